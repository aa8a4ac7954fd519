/*
 * Declares a binding type that exposes an optional top bar, a list and a shimmer view as fields
 * set once by a subclass constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentSnapProductSearchPreListBinding extends ViewDataBinding {
    public final LayoutCommonTopBinding layoutCommonTop;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public FragmentSnapProductSearchPreListBinding(Object _bindingComponent, View _root,
        LayoutCommonTopBinding layoutCommonTop,
        RecyclerView recyclerView,
        ShimmerFrameLayout shimmerLayout) {
        // Passes zero local observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.layoutCommonTop = layoutCommonTop;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
