/*
 * Holds the views of the release screen: a custom app bar over a constraint layout, included top
 * and toolbar layouts, a loading shimmer, a custom swipe-to-refresh container, and a tab layout
 * with two pagers. The constructor stores each reference it receives and does nothing else. No
 * view model variable is declared here.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;

/**
 * Views and variables of layout activity_release that ActivityReleaseBindingImpl binds.
 */
public abstract class ActivityReleaseBinding extends ViewDataBinding {
    public final CustomAppBarLayout customAppBarLayout;
    public final ConstraintLayout constraintLayout;
    /**
     * Included layouts arrive as their own bindings, so their inner views are read through these
     * fields.
     */
    public final LayoutCommonTopBinding layoutCommonTopBinding;
    public final LayoutCommonToolbarBinding toolbar;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final CustomSwipeRefreshLayout customSwipeRefreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;
    /**
     * A second pager, separate from viewPager2. Each field holds whatever view is passed in its
     * argument position, so go by that rather than by the name.
     */
    public final ViewPager2 viewPager22;

    public ActivityReleaseBinding(Object _bindingComponent, View _root, CustomAppBarLayout customAppBarLayout, ConstraintLayout constraintLayout, LayoutCommonTopBinding layoutCommonTopBinding, LayoutCommonToolbarBinding toolbar, ShimmerFrameLayout shimmerFrameLayout, CustomSwipeRefreshLayout customSwipeRefreshLayout, TabLayout tabLayout, ViewPager2 viewPager2, ViewPager2 viewPager22) {
        // One observable field is tracked by the subclass.
        super(_bindingComponent, _root, 1);
        this.customAppBarLayout = customAppBarLayout;
        this.constraintLayout = constraintLayout;
        this.layoutCommonTopBinding = layoutCommonTopBinding;
        this.toolbar = toolbar;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.customSwipeRefreshLayout = customSwipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.viewPager22 = viewPager22;
    }
}
