/*
 * Declares the join screen's binding, whose four view and included-layout references are set once
 * by the constructor, while observable handling is left to the implementation.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.login.join.syralor.JoinSyralorViewModel;

/**
 * View holders for the join screen. mViewModel is assigned through setVariable with BR.viewModel.
 */
public abstract class ActivityJoinSyralorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final LayoutJoinAgreementBinding joinAgreementLayout;

  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final AppCompatTextView titleText;

  public JoinSyralorViewModel mViewModel;

  public ActivityJoinSyralorBinding(Object _bindingComponent, View _root,
      AppCompatButton joinButton, LayoutJoinAgreementBinding joinAgreementLayout,
      LayoutCommonToolbarBinding commonToolbar, AppCompatTextView titleText) {
    // The 4 reserves four local observable ids in ViewDataBinding, matching the four cases that
    // the implementation's onFieldChange dispatches on.
    super(_bindingComponent, _root, 4);
    this.joinButton = joinButton;
    this.joinAgreementLayout = joinAgreementLayout;
    this.commonToolbar = commonToolbar;
    this.titleText = titleText;
  }
}
