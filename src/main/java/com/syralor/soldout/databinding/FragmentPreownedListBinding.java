package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollCoordinatorLayout;

/**
 * Views and variables of layout fragment_preowned_list that FragmentPreownedListBindingImpl binds.
 */
public abstract class FragmentPreownedListBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBarLayout;
    public final CustomAppBarLayout collapsingTopAppBarLayout;
    public final ConstraintLayout contentLayout;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final MaterialCardView cardView;
    public final LayoutCommonTopBinding commonTopBinding;
    public final LayoutPreownedListTopBannerListBinding topBannerBinding;
    public final LayoutTradeItemsTopFilterBinding topFilterBinding;
    public final NestedScrollCoordinatorLayout scrollView;
    public final ShimmerFrameLayout listShimmerLayout;
    public final ShimmerFrameLayout itemShimmerLayout;
    public final TabLayout tabLayout;
    public final View childView;
    public final ViewPager2 viewPager;

    public FragmentPreownedListBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBarLayout, CustomAppBarLayout collapsingTopAppBarLayout, ConstraintLayout contentLayout, CustomSwipeRefreshLayout refreshLayout, MaterialCardView cardView, LayoutCommonTopBinding commonTopBinding, LayoutPreownedListTopBannerListBinding topBannerBinding, LayoutTradeItemsTopFilterBinding topFilterBinding, NestedScrollCoordinatorLayout scrollView, ShimmerFrameLayout listShimmerLayout, ShimmerFrameLayout itemShimmerLayout, TabLayout tabLayout, View childView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.collapsingTopAppBarLayout = collapsingTopAppBarLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.cardView = cardView;
        this.commonTopBinding = commonTopBinding;
        this.topBannerBinding = topBannerBinding;
        this.topFilterBinding = topFilterBinding;
        this.scrollView = scrollView;
        this.listShimmerLayout = listShimmerLayout;
        this.itemShimmerLayout = itemShimmerLayout;
        this.tabLayout = tabLayout;
        this.childView = childView;
        this.viewPager = viewPager;
    }
}
