/*
 * Holds the snap expand screen's views as final fields set once by the constructor: two included
 * layout bindings, a list, a shimmer frame and a swipe refresh layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class FragmentSnapExpandBinding extends androidx.databinding.ViewDataBinding {

    public final com.syralor.soldout.databinding.LayoutCommonTopBinding topLayout;
    public final com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public FragmentSnapExpandBinding(Object _bindingComponent, View _root, com.syralor.soldout.databinding.LayoutCommonTopBinding topLayout, com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.facebook.shimmer.ShimmerFrameLayout shimmerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        // Passes 1 as the local field count, so ViewDataBinding reserves one observer slot. A
        // subclass can register a field there and receive its changes in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.topLayout = topLayout;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.refreshLayout = refreshLayout;
    }

}
