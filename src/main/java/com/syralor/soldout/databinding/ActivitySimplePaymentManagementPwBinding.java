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
 * Views and variables of layout activity_simple_payment_management_pw that ActivitySimplePaymentManagementPwBindingImpl binds.
 */
public abstract class ActivitySimplePaymentManagementPwBinding extends ViewDataBinding {
    public final AppCompatButton btnConfirm;
    public final ConstraintLayout btnKakaoPayPw;
    public final AppCompatEditText pwEditText;
    public final LayoutCommonToolbarBinding toolbarBinding;
    public final AppCompatImageView signInIcon;
    public final AppCompatImageView imageView;
    public final NestedScrollView nestedScrollView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView pwMessageText;
    public final AppCompatTextView helperText;
    public final AppCompatTextView guideText;
    public final View divider;

    public SimplePaymentPwManagementViewModel mViewModel;

    public ActivitySimplePaymentManagementPwBinding(Object _bindingComponent, View _root, AppCompatButton btnConfirm, ConstraintLayout btnKakaoPayPw, AppCompatEditText pwEditText, LayoutCommonToolbarBinding toolbarBinding, AppCompatImageView signInIcon, AppCompatImageView imageView, NestedScrollView nestedScrollView, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView titleText, AppCompatTextView pwMessageText, AppCompatTextView helperText, AppCompatTextView guideText, View divider) {
        super(_bindingComponent, _root, 8);
        this.btnConfirm = btnConfirm;
        this.btnKakaoPayPw = btnKakaoPayPw;
        this.pwEditText = pwEditText;
        this.toolbarBinding = toolbarBinding;
        this.signInIcon = signInIcon;
        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.titleText = titleText;
        this.pwMessageText = pwMessageText;
        this.helperText = helperText;
        this.guideText = guideText;
        this.divider = divider;
    }
}
