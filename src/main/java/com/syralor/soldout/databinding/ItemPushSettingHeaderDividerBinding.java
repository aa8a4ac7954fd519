/*
 * Abstract binding base for a push-setting header divider row. It holds the divider layout and the
 * divider view given by a subclass, plus the mItem variable whose colour the subclass applies.
 * inflate creates the binding from the item_push_setting_header_divider layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderDividerData;

public abstract class ItemPushSettingHeaderDividerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PushSettingHeaderDividerData mItem;
    public final ConstraintLayout dividerLayout;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPushSettingHeaderDividerBinding(Object _bindingComponent, View _root
        , ConstraintLayout dividerLayout
        , View dividerView
    ) {
        // No observables are tracked (count 0), so the colour is applied again only after mItem is
        // set again.
        super(_bindingComponent, _root, 0);
        this.dividerLayout = dividerLayout;
        this.dividerView = dividerView;
    }

    public static ItemPushSettingHeaderDividerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_push_setting_header_divider, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
