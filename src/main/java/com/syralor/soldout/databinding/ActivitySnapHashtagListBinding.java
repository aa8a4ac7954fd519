/*
 * Exposes one screen's views and nested layout bindings as public final fields, so screen code
 * reaches them directly instead of looking them up. The constructor stores each argument unchanged
 * and hands the root view to ViewDataBinding. The class is abstract, so a subclass supplies the
 * binding logic.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_snap_hashtag_list that ActivitySnapHashtagListBindingImpl binds.
 */
public abstract class ActivitySnapHashtagListBinding extends ViewDataBinding {
    /**
     * Nested bindings such as this one arrive already built; the constructor neither inflates nor
     * attaches them.
     */
    public final LayoutResultEmptyBinding empty;
    public final LayoutCommonTopBinding layoutCommonTopBinding;
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivitySnapHashtagListBinding(Object _bindingComponent, View _root, LayoutResultEmptyBinding empty, LayoutCommonTopBinding layoutCommonTopBinding, LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, SwipeRefreshLayout swipeRefreshLayout) {
        // Two is the count of observable local fields ViewDataBinding tracks for this binding; it
        // sizes the listener slots and must match the ids the subclass uses.
        super(_bindingComponent, _root, 2);
        this.empty = empty;
        this.layoutCommonTopBinding = layoutCommonTopBinding;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
