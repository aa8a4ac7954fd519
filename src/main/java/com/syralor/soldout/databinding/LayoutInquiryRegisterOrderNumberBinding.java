/*
 * Holds the card view of the order-number layout and declares setViewModel for the implementation
 * to supply.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public abstract class LayoutInquiryRegisterOrderNumberBinding extends ViewDataBinding {

  public InquiryRegisterViewModel mViewModel;

  public final MaterialCardView cardView;

  public LayoutInquiryRegisterOrderNumberBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView) {
    // The 1 reserves one observable local field slot, which the implementation uses for the
    // option-required LiveData.
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
  }
  public abstract void setViewModel(InquiryRegisterViewModel viewModel);
}
