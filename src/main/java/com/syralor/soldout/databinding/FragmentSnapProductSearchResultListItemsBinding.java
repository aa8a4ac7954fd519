/*
 * Declares a binding type that exposes a list, a shimmer placeholder and a pull-to-refresh
 * container as fields set once by the subclass constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentSnapProductSearchResultListItemsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public FragmentSnapProductSearchResultListItemsBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView,
        ShimmerFrameLayout shimmerLayout,
        SwipeRefreshLayout swipeRefresh) {
        // Passes zero local observable fields, so no change notices are expected.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
