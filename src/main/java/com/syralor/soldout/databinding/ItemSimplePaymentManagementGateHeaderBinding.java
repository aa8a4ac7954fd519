/*
 * Base type for the simple-payment gate header row: it holds the
 * SimplePaymentManagementGateHeaderData variable mHeaderData and inflates
 * item_simple_payment_management_gate_header with the default binding component; the observed
 * local field count is passed in by the subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateHeaderData;

public abstract class ItemSimplePaymentManagementGateHeaderBinding extends ViewDataBinding {
  public static final int NONE = 0;
  /**
   * Header data for the subclass to bind; nothing in this type reads it.
   */
  public SimplePaymentManagementGateHeaderData mHeaderData;

  public ItemSimplePaymentManagementGateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Forwards the caller's local field count, so the subclass decides how many observed fields
    // the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

    /**
     * Returns the concrete binding for the inflated header layout.
     */
    public static ItemSimplePaymentManagementGateHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_simple_payment_management_gate_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
