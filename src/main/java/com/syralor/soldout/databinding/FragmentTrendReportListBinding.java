/*
 * Holds the trend report list's constraint layout, list and shimmer views as final fields for
 * subclasses to bind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentTrendReportListBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public FragmentTrendReportListBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout) {
    // The 0 passed to the base is the number of local fields it observes.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}
