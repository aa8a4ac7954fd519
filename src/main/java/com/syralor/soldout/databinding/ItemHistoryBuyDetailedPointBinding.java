/*
 * Abstract data binding for the buy-history point row: it holds the point-description data
 * variable and three views of item_history_buy_detailed_point, and the Impl subclass writes the
 * received point amount into pointTextView. inflate creates it through DataBindingUtil's default
 * component and adds it to root only when attachToRoot is true.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderPointDescriptionData;

public abstract class ItemHistoryBuyDetailedPointBinding extends ViewDataBinding {
  public static final int INIT_VALUE;

  public HistoryBuyDetailedOrderPointDescriptionData mPointData;

  public final ConstraintLayout pointLayout;

  public final LinearLayoutCompat pointContainer;

  public final AppCompatTextView pointTextView;

  static {
    INIT_VALUE = 0;
  }

  public ItemHistoryBuyDetailedPointBinding(Object _bindingComponent, View _root,
      ConstraintLayout pointLayout, LinearLayoutCompat pointContainer,
      AppCompatTextView pointTextView) {
    // There are no observed local fields, so view updates come only from setVariable and
    // invalidateAll.
    super(_bindingComponent, _root, 0);
    this.pointLayout = pointLayout;
    this.pointContainer = pointContainer;
    this.pointTextView = pointTextView;
  }

    public static ItemHistoryBuyDetailedPointBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_point, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
