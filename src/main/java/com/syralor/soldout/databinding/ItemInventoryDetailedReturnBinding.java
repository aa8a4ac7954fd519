/*
 * Abstract binding for a return row that wraps an included return layout. It exposes that child
 * binding and holds the bound InventoryDetailedReturnData in mReturnData. inflate builds an
 * instance from the item_inventory_detailed_return layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedReturnData;

public abstract class ItemInventoryDetailedReturnBinding extends ViewDataBinding {
    public static final int ZERO;
    public InventoryDetailedReturnData mReturnData;
    public final LayoutInventoryDetailedReturnBinding returnLayout;

    static {
        ZERO = 0;
    }

    public ItemInventoryDetailedReturnBinding(Object _bindingComponent, View _root
        ,LayoutInventoryDetailedReturnBinding returnLayout) {
        // One observable local field is reserved; the subclass treats local field id 0 as the
        // included return binding.
        super(_bindingComponent, _root, 1);
        this.returnLayout = returnLayout;
    }

    public static ItemInventoryDetailedReturnBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_return, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
