/*
 * Declares what the point registration screen binding exposes: the submit button, the included
 * bindings for the text input and toolbar, and the view model field that the implementing class
 * assigns in setVariable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.point.register.PointRegisterViewModel;

public abstract class ActivityPointRegisterBinding extends ViewDataBinding {

  // View members
  public final AppCompatButton submitButton;
  public final com.syralor.soldout.databinding.LayoutCustomEditTextBinding customEditText;
  public final com.syralor.soldout.databinding.LayoutCommonToolbarBinding commonToolbar;

  // State member
  public PointRegisterViewModel viewModel;

  public ActivityPointRegisterBinding(
  	Object parentBinding,
    View rootView,
    AppCompatButton submitButton,
    com.syralor.soldout.databinding.LayoutCustomEditTextBinding customEditText,
    com.syralor.soldout.databinding.LayoutCommonToolbarBinding commonToolbar
  ) {
    // The 5 is the count of local field ids, matching cases 0 to 4 handled by the implementing
    // class's onFieldChange.
    super(parentBinding, rootView, 5);

    // View members
    this.submitButton = submitButton;
    this.customEditText = customEditText;
    this.commonToolbar = commonToolbar;
  }
}
