/*
 * Holds the views of the restock notification list screen: a toolbar include, a swipe-to-refresh
 * list with its loading shimmer, and an empty-state group made of an image, text and a button. The
 * constructor only stores the references it is passed. Since several parameters share a type, the
 * argument order alone decides which view lands in which field.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.RestockNotificationListViewModel;

/**
 * Views and variables of layout activity_restock_notification_list that ActivityRestockNotificationListBindingImpl binds.
 */
public abstract class ActivityRestockNotificationListBinding extends ViewDataBinding {
    public final AppCompatTextView btnRestockNotificationListEmpty;
    public final ConstraintLayout clRestockNotificationListEmpty;
    /**
     * The included common toolbar, held as its binding rather than as a view.
     */
    public final LayoutCommonToolbarBinding layoutToolbar;
    public final AppCompatImageView ivRestockNotificationListEmpty;
    public final RecyclerView rvRestockNotificationList;
    public final ShimmerFrameLayout sflRestockNotificationList;
    public final SwipeRefreshLayout srlRestockNotificationList;
    public final AppCompatTextView textView;
    public final AppCompatTextView titleView;

    /**
     * The layout's view model variable. It is null until assigned, and nothing in this class
     * observes it.
     */
    public RestockNotificationListViewModel mViewModel;

    public ActivityRestockNotificationListBinding(Object _bindingComponent, View _root, AppCompatTextView btnRestockNotificationListEmpty, ConstraintLayout clRestockNotificationListEmpty, LayoutCommonToolbarBinding layoutToolbar, AppCompatImageView ivRestockNotificationListEmpty, RecyclerView rvRestockNotificationList, ShimmerFrameLayout sflRestockNotificationList, SwipeRefreshLayout srlRestockNotificationList, AppCompatTextView textView, AppCompatTextView titleView) {
        // The 2 is the count of observable fields the subclass watches. The base class keeps one
        // listener slot per field, so observing a different number of expressions means changing
        // this value.
        super(_bindingComponent, _root, 2);
        this.btnRestockNotificationListEmpty = btnRestockNotificationListEmpty;
        this.clRestockNotificationListEmpty = clRestockNotificationListEmpty;
        this.layoutToolbar = layoutToolbar;
        this.ivRestockNotificationListEmpty = ivRestockNotificationListEmpty;
        this.rvRestockNotificationList = rvRestockNotificationList;
        this.sflRestockNotificationList = sflRestockNotificationList;
        this.srlRestockNotificationList = srlRestockNotificationList;
        this.textView = textView;
        this.titleView = titleView;
    }
}
