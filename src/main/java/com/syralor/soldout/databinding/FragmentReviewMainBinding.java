/*
 * Base type for the review main fragment binding, holding two buttons and a content constraint
 * layout as final fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReviewMainBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final ConstraintLayout contentLayout;

  public FragmentReviewMainBinding(Object _bindingComponent, View _root,
      AppCompatButton firstButton,
      AppCompatButton secondButton,
      ConstraintLayout contentLayout) {
    // Declares zero observed fields.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
  }

}
