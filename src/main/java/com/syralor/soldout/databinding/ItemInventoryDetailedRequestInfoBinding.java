/*
 * Abstract binding for a request-info row that wraps an included request layout. It exposes that
 * child binding and holds the bound InventoryDetailedRequestInfoData in mRequestInfoData. inflate
 * builds an instance from the item_inventory_detailed_request_info layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestInfoData;

public abstract class ItemInventoryDetailedRequestInfoBinding extends ViewDataBinding {
    public static final int ZERO;
    public InventoryDetailedRequestInfoData mRequestInfoData;
    public final LayoutInventoryDetailedRequestBinding requestLayout;

    static {
        ZERO = 0;
    }

    public ItemInventoryDetailedRequestInfoBinding(Object _bindingComponent, View _root
        ,LayoutInventoryDetailedRequestBinding requestLayout) {
        // One observable local field is reserved; the subclass treats local field id 0 as the
        // included request binding.
        super(_bindingComponent, _root, 1);
        this.requestLayout = requestLayout;
    }

    public static ItemInventoryDetailedRequestInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_request_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
