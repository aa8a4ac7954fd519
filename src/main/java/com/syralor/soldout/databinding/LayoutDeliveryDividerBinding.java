/*
 * Declares the divider view and a nullable Boolean visible value whose setter the subclass
 * implements, with no observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDeliveryDividerBinding extends ViewDataBinding {
  public final View dividerView;

  public Boolean visible;

  public LayoutDeliveryDividerBinding(Object _bindingComponent, View _root,
      View dividerView) {
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
  }

  public abstract void setVisible(Boolean visible);
}
