/*
 * Declares the abstract binding for the order status item. It holds five included status item
 * bindings (a start item, three middle items and an end item), the order status data, and an
 * integer status index whose setter the subclass must provide. inflate builds it from the status
 * item layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderStatusData;

public abstract class ItemHistoryBuyDetailedStatusBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ItemHistoryDetailedStatusItemBinding statusItem1;
    @NonNull
    public final ItemHistoryDetailedStatusItemBinding statusItem2;
    @NonNull
    public final ItemHistoryDetailedStatusItemBinding statusItem3;
    @NonNull
    public final ItemHistoryDetailedStatusItemEndBinding statusItemEnd;
    @NonNull
    public final ItemHistoryDetailedStatusItemStartBinding statusItemStart;
    /**
     * This defaults to 0 until setStatusIndex is called, and getStatusIndex returns it as is.
     */
    public int mStatusIndex;
    public HistoryBuyDetailedOrderStatusData mData;

    public ItemHistoryBuyDetailedStatusBinding(Object _bindingComponent, View _root
        , ItemHistoryDetailedStatusItemBinding statusItem1
        , ItemHistoryDetailedStatusItemBinding statusItem2
        , ItemHistoryDetailedStatusItemBinding statusItem3
        , ItemHistoryDetailedStatusItemEndBinding statusItemEnd
        , ItemHistoryDetailedStatusItemStartBinding statusItemStart
    ) {
        // Five local fields are tracked, matching the five included layouts.
        super(_bindingComponent, _root, 5);
        this.statusItem1 = statusItem1;
        this.statusItem2 = statusItem2;
        this.statusItem3 = statusItem3;
        this.statusItemEnd = statusItemEnd;
        this.statusItemStart = statusItemStart;
    }

    /**
     * The subclass supplies the setter; the base class only holds the field that getStatusIndex
     * reads.
     */
    public abstract void setStatusIndex(int StatusIndex);

    public int getStatusIndex() {
        return mStatusIndex;
    }

    public static ItemHistoryBuyDetailedStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
