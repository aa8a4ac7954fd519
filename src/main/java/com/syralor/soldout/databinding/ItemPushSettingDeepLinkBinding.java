/*
 * Abstract binding base for the push-setting deep-link row. It holds the three text views passed
 * in by a subclass and the mItem variable that the subclass reads. inflate builds the concrete
 * binding from the item_push_setting_deep_link layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingDeepLinkItemData;

public abstract class ItemPushSettingDeepLinkBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned by the subclass's setVariable and read at the start of each executeBindings pass.
     */
    public PushSettingDeepLinkItemData mItem;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPushSettingDeepLinkBinding(Object _bindingComponent, View _root
        , AppCompatTextView descriptionView
        , AppCompatTextView titleView
        , AppCompatTextView valueView
    ) {
        // Passes 0 as the local observed-field count, so the row tracks no LiveData or observable
        // and changes only when mItem is set again.
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static ItemPushSettingDeepLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_push_setting_deep_link, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
