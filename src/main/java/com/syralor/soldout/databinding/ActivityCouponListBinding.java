/*
 * Declares the view fields of the coupon-list layout, which a concrete subclass fills from the
 * views it maps. The base class is told it observes one local field, which the subclass uses for
 * the toolbar binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityCouponListBinding extends ViewDataBinding {

    /**
     * Null when the layout lacks the common-top view, because the subclass binds it only if that
     * view is present.
     */
    public final LayoutCommonTopBinding commonTopBinding;

    public final LayoutCouponListToolbarBinding toolbarBinding;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityCouponListBinding(Object _bindingComponent, View _root
        , LayoutCommonTopBinding commonTopBinding
        , LayoutCouponListToolbarBinding toolbarBinding
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The 1 gives the base class room for one observed local field, index 0, which the
        // subclass uses for the toolbar binding.
        super(_bindingComponent, _root, 1);
        this.commonTopBinding = commonTopBinding;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
