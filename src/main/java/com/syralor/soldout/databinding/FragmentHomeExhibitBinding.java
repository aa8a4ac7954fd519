/*
 * Base type for the home exhibit fragment binding. Besides the list, the shimmer placeholder and
 * the swipe container, it holds the binding of an included type-tab layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeExhibitBinding extends ViewDataBinding {
  public final LayoutHomeTemplate16TypeTabBinding typeTabLayout;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentHomeExhibitBinding(Object _bindingComponent, View _root,
      LayoutHomeTemplate16TypeTabBinding typeTabLayout,
      RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefresh) {
    // Declares one observed field, which the subclass uses as local id 0 for the included type-tab
    // binding.
    super(_bindingComponent, _root, 1);
    this.typeTabLayout = typeTabLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

}
