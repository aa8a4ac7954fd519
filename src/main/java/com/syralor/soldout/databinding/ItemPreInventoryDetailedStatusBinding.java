/*
 * Declares the binding for a pre-inventory status row, which wraps one included status layout
 * binding and holds the status data set on it. inflate builds the concrete binding from the
 * item_pre_inventory_detailed_status layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedStatusData;

public abstract class ItemPreInventoryDetailedStatusBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LayoutInventoryDetailedStatusBinding includedBinding;
    public PreInventoryDetailedStatusData data;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventoryDetailedStatusBinding(Object _bindingComponent, View _root, LayoutInventoryDetailedStatusBinding includedBinding) {
        // The 1 reserves one observed local field, the included binding, which the implementing
        // class handles as local field id 0.
        super(_bindingComponent, _root, 1);
this.includedBinding = includedBinding;
    }

    public static ItemPreInventoryDetailedStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_detailed_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
