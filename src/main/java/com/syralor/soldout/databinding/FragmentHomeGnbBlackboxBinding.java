/*
 * Holds four views, a container, a list, a shimmer placeholder and a pull-to-refresh layout, as
 * public final references that the constructor sets once. It passes 0 to ViewDataBinding as its
 * count of observed local fields, so no field changes are watched at this level.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeGnbBlackboxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blackboxLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentHomeGnbBlackboxBinding(Object _bindingComponent, View _root,
      ConstraintLayout blackboxLayout, RecyclerView itemList,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.blackboxLayout = blackboxLayout;
    this.itemList = itemList;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
  }
}
