/*
 * Holds the delivery convenience change screen's views and a DeliveryConvenienceChangeViewModel
 * slot. Five fields are objects of Layout...Binding types (agreement, divider, bottom button,
 * input and bottom sheet title), so their inner views are reached one level down. Types are
 * written fully qualified even where imported, which does not change behavior.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeViewModel;

/**
 * Views and variables of layout activity_delivery_convenience_change that ActivityDeliveryConvenienceChangeBindingImpl binds.
 */
public abstract class ActivityDeliveryConvenienceChangeBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;
    /**
     * A ConstraintLayout Group; changing a Group's visibility applies to every view it references,
     * so one call hides or shows them together.
     */
    public final androidx.constraintlayout.widget.Group gpDeliveryConvenienceChange;
    public final com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding agreementLayout;
    public final com.syralor.soldout.databinding.LayoutDeliveryDividerBinding dividerBinding;
    public final com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding submitLayout;
    public final com.syralor.soldout.databinding.LayoutDeliveryInputBinding inputLayout;
    public final com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding headerLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.facebook.shimmer.ShimmerFrameLayout sflDeliveryConvenienceChange;
    /**
     * dimBackground is a plain View, so only the View API is available on it without a cast.
     */
    public final android.view.View dimBackground;

    /**
     * Left null by the constructor until something assigns it.
     */
    public DeliveryConvenienceChangeViewModel mViewModel;

    public ActivityDeliveryConvenienceChangeBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout bottomSheet, androidx.constraintlayout.widget.Group gpDeliveryConvenienceChange, com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding agreementLayout, com.syralor.soldout.databinding.LayoutDeliveryDividerBinding dividerBinding, com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding submitLayout, com.syralor.soldout.databinding.LayoutDeliveryInputBinding inputLayout, com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding headerLayout, androidx.core.widget.NestedScrollView scrollView, com.facebook.shimmer.ShimmerFrameLayout sflDeliveryConvenienceChange, android.view.View dimBackground) {
        // Local field count 9, giving observer slots for ids 0 through 8.
        super(_bindingComponent, _root, 9);
        this.bottomSheet = bottomSheet;
        this.gpDeliveryConvenienceChange = gpDeliveryConvenienceChange;
        this.agreementLayout = agreementLayout;
        this.dividerBinding = dividerBinding;
        this.submitLayout = submitLayout;
        this.inputLayout = inputLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.sflDeliveryConvenienceChange = sflDeliveryConvenienceChange;
        this.dimBackground = dimBackground;
    }
}
