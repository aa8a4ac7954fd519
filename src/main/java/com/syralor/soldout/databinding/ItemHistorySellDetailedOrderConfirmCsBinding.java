/*
 * Base type for the order-confirm customer-service item binding in sell history. It holds the
 * binding of the included confirm layout and the data variable, and its inflate method creates the
 * concrete binding through the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderConfirmCSData;

public abstract class ItemHistorySellDetailedOrderConfirmCsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHistoryDetailedConfirmCsBinding confirmCsBinding;
    @Nullable
    public HistorySellDetailedOrderConfirmCSData data;
    public static final int defaultValue = 0;

    public ItemHistorySellDetailedOrderConfirmCsBinding(Object bindingComponent, @NonNull View root,
                                                        LayoutHistoryDetailedConfirmCsBinding confirmCsBinding) {
        // The count 1 declares one observed local field, the included confirm binding, which is
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.confirmCsBinding = confirmCsBinding;
    }

    public static ItemHistorySellDetailedOrderConfirmCsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_order_confirm_cs, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
