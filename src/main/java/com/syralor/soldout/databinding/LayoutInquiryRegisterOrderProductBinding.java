/*
 * Holds the order product row of the inquiry register layout (a grade badge, three images, five
 * text views and a divider) plus the InquiryRegisterViewModel that an implementing subclass binds
 * them from. setViewModel is the only abstract setter, so the view model is the one variable a
 * caller supplies, while the views are fixed at construction.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

/**
 * Views and variables of layout layout_inquiry_register_order_product that LayoutInquiryRegisterOrderProductBindingImpl binds.
 */
public abstract class LayoutInquiryRegisterOrderProductBinding extends ViewDataBinding {
    public final AppCompatImageView gradeBadge;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView;
    public final AppCompatTextView tvUserName;
    public final AppCompatTextView tvSubtractCnt;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView tvOption;
    public final View view;

    /**
     * Starts null by Java default; declared here so code holding only this abstract type can read
     * the current view model.
     */
    public InquiryRegisterViewModel mViewModel;

    public LayoutInquiryRegisterOrderProductBinding(Object _bindingComponent, View _root, AppCompatImageView gradeBadge, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatTextView textView, AppCompatTextView tvUserName, AppCompatTextView tvSubtractCnt, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView tvOption, View view) {
        // 8 tells ViewDataBinding how many observable local fields to reserve, so the subclass can
        // register up to eight observed values.
        super(_bindingComponent, _root, 8);
        this.gradeBadge = gradeBadge;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.tvUserName = tvUserName;
        this.tvSubtractCnt = tvSubtractCnt;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvOption = tvOption;
        this.view = view;
    }

    public abstract void setViewModel(InquiryRegisterViewModel ViewModel);
}
