/*
 * Exposes the views of the inventory order-history picker for inquiry registration. These are a
 * content and a footer container, a bottom button binding, a sheet title binding, a tab strip with
 * a ViewPager2 below it, and two plain divider views. The view model field is not set by the
 * constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.InquiryRegisterOrderHistoryInventoryViewModel;

/**
 * Views and variables of layout activity_inquiry_register_order_history_inventory that ActivityInquiryRegisterOrderHistoryInventoryBindingImpl binds.
 */
public abstract class ActivityInquiryRegisterOrderHistoryInventoryBinding extends ViewDataBinding {
    /**
     * The field name begins with a capital letter, which is unlike the others. Code must use this
     * exact spelling.
     */
    public final ConstraintLayout ConstraintLayoutContent0;
    public final ConstraintLayout constraintLayoutFooter;
    public final LayoutCommonBottomButtonBinding commonBottomButton;
    public final LayoutBottomSheetTitleBinding bottomSheetTitle;
    public final TabLayout tabLayout;
    /**
     * dividerOverTabLayout and viewDivider are plain View instances, so the class offers no
     * behavior for them beyond View's own.
     */
    public final View dividerOverTabLayout;
    public final View viewDivider;
    public final ViewPager2 viewPager;

    /**
     * This stays null until assigned from outside the constructor.
     */
    public InquiryRegisterOrderHistoryInventoryViewModel mViewModel;

    public ActivityInquiryRegisterOrderHistoryInventoryBinding(Object _bindingComponent, View _root, ConstraintLayout ConstraintLayoutContent0, ConstraintLayout constraintLayoutFooter, LayoutCommonBottomButtonBinding commonBottomButton, LayoutBottomSheetTitleBinding bottomSheetTitle, TabLayout tabLayout, View dividerOverTabLayout, View viewDivider, ViewPager2 viewPager) {
        // Three observable slots are allocated, with ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.ConstraintLayoutContent0 = ConstraintLayoutContent0;
        this.constraintLayoutFooter = constraintLayoutFooter;
        this.commonBottomButton = commonBottomButton;
        this.bottomSheetTitle = bottomSheetTitle;
        this.tabLayout = tabLayout;
        this.dividerOverTabLayout = dividerOverTabLayout;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }
}
