/*
 * Declares the abstract binding for a container layout that holds a bindable, nullable Integer
 * position, and leaves setPosition to the concrete subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerHomeCompanyPlanProductItemContainerBinding extends ViewDataBinding {
  @Bindable
  public Integer mPosition;

  public ShimmerHomeCompanyPlanProductItemContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);
}
