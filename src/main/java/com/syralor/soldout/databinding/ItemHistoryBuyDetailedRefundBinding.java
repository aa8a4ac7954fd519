/*
 * Declares the abstract binding for a refund entry in the buy history, with the refund data
 * variable and three text views for reason, date and amount. inflate builds it from the refund
 * item layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderRefundData;

public abstract class ItemHistoryBuyDetailedRefundBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public HistoryBuyDetailedOrderRefundData mData;

    @NonNull
    public final AppCompatTextView reasonText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView amountText;

    public ItemHistoryBuyDetailedRefundBinding(Object _bindingComponent, View _root
        , AppCompatTextView reasonText
        , AppCompatTextView dateText
        , AppCompatTextView amountText
    ) {
        // No local fields are tracked, since there are no includes or observables to watch; the
        // subclass's onFieldChange therefore has nothing to handle.
        super(_bindingComponent, _root, 0);
        this.reasonText = reasonText;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    public static ItemHistoryBuyDetailedRefundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_refund, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
