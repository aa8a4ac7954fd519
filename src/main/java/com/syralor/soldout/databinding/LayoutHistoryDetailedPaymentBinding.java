/*
 * Abstract binding that holds two recycler views, date and title text views and a divider, with
 * the bound HistoryPaymentComponent in mPayment; the subclass supplies setPayment.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponent;

public abstract class LayoutHistoryDetailedPaymentBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.recyclerview.widget.RecyclerView priceList;
    public final View divider;
    public HistoryPaymentComponent mPayment;

    public LayoutHistoryDetailedPaymentBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView itemList, androidx.recyclerview.widget.RecyclerView priceList,
                                        androidx.appcompat.widget.AppCompatTextView dateView, androidx.appcompat.widget.AppCompatTextView titleView, View divider) {
        // Views arrive through the constructor rather than from a view scan; 0 tells
        // ViewDataBinding that no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
        this.priceList = priceList;
        this.dateView = dateView;
        this.titleView = titleView;
        this.divider = divider;
    }

    public abstract void setPayment(HistoryPaymentComponent Payment);
}
