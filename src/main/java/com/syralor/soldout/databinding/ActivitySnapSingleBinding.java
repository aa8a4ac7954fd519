/*
 * Holds one screen's nested item and toolbar bindings, its scroll container, shimmer placeholder
 * and pull-to-refresh layout as public final fields, each set once by the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_snap_single that ActivitySnapSingleBindingImpl binds.
 */
public abstract class ActivitySnapSingleBinding extends ViewDataBinding {
    public final ItemSnapExpandBinding layoutSnapItem;
    public final LayoutCommonToolbarBinding toolbar;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout sflSnapSingle;
    public final SwipeRefreshLayout srlSnapSingle;

    public ActivitySnapSingleBinding(Object _bindingComponent, View _root, ItemSnapExpandBinding layoutSnapItem, LayoutCommonToolbarBinding toolbar, NestedScrollView scrollView, ShimmerFrameLayout sflSnapSingle, SwipeRefreshLayout srlSnapSingle) {
        // Two observable local fields are registered with ViewDataBinding. layoutSnapItem and
        // toolbar are stored as nested bindings that were built before the call; nothing here
        // inflates them.
        super(_bindingComponent, _root, 2);
        this.layoutSnapItem = layoutSnapItem;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.sflSnapSingle = sflSnapSingle;
        this.srlSnapSingle = srlSnapSingle;
    }
}
