/*
 * Holds direct references to the My Page screen's views: a shared top-bar binding, a list, a
 * shimmer placeholder and a pull-to-refresh container, each assigned once in the constructor as a
 * final field.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentMypageBinding extends ViewDataBinding {
  public final LayoutCommonTopBinding commonTopBinding;

  public final RecyclerView rvMyPage;

  public final ShimmerFrameLayout sfMyPage;

  public final SwipeRefreshLayout srlMyPageContainer;

  public FragmentMypageBinding(Object _bindingComponent, View _root,
      LayoutCommonTopBinding commonTopBinding, RecyclerView rvMyPage,
      ShimmerFrameLayout sfMyPage, SwipeRefreshLayout srlMyPageContainer) {
    // The zero tells the base binding there are no observable fields to track, so no change
    // listeners are ever registered for this layout.
    super(_bindingComponent, _root, 0);
    this.commonTopBinding = commonTopBinding;
    this.rvMyPage = rvMyPage;
    this.sfMyPage = sfMyPage;
    this.srlMyPageContainer = srlMyPageContainer;
  }
}
