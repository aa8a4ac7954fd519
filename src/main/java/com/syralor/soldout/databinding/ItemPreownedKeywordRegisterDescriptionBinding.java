/*
 * Abstract binding for the description row of the keyword register list. It holds
 * PreownedKeywordRegisterDescriptionData in mData, takes its local field count from the caller,
 * and inflates item_preowned_keyword_register_description with DataBindingUtil's default
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterDescriptionData;

public abstract class ItemPreownedKeywordRegisterDescriptionBinding extends ViewDataBinding {

    public static final int layoutId;

    public PreownedKeywordRegisterDescriptionData mData;

    static {
        layoutId = 0;
    }

    public ItemPreownedKeywordRegisterDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemPreownedKeywordRegisterDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_keyword_register_description, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
