/*
 * Abstract binding for a payment row that wraps an included pre-request payment layout. It exposes
 * that child binding and holds the bound InventoryDetailedRequestPaymentData in mPaymentData.
 * inflate builds an instance from the item_inventory_detailed_request_payment layout with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestPaymentData;

public abstract class ItemInventoryDetailedRequestPaymentBinding extends ViewDataBinding {
    public static final int ZERO;
    public InventoryDetailedRequestPaymentData mPaymentData;
    public final LayoutInventoryDetailedPreRequestPaymentBinding preRequestPaymentLayout;

    static {
        ZERO = 0;
    }

    public ItemInventoryDetailedRequestPaymentBinding(Object _bindingComponent, View _root
        ,LayoutInventoryDetailedPreRequestPaymentBinding preRequestPaymentLayout) {
        // One observable local field is reserved; the subclass treats local field id 0 as the
        // included payment binding.
        super(_bindingComponent, _root, 1);
        this.preRequestPaymentLayout = preRequestPaymentLayout;
    }

    public static ItemInventoryDetailedRequestPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_request_payment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
