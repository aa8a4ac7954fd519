/*
 * Declares the binding for a pre-inventory request row, which wraps one included request layout
 * binding and holds the request data set on it. inflate builds the concrete binding from the
 * item_pre_inventory_request layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestData;

public abstract class ItemPreInventoryRequestBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LayoutInventoryDetailedRequestBinding includedBinding;
    public PreInventoryDetailedRequestData data;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventoryRequestBinding(Object _bindingComponent, View _root, LayoutInventoryDetailedRequestBinding includedBinding) {
        // The 1 reserves one observed local field for the included binding, so changes in that
        // binding can mark this row dirty.
        super(_bindingComponent, _root, 1);
this.includedBinding = includedBinding;
    }

    public static ItemPreInventoryRequestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_request, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
