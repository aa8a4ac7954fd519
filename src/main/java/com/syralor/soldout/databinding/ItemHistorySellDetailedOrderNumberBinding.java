/*
 * Base type for the order-number item binding in sell history. It holds the binding of the
 * included order-number layout and the data variable, and its inflate method creates the concrete
 * binding through the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderNumberData;

public abstract class ItemHistorySellDetailedOrderNumberBinding extends ViewDataBinding {
    @NonNull
    public final ItemHistoryDetailedOrderNumberBinding orderNumberBinding;
    @Nullable
    public HistorySellDetailedOrderNumberData data;
    public static final int defaultValue = 0;

    public ItemHistorySellDetailedOrderNumberBinding(Object bindingComponent, @NonNull View root,
                                                     ItemHistoryDetailedOrderNumberBinding orderNumberBinding) {
        // The count 1 declares one observed local field, the included order-number binding, which
        // is field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.orderNumberBinding = orderNumberBinding;
    }

    public static ItemHistorySellDetailedOrderNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_order_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
