/*
 * Declares an abstract data-binding base with no views or variables of its own, passing its
 * constructor arguments unchanged to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerDeliveryRegisterDividerBinding extends ViewDataBinding {
  public ShimmerDeliveryRegisterDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
