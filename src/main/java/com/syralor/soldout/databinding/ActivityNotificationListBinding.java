/*
 * Exposes the notification list screen's views to its activity code, together with a view model
 * reference for layout expressions. This includes the content, header banner and marketing-push
 * containers, three nested bindings (empty state, top area, toolbar), the list, a switch, a
 * shimmer placeholder, a refresh wrapper, a tab strip and the banner text. Every view field is
 * final and set once in the constructor. The view model is not set there.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.notification.list.NotificationListViewModel;

/**
 * Views and variables of layout activity_notification_list that ActivityNotificationListBindingImpl binds.
 */
public abstract class ActivityNotificationListBinding extends ViewDataBinding {
    /**
     * contentLayout, headerBannerLayout and pushMarketingLayout share a type and come first in
     * that order. A swapped call compiles but points each field at the wrong container.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerBannerLayout;
    public final ConstraintLayout pushMarketingLayout;
    public final LayoutCommonEmptyBinding emptyLayout;
    public final LayoutCommonTopBinding topLayout;
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView notificationList;
    /**
     * pushMarketingSwitch is a SwitchCompat, so the activity code reads and sets its checked state
     * through this field.
     */
    public final SwitchCompat pushMarketingSwitch;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView headerBannerText;

    /**
     * This is null until assigned, because the constructor does not touch it.
     */
    public NotificationListViewModel mViewModel;

    public ActivityNotificationListBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, ConstraintLayout headerBannerLayout, ConstraintLayout pushMarketingLayout, LayoutCommonEmptyBinding emptyLayout, LayoutCommonTopBinding topLayout, LayoutCommonToolbarBinding toolbar, RecyclerView notificationList, SwitchCompat pushMarketingSwitch, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, AppCompatTextView headerBannerText) {
        // Five observable slots are allocated, so valid ids run from 0 to 4. Id 5 or higher would
        // fall outside the listener array that ViewDataBinding sizes from this value.
        super(_bindingComponent, _root, 5);
        this.contentLayout = contentLayout;
        this.headerBannerLayout = headerBannerLayout;
        this.pushMarketingLayout = pushMarketingLayout;
        this.emptyLayout = emptyLayout;
        this.topLayout = topLayout;
        this.toolbar = toolbar;
        this.notificationList = notificationList;
        this.pushMarketingSwitch = pushMarketingSwitch;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.headerBannerText = headerBannerText;
    }
}
