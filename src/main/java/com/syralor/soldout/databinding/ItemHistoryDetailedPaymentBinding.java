/*
 * Declares the binding surface for the detailed payment row: three text views handed in by the
 * constructor, and a mutable item field that a subclass turns into text and visibility. Callers
 * create an instance through inflate, which inflates the payment row layout with the default
 * binding component. The int constant NONE is always zero.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponentItem;

public abstract class ItemHistoryDetailedPaymentBinding extends ViewDataBinding {

    public static final int NONE;

    public HistoryPaymentComponentItem item;

    public final AppCompatTextView paymentAmountView;

    public final AppCompatTextView paymentDetailView;

    public final AppCompatTextView paymentNameView;

    static {
        NONE = 0;
    }

    public ItemHistoryDetailedPaymentBinding(Object _bindingComponent, View _root,
            AppCompatTextView paymentAmountView, AppCompatTextView paymentDetailView, AppCompatTextView paymentNameView) {
        // Zero is passed as the local field count, so the base class has no observable fields to
        // watch.
        super(_bindingComponent, _root, 0);
        this.paymentAmountView = paymentAmountView;
        this.paymentDetailView = paymentDetailView;
        this.paymentNameView = paymentNameView;
    }

    public static ItemHistoryDetailedPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_detailed_payment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
