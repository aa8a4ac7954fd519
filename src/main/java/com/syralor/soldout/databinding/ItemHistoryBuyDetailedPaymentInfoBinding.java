/*
 * Abstract data binding for the buy-history payment-info row: it holds the payment-info data
 * variable and the binding of an included payment layout, and the Impl subclass hands the data's
 * payment component to that included binding. inflate builds it from
 * item_history_buy_detailed_payment_info with DataBindingUtil's default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentInfoData;

public abstract class ItemHistoryBuyDetailedPaymentInfoBinding extends ViewDataBinding {
  public static final int INIT_VALUE;

  public HistoryBuyDetailedOrderPaymentInfoData mPaymentInfoData;

  public final LayoutHistoryDetailedPaymentBinding paymentBinding;

  static {
    INIT_VALUE = 0;
  }

  public ItemHistoryBuyDetailedPaymentInfoBinding(Object _bindingComponent, View _root,
      LayoutHistoryDetailedPaymentBinding paymentBinding) {
    // This reserves one observed local field, for the included binding.
    super(_bindingComponent, _root, 1);
    this.paymentBinding = paymentBinding;
  }

    public static ItemHistoryBuyDetailedPaymentInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_payment_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
