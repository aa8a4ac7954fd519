/*
 * Abstract data binding for the buy-history payment row: it exposes four text views from
 * item_history_buy_detailed_payment and holds the payment data variable, while the Impl subclass
 * writes the payment date into infoTextView. inflate builds it through DataBindingUtil's default
 * component and attaches it to root only when attachToRoot is true.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPaymentData;

public abstract class ItemHistoryBuyDetailedPaymentBinding extends ViewDataBinding {
  public static final int INIT_VALUE;

  public HistoryBuyDetailedOrderPaymentData mPaymentData;

  public final AppCompatTextView descriptionTextView;

  public final AppCompatTextView infoTextView;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView valueTextView;

  static {
    INIT_VALUE = 0;
  }

  public ItemHistoryBuyDetailedPaymentBinding(Object _bindingComponent, View _root,
      AppCompatTextView descriptionTextView, AppCompatTextView infoTextView,
      AppCompatTextView titleTextView, AppCompatTextView valueTextView) {
    // A count of 0 means no observed local fields, so data changes reach the views only through
    // setVariable or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.descriptionTextView = descriptionTextView;
    this.infoTextView = infoTextView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

    public static ItemHistoryBuyDetailedPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_payment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
