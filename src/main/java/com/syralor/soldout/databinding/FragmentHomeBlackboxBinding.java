/*
 * Base type for the home blackbox fragment binding, exposing a constraint layout, a list, a
 * shimmer loading placeholder and a swipe-to-refresh container as final fields that are set once
 * in the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeBlackboxBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentHomeBlackboxBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout,
      RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefresh) {
    // Declares zero observed fields to ViewDataBinding, so onFieldChange never gets a meaningful
    // id.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

}
