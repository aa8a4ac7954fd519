/*
 * Abstract binding base for a push-setting header row. It stores the subtitle and title views
 * handed in by a subclass and exposes mItem, which the subclass's setVariable writes. inflate
 * creates the binding from the item_push_setting_header layout using the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderData;

public abstract class ItemPushSettingHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PushSettingHeaderData mItem;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPushSettingHeaderBinding(Object _bindingComponent, View _root
        , AppCompatTextView subtitleView
        , AppCompatTextView titleView
    ) {
        // An observed-field count of 0 means nothing is watched; the header changes only when
        // mItem is reassigned.
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static ItemPushSettingHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_push_setting_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
