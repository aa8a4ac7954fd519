/*
 * Holds the delivery general change screen's views (two ConstraintLayouts, a Group, a scroll view,
 * a shimmer frame and a plain View), five objects of Layout...Binding types and a
 * DeliveryGeneralChangeViewModel slot. Its field types closely match the convenience change
 * binding, with one extra ConstraintLayout and different names. Only mViewModel can change after
 * construction.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_delivery_general_change that ActivityDeliveryGeneralChangeBindingImpl binds.
 */
public abstract class ActivityDeliveryGeneralChangeBinding extends ViewDataBinding {
    /**
     * rootLayout and sheetLayout are both ConstraintLayout, so their constructor arguments must
     * stay in this order to land on the right fields.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout sheetLayout;
    /**
     * As a ConstraintLayout Group, a visibility change on it applies to each view it references.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding agreementBinding;
    public final com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding submitButtonBinding;
    public final com.syralor.soldout.databinding.LayoutDeliveryInputBinding inputBinding;
    public final com.syralor.soldout.databinding.LayoutDeliveryDividerBinding dividerBinding;
    public final com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding titleBinding;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * view is typed only as View, so other APIs need a cast.
     */
    public final android.view.View view;

    /**
     * Null until assigned; the constructor does not set it.
     */
    public com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeViewModel mViewModel;

    public ActivityDeliveryGeneralChangeBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout sheetLayout, androidx.constraintlayout.widget.Group group, com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding agreementBinding, com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding submitButtonBinding, com.syralor.soldout.databinding.LayoutDeliveryInputBinding inputBinding, com.syralor.soldout.databinding.LayoutDeliveryDividerBinding dividerBinding, com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding titleBinding, androidx.core.widget.NestedScrollView nestedScrollView, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.view.View view) {
        // Local field count 9: ids 0 through 8.
        super(_bindingComponent, _root, 9);
        this.rootLayout = rootLayout;
        this.sheetLayout = sheetLayout;
        this.group = group;
        this.agreementBinding = agreementBinding;
        this.submitButtonBinding = submitButtonBinding;
        this.inputBinding = inputBinding;
        this.dividerBinding = dividerBinding;
        this.titleBinding = titleBinding;
        this.nestedScrollView = nestedScrollView;
        this.shimmerLayout = shimmerLayout;
        this.view = view;
    }
}
