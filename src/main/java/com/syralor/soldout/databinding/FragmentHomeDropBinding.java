/*
 * Base type for the home drop fragment binding, holding the list, the shimmer loading placeholder
 * and the swipe-to-refresh container as final fields that are set once in the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeDropBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentHomeDropBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefresh) {
    // Declares zero observed fields, so no change notices are tracked.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

}
