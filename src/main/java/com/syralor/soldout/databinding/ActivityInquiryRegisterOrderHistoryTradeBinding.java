/*
 * Exposes the views of the trade order-history picker for inquiry registration. The fields match
 * the inventory picker's, with one addition: a shimmer placeholder for the loading state. The
 * constructor assigns every view field. It leaves the view model reference null.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.InquiryRegisterOrderHistoryTradeViewModel;

/**
 * Views and variables of layout activity_inquiry_register_order_history_trade that ActivityInquiryRegisterOrderHistoryTradeBindingImpl binds.
 */
public abstract class ActivityInquiryRegisterOrderHistoryTradeBinding extends ViewDataBinding {
    public final ConstraintLayout ConstraintLayoutContent0;
    public final ConstraintLayout constraintLayoutFooter;
    public final LayoutCommonBottomButtonBinding commonBottomButton;
    public final LayoutBottomSheetTitleBinding bottomSheetTitle;
    /**
     * shimmerLayoutLoading comes fifth among the view arguments, between bottomSheetTitle and
     * tabLayout. Passing arguments in the inventory picker's order would put a TabLayout where a
     * ShimmerFrameLayout is expected, which does not compile.
     */
    public final ShimmerFrameLayout shimmerLayoutLoading;
    public final TabLayout tabLayout;
    public final View dividerOverTabLayout;
    public final View viewDivider;
    public final ViewPager2 viewPager;

    /**
     * This stays null until something assigns it.
     */
    public InquiryRegisterOrderHistoryTradeViewModel mViewModel;

    public ActivityInquiryRegisterOrderHistoryTradeBinding(Object _bindingComponent, View _root, ConstraintLayout ConstraintLayoutContent0, ConstraintLayout constraintLayoutFooter, LayoutCommonBottomButtonBinding commonBottomButton, LayoutBottomSheetTitleBinding bottomSheetTitle, ShimmerFrameLayout shimmerLayoutLoading, TabLayout tabLayout, View dividerOverTabLayout, View viewDivider, ViewPager2 viewPager) {
        // Three observable slots are allocated, with ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.ConstraintLayoutContent0 = ConstraintLayoutContent0;
        this.constraintLayoutFooter = constraintLayoutFooter;
        this.commonBottomButton = commonBottomButton;
        this.bottomSheetTitle = bottomSheetTitle;
        this.shimmerLayoutLoading = shimmerLayoutLoading;
        this.tabLayout = tabLayout;
        this.dividerOverTabLayout = dividerOverTabLayout;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }
}
