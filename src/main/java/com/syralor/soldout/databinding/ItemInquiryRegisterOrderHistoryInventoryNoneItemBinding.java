/*
 * Declares the binding type for the empty-state row of the inventory list, which wraps one
 * included layout binding. inflate builds the layout through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding extends ViewDataBinding {
  public static final int ZERO;

  public final LayoutInquiryRegisterOrderHistoryNoneItemBinding noneItemLayout;

  public ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding(Object _bindingComponent, View _root,
      LayoutInquiryRegisterOrderHistoryNoneItemBinding noneItemLayout) {
    // One local field: the included binding is watched as field 0, which the implementation's
    // onFieldChange relies on.
    super(_bindingComponent, _root, 1);
    this.noneItemLayout = noneItemLayout;
  }

  static {
    ZERO = 0;
  }

    public static ItemInquiryRegisterOrderHistoryInventoryNoneItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_order_history_inventory_none_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
