/*
 * Declares the view references and the view-model field for the inquiry question layout;
 * LayoutInquiryRegisterQuestionBindingImpl fills and binds them. The 3 passed to the superclass is
 * the number of observable slots, matching the title, memo and content LiveData that the subclass
 * registers as slots 0 to 2.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public abstract class LayoutInquiryRegisterQuestionBinding extends ViewDataBinding {
  public final AppCompatEditText titleEditText;

  public final AppCompatEditText contentEditText;

  public final NestedScrollView scrollView;

  public final AppCompatTextView countText;

  public InquiryRegisterViewModel mViewModel;

  public LayoutInquiryRegisterQuestionBinding(Object _bindingComponent, View _root,
      AppCompatEditText titleEditText, AppCompatEditText contentEditText,
      NestedScrollView scrollView, AppCompatTextView countText) {
    super(_bindingComponent, _root, 3);
    this.titleEditText = titleEditText;
    this.contentEditText = contentEditText;
    this.scrollView = scrollView;
    this.countText = countText;
  }

  public abstract void setViewModel(InquiryRegisterViewModel viewModel);
}
