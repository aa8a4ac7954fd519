/*
 * Declares the binding for the send-delivery item: one sendInfo variable, seven text views written
 * by ItemHistorySellDetailedSendBindingImpl, and inflate to create it from the layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedSendInfoData;

public abstract class ItemHistorySellDetailedSendBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HistorySellDetailedSendInfoData sendInfo;

  /**
   * Receives the confirm-fail title and is shown only when that title is non-empty.
   */
  public final AppCompatTextView addressView;

  /**
   * Only its visibility is set, from whether displayChangeButton equals 1.
   */
  public final AppCompatTextView courierView;

  public final AppCompatTextView memoView;

  /**
   * Shows the pickup date; phoneView and trackingView show the delivery number and name. Each of
   * the three gets a placeholder when its value is empty.
   */
  public final AppCompatTextView nameView;

  public final AppCompatTextView phoneView;

  /**
   * Only its visibility is set, from whether deliverySearch equals 1.
   */
  public final AppCompatTextView statusView;

  public final AppCompatTextView trackingView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHistorySellDetailedSendBinding(Object _bindingComponent, View _root,
      AppCompatTextView addressView,
      AppCompatTextView courierView,
      AppCompatTextView memoView,
      AppCompatTextView nameView,
      AppCompatTextView phoneView,
      AppCompatTextView statusView,
      AppCompatTextView trackingView) {
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.courierView = courierView;
    this.memoView = memoView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.statusView = statusView;
    this.trackingView = trackingView;
  }

    public static ItemHistorySellDetailedSendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_send, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
