/*
 * Holds the FAQ screen's views (searchEditText with resetButton, a TabLayout, a ViewPager2, a
 * swipe-refresh layout and a shimmer frame) plus a FAQViewModel slot. searchLayout and
 * toolbarLayout are objects of Layout...Binding types reached through their own fields. Final
 * fields are set once by the constructor, while mViewModel starts null.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.faq.FAQViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

/**
 * Views and variables of layout activity_faq that ActivityFaqBindingImpl binds.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBar;
    public final AppCompatImageButton resetButton;
    public final AppCompatEditText searchEditText;
    public final LayoutCommonTopBinding searchLayout;
    public final com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    /**
     * A TabLayout is not linked to a ViewPager2 automatically, and this class does no linking.
     */
    public final ViewPager2 viewPager;

    public FAQViewModel mViewModel;

    public ActivityFaqBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBar, AppCompatImageButton resetButton, AppCompatEditText searchEditText, LayoutCommonTopBinding searchLayout, com.syralor.soldout.databinding.LayoutCommonToolbarBinding toolbarLayout, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, ViewPager2 viewPager) {
        // Local field count 2: ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.appBar = appBar;
        this.resetButton = resetButton;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.toolbarLayout = toolbarLayout;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
