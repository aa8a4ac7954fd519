/*
 * Declares the binding for an agreement layout: a check box, its container and an action button.
 * The checked state lives in a MutableLiveData so the view and the data can update each other, and
 * the button text is a plain string. Both values are set through the abstract setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class LayoutAgreementBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout container;

  public final AppCompatButton actionButton;

  /**
   * Holds the Boolean checked state. A null value is treated as unchecked during binding.
   */
  public MutableLiveData checkedLiveData;

  public String buttonText;

  public LayoutAgreementBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox,
      ConstraintLayout container, AppCompatButton actionButton) {
    // One observable local field, the checked-state LiveData, watched in slot 0.
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.container = container;
    this.actionButton = actionButton;
  }

  /**
   * The implementation registers the LiveData for observation before storing it.
   */
  public abstract void setCheckedLiveData(MutableLiveData checkedLiveData);

  public abstract void setButtonText(String buttonText);
}
