/*
 * Holds three views, a list, a shimmer placeholder and a pull-to-refresh layout, as public final
 * references set once in the constructor. It declares 0 observed local fields to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeGnbDropBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentHomeGnbDropBinding(Object _bindingComponent, View _root,
      RecyclerView itemList, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
  }
}
