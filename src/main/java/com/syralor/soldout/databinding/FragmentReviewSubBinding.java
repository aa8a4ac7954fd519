/*
 * Base type for the review sub fragment binding, holding two buttons, a content layout, an image
 * view and a text view as final fields. It also holds the ReviewSubViewModel last passed through
 * setVariable, which the subclass reads on each binding pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.review.sub.ReviewSubViewModel;

public abstract class FragmentReviewSubBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  /**
   * Stays null until setVariable stores a model, and a null model is bound as an unselected state.
   */
  public ReviewSubViewModel mViewModel;

  public FragmentReviewSubBinding(Object _bindingComponent, View _root,
      AppCompatButton firstButton,
      AppCompatButton secondButton,
      ConstraintLayout contentLayout,
      AppCompatImageView imageView,
      AppCompatTextView textView) {
    // Declares one observed field, which the subclass uses for the model's fineBtnSelected
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
