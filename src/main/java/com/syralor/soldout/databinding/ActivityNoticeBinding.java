/*
 * Declares the notice screen's binding, which holds the notice list, its swipe-to-refresh
 * container, a shimmer loading placeholder and the included toolbar and top layout bindings, all
 * assigned once in the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final LayoutCommonTopBinding commonTopLayout;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The parameters come in a different order from the fields, with the root first and the binding
   * component last, so callers must follow this signature.
   */
  public ActivityNoticeBinding(View _root, RecyclerView noticeList,
      SwipeRefreshLayout refreshLayout, ShimmerFrameLayout loadingShimmer,
      LayoutCommonToolbarBinding commonToolbar, LayoutCommonTopBinding commonTopLayout,
      Object _bindingComponent) {
    // One local observable id is reserved for a subclass to register against.
    super(_bindingComponent, _root, 1);
    this.commonToolbar = commonToolbar;
    this.commonTopLayout = commonTopLayout;
    this.noticeList = noticeList;
    this.loadingShimmer = loadingShimmer;
    this.refreshLayout = refreshLayout;
  }
}
