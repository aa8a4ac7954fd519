/*
 * Base type for one simple-payment gate list item: it holds the title text view and the
 * SimplePaymentManagementGateItemData variable mItemData, and inflates
 * item_simple_payment_management_gate with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateItemData;

public abstract class ItemSimplePaymentManagementGateBinding extends ViewDataBinding {
  public static final int NONE = 0;
  /**
   * Written by the subclass's setVariable, and its title is read on each pass.
   */
  public SimplePaymentManagementGateItemData mItemData;
  public final AppCompatTextView titleText;

  public ItemSimplePaymentManagementGateBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText) {
    // No observed local fields; rebinds come from setVariable or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
   }

    /**
     * Returns the concrete binding for the inflated gate row.
     */
    public static ItemSimplePaymentManagementGateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_simple_payment_management_gate, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
