/*
 * Base holder for a pre-inventory confirm-result row: it wraps an included
 * LayoutInventoryDetailedConfirmResultBinding and keeps the PreInventoryDetailedConfirmResultData
 * whose result the Impl passes into that child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedConfirmResultData;

public abstract class ItemPreInventoryDetailedConfirmResultBinding extends ViewDataBinding {
    public static final int STABILITY;
    public PreInventoryDetailedConfirmResultData mResultData;
    public final LayoutInventoryDetailedConfirmResultBinding resultLayout;

    static {
        STABILITY = 0;
    }

    public ItemPreInventoryDetailedConfirmResultBinding(Object bindingComponent, View root,
            LayoutInventoryDetailedConfirmResultBinding resultLayout) {
        // Registers one observed local field: the included binding, which the Impl watches as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.resultLayout = resultLayout;
    }

    /**
     * Inflates item_pre_inventory_detailed_confirm_result with the default binding component.
     */
    public static ItemPreInventoryDetailedConfirmResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_detailed_confirm_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
