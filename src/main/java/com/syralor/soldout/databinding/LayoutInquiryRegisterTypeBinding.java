/*
 * Holds the three included type-select bindings and the view model for the inquiry type layout.
 * The 6 passed to the superclass sets the number of observable slots that a concrete binding can
 * register through updateLiveDataRegistration.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public abstract class LayoutInquiryRegisterTypeBinding extends ViewDataBinding {
  public final LayoutInquiryRegisterTypeSelectBinding firstTypeSelect;

  public final LayoutInquiryRegisterTypeSelectBinding secondTypeSelect;

  public final LayoutInquiryRegisterTypeSelectBinding thirdTypeSelect;

  public InquiryRegisterViewModel mViewModel;

  public LayoutInquiryRegisterTypeBinding(Object _bindingComponent, View _root,
      LayoutInquiryRegisterTypeSelectBinding firstTypeSelect,
      LayoutInquiryRegisterTypeSelectBinding secondTypeSelect,
      LayoutInquiryRegisterTypeSelectBinding thirdTypeSelect) {
    super(_bindingComponent, _root, 6);
    this.firstTypeSelect = firstTypeSelect;
    this.secondTypeSelect = secondTypeSelect;
    this.thirdTypeSelect = thirdTypeSelect;
  }

  public abstract void setViewModel(InquiryRegisterViewModel viewModel);
}
