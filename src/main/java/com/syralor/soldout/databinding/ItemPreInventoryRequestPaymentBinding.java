/*
 * Abstract binding for the pre-inventory request payment item. It holds the data variable and the
 * included payment layout, and inflate builds it from item_pre_inventory_request_payment through
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestPaymentData;

public abstract class ItemPreInventoryRequestPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PreInventoryDetailedRequestPaymentData data;
    public final LayoutInventoryDetailedPreRequestPaymentBinding includedLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventoryRequestPaymentBinding(Object _bindingComponent, View _root, LayoutInventoryDetailedPreRequestPaymentBinding includedLayout) {
        // Passing 1 as the local field count reserves the single slot that the subclass's
        // onFieldChange uses for the included layout (localFieldId 0).
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
    }

    public static ItemPreInventoryRequestPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_request_payment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
