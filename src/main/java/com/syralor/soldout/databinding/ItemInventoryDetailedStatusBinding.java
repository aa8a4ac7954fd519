/*
 * Declares the status item binding, which wraps one included status layout and holds the
 * InventoryDetailedStatusData variable that ItemInventoryDetailedStatusBindingImpl reads.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedStatusData;

public abstract class ItemInventoryDetailedStatusBinding extends ViewDataBinding {
    public static final int NONE;
    public final LayoutInventoryDetailedStatusBinding statusLayout;
    public InventoryDetailedStatusData mStatusData;

    static {
        NONE = 0;
    }

    public ItemInventoryDetailedStatusBinding(Object bindingComponent, View root, LayoutInventoryDetailedStatusBinding statusLayout) {
        // One observable local field: the included status layout, which onFieldChange receives as
        // index 0.
        super(bindingComponent, root, 1);
        this.statusLayout = statusLayout;
    }

    public static ItemInventoryDetailedStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
