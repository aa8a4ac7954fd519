/*
 * Declares the binding contract for the included delivery layout: two container layouts and four
 * text views, plus the delivery info variable that an implementation renders into them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo;

public abstract class LayoutInventoryDetailedRequestDeliveryBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryBottom;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryTop;

  public final androidx.appcompat.widget.AppCompatTextView textViewDeliveryAddress;

  public final androidx.appcompat.widget.AppCompatTextView textViewDeliveryMemo;

  public final androidx.appcompat.widget.AppCompatTextView textViewDeliveryName;

  public final androidx.appcompat.widget.AppCompatTextView textViewDeliveryType;

  /**
   * setDeliveryInfo writes this field and executeBindings reads it; it is null until something
   * assigns it.
   */
  public PreInventoryDetailedDeliveryInfo mDeliveryInfo;

  public LayoutInventoryDetailedRequestDeliveryBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutDeliveryBottom,
      ConstraintLayout layoutDeliveryTop, AppCompatTextView textViewDeliveryAddress,
      AppCompatTextView textViewDeliveryMemo, AppCompatTextView textViewDeliveryName,
      AppCompatTextView textViewDeliveryType) {
    // The 0 tells the base class that this binding observes no local fields, so changes arrive
    // only through setDeliveryInfo.
    super(_bindingComponent, _root, 0);
    this.layoutDeliveryBottom = layoutDeliveryBottom;
    this.layoutDeliveryTop = layoutDeliveryTop;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewDeliveryMemo = textViewDeliveryMemo;
    this.textViewDeliveryName = textViewDeliveryName;
    this.textViewDeliveryType = textViewDeliveryType;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; it does not update
   * the views at once.
   */
  public abstract void setDeliveryInfo(
      PreInventoryDetailedDeliveryInfo deliveryInfo);
}
