/*
 * Abstract binding for a confirm-result row that holds the row data and resultLayout, the included
 * layout's own binding that shows the result. The 1 passed to super reserves one observed field,
 * which the implementation uses for that included binding. inflate builds the row from its layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedConfirmResultData;

public abstract class ItemInventoryDetailedConfirmResultBinding extends ViewDataBinding {
    public InventoryDetailedConfirmResultData mData;
    public final LayoutInventoryDetailedConfirmResultBinding resultLayout;

    public ItemInventoryDetailedConfirmResultBinding(Object _bindingComponent, View _root, LayoutInventoryDetailedConfirmResultBinding resultLayout) {
        super(_bindingComponent, _root, 1);
        this.resultLayout = resultLayout;
    }

    public static ItemInventoryDetailedConfirmResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_confirm_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
