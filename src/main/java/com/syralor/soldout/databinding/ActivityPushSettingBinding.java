/*
 * Abstract binding for the push setting screen, holding the included common toolbar binding, a
 * RecyclerView and a ShimmerFrameLayout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  public final LayoutCommonToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public ActivityPushSettingBinding(Object _bindingComponent, View _root,
      LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout) {
    // The 1 reserves one local field slot for data the implementing subclass observes.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}
