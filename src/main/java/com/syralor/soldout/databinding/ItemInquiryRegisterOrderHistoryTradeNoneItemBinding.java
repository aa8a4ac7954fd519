/*
 * Abstract binding for the none-item row, whose only field is the binding of the included
 * none-item layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemInquiryRegisterOrderHistoryTradeNoneItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final LayoutInquiryRegisterOrderHistoryNoneItemBinding noneItemBinding;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemInquiryRegisterOrderHistoryTradeNoneItemBinding(Object _bindingComponent, View _root,
      LayoutInquiryRegisterOrderHistoryNoneItemBinding noneItemBinding) {
    // Passes a local field count of one so the included binding can be observed as local field 0.
    super(_bindingComponent, _root, 1);
    this.noneItemBinding = noneItemBinding;
  }

    /**
     * Inflates the none-item row layout with the default binding component.
     */
    public static ItemInquiryRegisterOrderHistoryTradeNoneItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_order_history_trade_none_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
