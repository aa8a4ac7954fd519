/*
 * Declares the binding for a pre-inventory item row, which wraps one included item info layout
 * binding and holds the item data set on it. inflate builds the concrete binding from the
 * item_pre_inventory_detailed_item layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedItemData;

public abstract class ItemPreInventoryDetailedItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LayoutInventoryDetailedItemInfoBinding includedBinding;
    public PreInventoryDetailedItemData data;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventoryDetailedItemBinding(Object _bindingComponent, View _root, LayoutInventoryDetailedItemInfoBinding includedBinding) {
        // The 1 reserves one observed local field, the included binding, which the implementing
        // class handles as local field id 0.
        super(_bindingComponent, _root, 1);
this.includedBinding = includedBinding;
    }

    public static ItemPreInventoryDetailedItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_detailed_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
