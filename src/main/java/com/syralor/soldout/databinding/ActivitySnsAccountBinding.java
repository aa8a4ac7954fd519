/*
 * Abstract base for the SNS account layout. It holds the toolbar binding, the list, the shimmer
 * placeholder and the refresh container as final fields, assigned once by the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivitySnsAccountBinding extends ViewDataBinding {

    public ActivitySnsAccountBinding(Object _bindingComponent, View _root
        , LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        // Reserves one local field, used by the implementation for the included toolbar binding.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

}
