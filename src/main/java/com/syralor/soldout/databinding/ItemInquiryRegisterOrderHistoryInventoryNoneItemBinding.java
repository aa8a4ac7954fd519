package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps an included empty-state layout binding.
 */
public abstract class ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding extends ViewDataBinding {
  public static final int ZERO;

  public final LayoutInquiryRegisterOrderHistoryNoneItemBinding noneItemLayout;

  public ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding(Object _bindingComponent, View _root,
      LayoutInquiryRegisterOrderHistoryNoneItemBinding noneItemLayout) {
    // One local field, slot 0, watches the included layout binding for changes.
    super(_bindingComponent, _root, 1);
    this.noneItemLayout = noneItemLayout;
  }

  static {
    ZERO = 0;
  }
}
