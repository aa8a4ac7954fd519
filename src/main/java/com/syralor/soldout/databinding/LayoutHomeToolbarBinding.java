/*
 * Exposes the toolbar's three icon views and its Lottie animation view as final fields, each set
 * once by the constructor; the binding has no variables, and the 0 passed up means no observable
 * fields are tracked.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutHomeToolbarBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public LayoutHomeToolbarBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.animationView = animationView;
  }
}
