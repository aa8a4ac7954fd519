package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the top-area row binding. It declares no views or variables, only the root.
 */
abstract public class ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
