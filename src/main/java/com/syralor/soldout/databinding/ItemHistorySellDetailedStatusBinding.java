/*
 * Declares the binding for the order-status item: one statusData variable, five nested
 * ItemHistoryDetailedStatusItemBinding instances held in order as first to fifth, and inflate to
 * create it from the layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderStatusData;

public abstract class ItemHistorySellDetailedStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Public variable slot for the order-status data; this class only declares it and does not read
   * it.
   */
  public HistorySellDetailedOrderStatusData statusData;

  /**
   * Each nested binding is a separate ItemHistoryDetailedStatusItemBinding, so its own views and
   * variables are reached through it, not through this class.
   */
  public final ItemHistoryDetailedStatusItemBinding firstItem;

  public final ItemHistoryDetailedStatusItemBinding secondItem;

  public final ItemHistoryDetailedStatusItemBinding thirdItem;

  public final ItemHistoryDetailedStatusItemBinding fourthItem;

  public final ItemHistoryDetailedStatusItemBinding fifthItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHistorySellDetailedStatusBinding(Object _bindingComponent, View _root,
      ItemHistoryDetailedStatusItemBinding firstItem,
      ItemHistoryDetailedStatusItemBinding secondItem,
      ItemHistoryDetailedStatusItemBinding thirdItem,
      ItemHistoryDetailedStatusItemBinding fourthItem,
      ItemHistoryDetailedStatusItemBinding fifthItem) {
    // Passes 5 as the count of local fields ViewDataBinding tracks, matching the five nested
    // bindings.
    super(_bindingComponent, _root, 5);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
  }

    public static ItemHistorySellDetailedStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the item layout and returns its binding, using the default component from
        // DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
