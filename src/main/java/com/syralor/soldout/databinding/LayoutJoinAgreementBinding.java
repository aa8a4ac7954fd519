/*
 * Declares the binding for the join agreement layout. It exposes a select-all check box, the
 * containing layout and five nested agreement bindings, and holds a JoinAgreementViewModel that
 * reaches the binding through setViewModel. All views are fixed at construction, and only the
 * model field can change afterwards.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.login.join.JoinAgreementViewModel;

public abstract class LayoutJoinAgreementBinding
  extends ViewDataBinding {
  public JoinAgreementViewModel viewModel;
  
  public final AppCompatCheckBox checkBoxAll;
  
  public final ConstraintLayout agreementLayout;
  
  public final LayoutAgreementBinding agreementFirst;
  
  public final LayoutAgreementBinding agreementSecond;
  
  public final LayoutAgreementBinding agreementThird;
  
  public final LayoutAgreementBinding agreementFourth;
  
  public final LayoutAgreementBinding agreementFifth;
  
  public LayoutJoinAgreementBinding(Object bindingComponent, View root, AppCompatCheckBox checkBoxAll, ConstraintLayout agreementLayout, LayoutAgreementBinding agreementFirst, LayoutAgreementBinding agreementSecond, LayoutAgreementBinding agreementThird, LayoutAgreementBinding agreementFourth, LayoutAgreementBinding agreementFifth) {
    // The third argument tells ViewDataBinding how many observable local fields it may watch, and
    // this binding reserves 11 slots.
    super(bindingComponent, root, 11);
    this.checkBoxAll = checkBoxAll;
    this.agreementLayout = agreementLayout;
    this.agreementFirst = agreementFirst;
    this.agreementSecond = agreementSecond;
    this.agreementThird = agreementThird;
    this.agreementFourth = agreementFourth;
    this.agreementFifth = agreementFifth;
  }
  
  /**
   * The other bindings in this package write the public model field and then request a rebind, so
   * readers of viewModel see the last value set.
   */
  public abstract void setViewModel(JoinAgreementViewModel viewModel);
}
