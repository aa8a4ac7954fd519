/*
 * Holds the views of the review sheet, which are two buttons, two constraint layouts, an image and
 * a text, together with a MainReviewSheetViewModel that a subclass stores through setViewModel.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.modal.review.MainReviewSheetViewModel;

public abstract class SheetMainReviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Assigned through setViewModel; this base class only declares it.
   */
  public MainReviewSheetViewModel mViewModel;

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout innerLayout;

  public final AppCompatImageView reviewImage;

  public final AppCompatTextView reviewText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SheetMainReviewBinding(Object _bindingComponent, View _root,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      ConstraintLayout contentLayout, ConstraintLayout innerLayout,
      AppCompatImageView reviewImage, AppCompatTextView reviewText) {
    // Passes 0 local fields, so the view model is held as a plain variable and this base tracks no
    // observable in it.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.innerLayout = innerLayout;
    this.reviewImage = reviewImage;
    this.reviewText = reviewText;
  }

  public abstract void setViewModel(MainReviewSheetViewModel viewModel);
}
