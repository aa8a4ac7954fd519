/*
 * Declares the binding type for the top area of the inventory items list, and it holds no view
 * references. Unlike its sibling bindings, the constructor takes the local field count from the
 * caller instead of fixing it. inflate uses the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBinding extends ViewDataBinding {
  public static final int ZERO;

  public ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  static {
    ZERO = 0;
  }

    public static ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_order_history_inventory_items_top_area, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
