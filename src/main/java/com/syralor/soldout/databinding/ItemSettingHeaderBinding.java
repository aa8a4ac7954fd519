/*
 * Base type for a settings header row, holding the header data slot and the single title view; it
 * registers no observable local fields, so the ViewDataBinding constructor receives a count of 0.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingHeaderBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public com.syralor.soldout.ui.screen.setting.data.SettingHeaderData mHeaderData;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSettingHeaderBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
