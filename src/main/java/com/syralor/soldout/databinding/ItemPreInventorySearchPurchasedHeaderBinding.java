/*
 * Abstract binding for the purchased-list header row; it holds the header data in mData and
 * inflates item_pre_inventory_search_purchased_header through ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedHeaderData;

public abstract class ItemPreInventorySearchPurchasedHeaderBinding extends ViewDataBinding {

    public static final int layoutId;

    public PreInventorySearchPurchasedHeaderData mData;

    static {
        layoutId = 0;
    }

    public ItemPreInventorySearchPurchasedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses DataBindingUtil's default binding component; attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static ItemPreInventorySearchPurchasedHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_search_purchased_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
