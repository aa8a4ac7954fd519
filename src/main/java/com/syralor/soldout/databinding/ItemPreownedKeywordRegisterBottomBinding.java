/*
 * Abstract binding for the bottom row of the keyword register list. It has no data variable; it
 * only passes the caller's local field count to the base and inflates
 * item_preowned_keyword_register_bottom with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPreownedKeywordRegisterBottomBinding extends ViewDataBinding {

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public ItemPreownedKeywordRegisterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemPreownedKeywordRegisterBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_keyword_register_bottom, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
