/*
 * Gathers the inquiry registration screen, which is made of eight nested bindings plus a scroll
 * container and a shimmer placeholder. The nested bindings are the bottom button, image, info,
 * order number, order product, question, toolbar and type sections. Callers reach each section's
 * views through its binding rather than through this class. The view model reference is left null
 * by the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

/**
 * Views and variables of layout activity_inquiry_register that ActivityInquiryRegisterBindingImpl binds.
 */
public abstract class ActivityInquiryRegisterBinding extends ViewDataBinding {
    public final LayoutCommonBottomButtonBinding bottomButtonBinding;
    public final LayoutInquiryRegisterImageBinding imageBinding;
    public final LayoutInquiryRegisterInfoBinding infoBinding;
    public final LayoutInquiryRegisterOrderNumberBinding orderNumberBinding;
    public final LayoutInquiryRegisterOrderProductBinding orderProductBinding;
    public final LayoutInquiryRegisterQuestionBinding questionBinding;
    public final LayoutCommonToolbarBinding toolbarBinding;
    public final LayoutInquiryRegisterTypeBinding typeBinding;
    /**
     * This plain ScrollView is the only scrolling container that the class exposes directly.
     */
    public final ScrollView scrollView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * This is null until assigned, because the constructor does not set it.
     */
    public InquiryRegisterViewModel mViewModel;

    public ActivityInquiryRegisterBinding(Object _bindingComponent, View _root, LayoutCommonBottomButtonBinding bottomButtonBinding, LayoutInquiryRegisterImageBinding imageBinding, LayoutInquiryRegisterInfoBinding infoBinding, LayoutInquiryRegisterOrderNumberBinding orderNumberBinding, LayoutInquiryRegisterOrderProductBinding orderProductBinding, LayoutInquiryRegisterQuestionBinding questionBinding, LayoutCommonToolbarBinding toolbarBinding, LayoutInquiryRegisterTypeBinding typeBinding, ScrollView scrollView, ShimmerFrameLayout shimmerLayout) {
        // Nine observable slots are allocated, so valid ids run from 0 to 8. An id of 9 would fall
        // outside the array that ViewDataBinding sizes from this count.
        super(_bindingComponent, _root, 9);
        this.bottomButtonBinding = bottomButtonBinding;
        this.imageBinding = imageBinding;
        this.infoBinding = infoBinding;
        this.orderNumberBinding = orderNumberBinding;
        this.orderProductBinding = orderProductBinding;
        this.questionBinding = questionBinding;
        this.toolbarBinding = toolbarBinding;
        this.typeBinding = typeBinding;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
    }
}
