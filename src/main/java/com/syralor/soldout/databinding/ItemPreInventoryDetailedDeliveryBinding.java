/*
 * Base holder for a pre-inventory delivery row: it wraps an included
 * LayoutInventoryDetailedDeliveryBinding and keeps the PreInventoryDetailedDeliveryData whose
 * delivery info the Impl passes into that child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedDeliveryData;

public abstract class ItemPreInventoryDetailedDeliveryBinding extends ViewDataBinding {
    public static final int STABILITY;
    public PreInventoryDetailedDeliveryData mDeliveryData;
    public final LayoutInventoryDetailedDeliveryBinding deliveryLayout;

    static {
        STABILITY = 0;
    }

    public ItemPreInventoryDetailedDeliveryBinding(Object bindingComponent, View root,
            LayoutInventoryDetailedDeliveryBinding deliveryLayout) {
        // Registers one observed local field: the included binding, which the Impl watches as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.deliveryLayout = deliveryLayout;
    }

    /**
     * Inflates item_pre_inventory_detailed_delivery with the default binding component.
     */
    public static ItemPreInventoryDetailedDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_detailed_delivery, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
