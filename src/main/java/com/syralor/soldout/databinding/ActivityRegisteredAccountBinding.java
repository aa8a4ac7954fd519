/*
 * Declares the registered-account screen's views, its three included layout bindings and a view
 * model slot. The constructor stores the five objects it receives and tells ViewDataBinding there
 * are 4 observable local fields, which the implementation numbers 0 to 3.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.login.registeredaccount.RegisteredAccountViewModel;

abstract public class ActivityRegisteredAccountBinding extends ViewDataBinding {
  public final LayoutCommonBottomButtonBinding bottomButtonBinding;

  public final LayoutRegisteredAccountBinding registeredAccountBinding;

  public final LayoutCommonToolbarBinding toolbarBinding;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView messageTextView;

  /**
   * The implementation's setVariable assigns this field and also sets a dirty bit and requests a
   * rebind; assigning it directly does neither.
   */
  public RegisteredAccountViewModel viewModel;

  public ActivityRegisteredAccountBinding(Object _bindingComponent, View _root,
      LayoutCommonBottomButtonBinding bottomButtonBinding,
      LayoutRegisteredAccountBinding registeredAccountBinding,
      LayoutCommonToolbarBinding toolbarBinding, AppCompatTextView titleTextView,
      AppCompatTextView messageTextView) {
    // The count 4 covers the toolbar, the view model's LiveData, the account include and the
    // bottom button, as onFieldChange in the implementation numbers them.
    super(_bindingComponent, _root, 4);
    this.bottomButtonBinding = bottomButtonBinding;
    this.registeredAccountBinding = registeredAccountBinding;
    this.toolbarBinding = toolbarBinding;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
  }
}
