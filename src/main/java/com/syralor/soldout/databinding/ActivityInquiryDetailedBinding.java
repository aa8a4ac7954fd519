/*
 * Declares the base binding for a screen with an included toolbar, a list, a shimmer placeholder
 * and a swipe-to-refresh container, all held as final fields fixed at construction.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityInquiryDetailedBinding extends ViewDataBinding {
  public final LayoutCommonToolbarBinding toolbarBinding;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityInquiryDetailedBinding(Object _bindingComponent, View _root,
      LayoutCommonToolbarBinding toolbarBinding,
      RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The third argument is the count of observable local fields; 1 matches the single toolbar
    // slot handled in the subclass's onFieldChange.
    super(_bindingComponent, _root, 1);
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
