/*
 * Declares the abstract binding for a container that holds three ranking-item child bindings and a
 * bindable, nullable Integer position. The constructor keeps the three children in final fields,
 * and setPosition is left to the concrete subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerHomeCompanyRankingPlanProductItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerHomeCompanyRankingPlanProductItemBinding firstItemBinding;

  @NonNull
  public final ShimmerHomeCompanyRankingPlanProductItemBinding secondItemBinding;

  @NonNull
  public final ShimmerHomeCompanyRankingPlanProductItemBinding thirdItemBinding;

  @Bindable
  public Integer mPosition;

  public ShimmerHomeCompanyRankingPlanProductItemContainerBinding(Object _bindingComponent,
      View _root, ShimmerHomeCompanyRankingPlanProductItemBinding firstItemBinding,
      ShimmerHomeCompanyRankingPlanProductItemBinding secondItemBinding,
      ShimmerHomeCompanyRankingPlanProductItemBinding thirdItemBinding) {
    // Reserves three local observable-field slots in ViewDataBinding, unlike the zero passed by
    // the single-item binding.
    super(_bindingComponent, _root, 3);
    this.firstItemBinding = firstItemBinding;
    this.secondItemBinding = secondItemBinding;
    this.thirdItemBinding = thirdItemBinding;
  }

  public abstract void setPosition(@Nullable Integer position);
}
