/*
 * Holds the search result contents layout's RecyclerView and ShimmerFrameLayout for callers, and
 * passes 0 to ViewDataBinding as the count of observed local fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentSearchResultContentsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public FragmentSearchResultContentsBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }
}
