/*
 * Holds the snap search result views as final fields: a container, a list and two shimmer frames.
 * Each is set once in the constructor from views that a subclass extracts.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class FragmentSearchResultSnapBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFirst;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerSecond;

    public FragmentSearchResultSnapBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat container, androidx.recyclerview.widget.RecyclerView recyclerView, com.facebook.shimmer.ShimmerFrameLayout shimmerFirst, com.facebook.shimmer.ShimmerFrameLayout shimmerSecond) {
        // Passes 0 as the local field count to ViewDataBinding, so this binding tracks no
        // observable field.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
    }

}
