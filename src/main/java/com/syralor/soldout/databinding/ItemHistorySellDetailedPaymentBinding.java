/*
 * Base type for the payment item binding in sell history. It holds the binding of the included
 * payment layout and the data variable, and its inflate method creates the concrete binding
 * through the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPaymentData;

public abstract class ItemHistorySellDetailedPaymentBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHistoryDetailedPaymentBinding paymentBinding;
    @Nullable
    public HistorySellDetailedPaymentData data;
    public static final int defaultValue = 0;

    public ItemHistorySellDetailedPaymentBinding(Object bindingComponent, @NonNull View root,
                                                 LayoutHistoryDetailedPaymentBinding paymentBinding) {
        // The count 1 declares one observed local field, the included payment binding, which is
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.paymentBinding = paymentBinding;
    }

    public static ItemHistorySellDetailedPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_payment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
