/*
 * Holds the views of the simple-payment management screen: a toolbar include, a swipe-to-refresh
 * list with its loading shimmer, a shared empty-state include and a single button. It declares no
 * view model field, and the constructor only stores references.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_simple_payment_management that ActivitySimplePaymentManagementBindingImpl binds.
 */
public abstract class ActivitySimplePaymentManagementBinding extends ViewDataBinding {
    public final AppCompatButton button;
    /**
     * The included common empty layout, held as its binding.
     */
    public final LayoutCommonEmptyBinding emptyView;
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivitySimplePaymentManagementBinding(Object _bindingComponent, View _root, AppCompatButton button, LayoutCommonEmptyBinding emptyView, LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, SwipeRefreshLayout swipeRefreshLayout) {
        // Two observable fields are tracked by the subclass.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
