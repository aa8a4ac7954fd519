/*
 * Holds the single address text view of the center-address confirmation row; the 0 given to the
 * base constructor means no observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryDetailedCustomerConfirmCenterAddressBinding extends ViewDataBinding {
  public final AppCompatTextView addressView;

  public ItemHistoryDetailedCustomerConfirmCenterAddressBinding(Object _bindingComponent,
      View _root, AppCompatTextView addressView) {
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
  }
}
