/*
 * Holds direct references to a history screen's image view, shimmer, tab layout and view pager.
 * The tab layout, view pager and shimmer are each reachable under two field names that point to
 * the same object.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  // the names HistoryActivity reads them by
  public final TabLayout tlHistory;

  public final ViewPager2 vpHistory;

  public final ShimmerFrameLayout sflHistory;

  /**
   * Passes 0 to the superclass because this layout observes no fields. Each alias is assigned from
   * the same parameter as its original, so both names always refer to one view.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, ShimmerFrameLayout shimmerLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tlHistory = tabLayout;
    this.vpHistory = viewPager;
    this.sflHistory = shimmerLayout;
  }
}
