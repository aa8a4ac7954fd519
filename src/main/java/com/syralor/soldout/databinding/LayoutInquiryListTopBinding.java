/*
 * Declares the card and four text views of the inquiry list header, plus the view model field that
 * a concrete binding reads. The 5 passed to ViewDataBinding reserves five observable slots for the
 * values that binding tracks. setViewModel is the one setter subclasses must supply.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListViewModel;

public abstract class LayoutInquiryListTopBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final AppCompatTextView faqTextView;

  public final AppCompatTextView headerTextView;

  public final AppCompatTextView itemsTextView;

  public final AppCompatTextView scrollStatusTextView;

  public InquiryListViewModel mViewModel;

  public LayoutInquiryListTopBinding(Object _bindingComponent, View _root,
      MaterialCardView card, AppCompatTextView headerTextView, AppCompatTextView faqTextView,
      AppCompatTextView itemsTextView, AppCompatTextView scrollStatusTextView) {
    super(_bindingComponent, _root, 5);
    this.card = card;
    this.headerTextView = headerTextView;
    this.faqTextView = faqTextView;
    this.itemsTextView = itemsTextView;
    this.scrollStatusTextView = scrollStatusTextView;
  }

  public abstract void setViewModel(InquiryListViewModel viewModel);
}
