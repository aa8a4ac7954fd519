/*
 * Abstract data binding for the buy-history order-number row: it holds the row's data variable and
 * the binding of an included order-number layout, and inflate builds it from
 * item_history_buy_detailed_order_number through DataBindingUtil's default component. The Impl
 * subclass copies the data into the included binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData;

public abstract class ItemHistoryBuyDetailedOrderNumberBinding extends ViewDataBinding {
  public static final int INIT_VALUE;

  public HistoryBuyDetailedOrderNumberData mOrderNumberData;

  public final ItemHistoryDetailedOrderNumberBinding orderNumberBinding;

  static {
    INIT_VALUE = 0;
  }

  public ItemHistoryBuyDetailedOrderNumberBinding(Object _bindingComponent, View _root,
      ItemHistoryDetailedOrderNumberBinding orderNumberBinding) {
    // The count of 1 tells ViewDataBinding to keep one observed local field, which is used for the
    // included binding.
    super(_bindingComponent, _root, 1);
    this.orderNumberBinding = orderNumberBinding;
  }

    public static ItemHistoryBuyDetailedOrderNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_order_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
