/*
 * Abstract binding for the top-area row of the trade-items list; it holds no view fields and only
 * supplies the constructor and the inflate entry point.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    /**
     * Inflates that layout with the default binding component and returns the binding created for
     * it.
     */
    public static ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_order_history_trade_items_top_area, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
