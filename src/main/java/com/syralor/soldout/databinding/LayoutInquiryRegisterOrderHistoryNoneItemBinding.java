/*
 * Holds the Lottie animation view of the empty order-history item layout; the 0 given to the base
 * means no observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutInquiryRegisterOrderHistoryNoneItemBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public LayoutInquiryRegisterOrderHistoryNoneItemBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }
}
