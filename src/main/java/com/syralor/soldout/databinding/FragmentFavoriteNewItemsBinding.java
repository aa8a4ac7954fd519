/*
 * Holds one list screen's nested empty-state binding, sort bar, item list, two shimmer
 * placeholders and refresh layout as public final fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout fragment_favorite_new_items that FragmentFavoriteNewItemsBindingImpl binds.
 */
public abstract class FragmentFavoriteNewItemsBinding extends ViewDataBinding {
    public final LayoutFavoriteEmptyBinding emptyLayout;
    public final LinearLayoutCompat sortContainer;
    public final RecyclerView rvFavoriteNewItems;
    /**
     * Both fields share a type and differ only by the numeric suffix, so their order in the
     * constructor is all that tells them apart.
     */
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final ShimmerFrameLayout shimmerFrameLayout2;
    public final SwipeRefreshLayout srlFavoriteNewItems;

    public FragmentFavoriteNewItemsBinding(Object _bindingComponent, View _root, LayoutFavoriteEmptyBinding emptyLayout, LinearLayoutCompat sortContainer, RecyclerView rvFavoriteNewItems, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, SwipeRefreshLayout srlFavoriteNewItems) {
        // One observable local field is registered with ViewDataBinding before any field is
        // stored.
        super(_bindingComponent, _root, 1);
        this.emptyLayout = emptyLayout;
        this.sortContainer = sortContainer;
        this.rvFavoriteNewItems = rvFavoriteNewItems;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerFrameLayout2 = shimmerFrameLayout2;
        this.srlFavoriteNewItems = srlFavoriteNewItems;
    }
}
