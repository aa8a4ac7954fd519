/*
 * Holds the list and shimmer placeholder views of a search result layout as final fields that the
 * generated subclass assigns once; the 0 given to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentSearchResultAllBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public FragmentSearchResultAllBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }
}
