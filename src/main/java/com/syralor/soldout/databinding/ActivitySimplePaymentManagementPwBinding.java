/*
 * Keeps references to the views of the payment-password screen. These are a password field with a
 * clear image, a confirm button, title, message, helper and guide texts, and a layout that serves
 * as a separate button, along with a scroll view, a loading shimmer and a divider. The constructor
 * stores each view in field order and passes the observed-field count up to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.SimplePaymentPwManagementViewModel;

/**
 * Views of the payment-password management screen (re-authentication before setting the password). The 8
 * slots passed up are the subclass's observed fields (the view model's live data and the toolbar).
 */
public abstract class ActivitySimplePaymentManagementPwBinding extends ViewDataBinding {
  public final AppCompatButton btnConfirm;

  /**
   * This is a ConstraintLayout, not a Button, so click handling for it is attached to the layout
   * itself.
   */
  public final ConstraintLayout btnKakaoPayPw;

  public final AppCompatEditText etPassword;

  /**
   * The included toolbar, held as its binding rather than as a view.
   */
  public final LayoutCommonToolbarBinding layoutToolbar;

  public final AppCompatImageView signInIcon;

  public final AppCompatImageView ivClear;

  public final NestedScrollView nslPaymentPwManagement;

  public final ShimmerFrameLayout sflPaymentPwManagement;

  public final AppCompatTextView titleText;

  public final AppCompatTextView pwMessageText;

  public final AppCompatTextView helperText;

  public final AppCompatTextView guideText;

  public final View divider;

  /**
   * Set through setVariable and read by executeBindings; it may be null.
   */
  public SimplePaymentPwManagementViewModel mViewModel;

  /**
   * Each argument is a view the caller has already resolved, and none is checked for null here.
   */
  public ActivitySimplePaymentManagementPwBinding(Object _bindingComponent, View _root,
      AppCompatButton btnConfirm, ConstraintLayout btnKakaoPayPw, AppCompatEditText etPassword,
      LayoutCommonToolbarBinding layoutToolbar, AppCompatImageView signInIcon, AppCompatImageView ivClear,
      NestedScrollView nslPaymentPwManagement, ShimmerFrameLayout sflPaymentPwManagement,
      AppCompatTextView titleText, AppCompatTextView pwMessageText, AppCompatTextView helperText,
      AppCompatTextView guideText, View divider) {
    super(_bindingComponent, _root, 8);
    this.btnConfirm = btnConfirm;
    this.btnKakaoPayPw = btnKakaoPayPw;
    this.etPassword = etPassword;
    this.layoutToolbar = layoutToolbar;
    this.signInIcon = signInIcon;
    this.ivClear = ivClear;
    this.nslPaymentPwManagement = nslPaymentPwManagement;
    this.sflPaymentPwManagement = sflPaymentPwManagement;
    this.titleText = titleText;
    this.pwMessageText = pwMessageText;
    this.helperText = helperText;
    this.guideText = guideText;
    this.divider = divider;
  }
}
