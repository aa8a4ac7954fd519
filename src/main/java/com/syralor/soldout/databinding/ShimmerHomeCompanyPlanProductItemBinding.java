/*
 * Declares the abstract binding that keeps an itemView and a bindable, nullable Integer position,
 * and leaves setPosition to the concrete subclass. The call to super passes 0, so the binding
 * observes no local fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerHomeCompanyPlanProductItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemView;

  @Bindable
  public Integer mPosition;

  public ShimmerHomeCompanyPlanProductItemBinding(Object _bindingComponent, View _root,
      View itemView) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
  }

  public abstract void setPosition(@Nullable Integer position);
}
