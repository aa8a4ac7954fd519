/*
 * Holds the delivery convenience register screen's root ConstraintLayout, scroll view and shimmer
 * frame, nine objects of Layout...Binding types and a DeliveryConvenienceRegisterViewModel slot.
 * Most of the screen is therefore reached through those nested objects rather than through direct
 * views. The constructor stores every argument in its final field without checks.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_delivery_convenience_register that ActivityDeliveryConvenienceRegisterBindingImpl binds.
 */
public abstract class ActivityDeliveryConvenienceRegisterBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding agreementBinding;
    /**
     * inputDivider, productDivider and guideDivider all use LayoutDeliveryDividerBinding, so
     * swapping any two of those constructor arguments compiles and attaches each name to a
     * different divider.
     */
    public final com.syralor.soldout.databinding.LayoutDeliveryDividerBinding inputDivider;
    public final com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding submitButtonBinding;
    public final com.syralor.soldout.databinding.LayoutDeliveryConvenienceRegisterGuideBinding guideBinding;
    public final com.syralor.soldout.databinding.LayoutDeliveryDividerBinding productDivider;
    public final com.syralor.soldout.databinding.LayoutDeliveryInputBinding inputBinding;
    public final com.syralor.soldout.databinding.LayoutDeliveryDividerBinding guideDivider;
    /**
     * productBinding and inputBinding have distinct types, so a misplaced argument there fails to
     * compile.
     */
    public final com.syralor.soldout.databinding.LayoutDeliveryRegisterProductBinding productBinding;
    public final com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarBinding;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * Not assigned by the constructor, so it reads null until set.
     */
    public com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterViewModel mViewModel;

    public ActivityDeliveryConvenienceRegisterBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding agreementBinding, com.syralor.soldout.databinding.LayoutDeliveryDividerBinding inputDivider, com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding submitButtonBinding, com.syralor.soldout.databinding.LayoutDeliveryConvenienceRegisterGuideBinding guideBinding, com.syralor.soldout.databinding.LayoutDeliveryDividerBinding productDivider, com.syralor.soldout.databinding.LayoutDeliveryInputBinding inputBinding, com.syralor.soldout.databinding.LayoutDeliveryDividerBinding guideDivider, com.syralor.soldout.databinding.LayoutDeliveryRegisterProductBinding productBinding, com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarBinding, androidx.core.widget.NestedScrollView nestedScrollView, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        // Local field count 14, the largest among these bindings, giving observer slots for ids 0
        // through 13.
        super(_bindingComponent, _root, 14);
        this.rootLayout = rootLayout;
        this.agreementBinding = agreementBinding;
        this.inputDivider = inputDivider;
        this.submitButtonBinding = submitButtonBinding;
        this.guideBinding = guideBinding;
        this.productDivider = productDivider;
        this.inputBinding = inputBinding;
        this.guideDivider = guideDivider;
        this.productBinding = productBinding;
        this.toolbarBinding = toolbarBinding;
        this.nestedScrollView = nestedScrollView;
        this.shimmerLayout = shimmerLayout;
    }
}
