/*
 * Abstract binding for a product row that wraps an included item-info layout. It exposes that
 * child binding and holds the bound InventoryDetailedProductData in mData. inflate builds an
 * instance from the item_inventory_detailed_product layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedProductData;

public abstract class ItemInventoryDetailedProductBinding extends ViewDataBinding {
    public static final int ZERO;
    public InventoryDetailedProductData mData;
    public final LayoutInventoryDetailedItemInfoBinding itemInfoLayout;

    static {
        ZERO = 0;
    }

    public ItemInventoryDetailedProductBinding(Object _bindingComponent, View _root
        ,LayoutInventoryDetailedItemInfoBinding itemInfoLayout) {
        // One observable local field is reserved; the subclass treats local field id 0 as the
        // included item-info binding.
        super(_bindingComponent, _root, 1);
        this.itemInfoLayout = itemInfoLayout;
    }

    public static ItemInventoryDetailedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
