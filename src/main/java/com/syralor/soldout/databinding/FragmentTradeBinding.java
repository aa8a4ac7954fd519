package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

/**
 * Views and variables of layout ? that FragmentTradeBindingImpl binds.
 */
public abstract class FragmentTradeBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBarLayout;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final LayoutCommonTopBinding layoutCommonTop;
    public final LayoutTradeItemsTopFilterBinding layoutTradeItemsTopFilter;
    public final LinearLayoutCompat firstLinearLayout;
    public final LinearLayoutCompat secondLinearLayout;
    public final NestedScrollableLayout nestedScrollableLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout firstShimmer;
    public final ShimmerFrameLayout secondShimmer;
    public final ShimmerFrameLayout thirdShimmer;
    public final ShimmerFrameLayout fourthShimmer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentTradeBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBarLayout, CustomSwipeRefreshLayout swipeRefreshLayout, LayoutCommonTopBinding layoutCommonTop, LayoutTradeItemsTopFilterBinding layoutTradeItemsTopFilter, LinearLayoutCompat firstLinearLayout, LinearLayoutCompat secondLinearLayout, NestedScrollableLayout nestedScrollableLayout, RecyclerView recyclerView, ShimmerFrameLayout firstShimmer, ShimmerFrameLayout secondShimmer, ShimmerFrameLayout thirdShimmer, ShimmerFrameLayout fourthShimmer, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 1);
        this.appBarLayout = appBarLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layoutCommonTop = layoutCommonTop;
        this.layoutTradeItemsTopFilter = layoutTradeItemsTopFilter;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.nestedScrollableLayout = nestedScrollableLayout;
        this.recyclerView = recyclerView;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        this.thirdShimmer = thirdShimmer;
        this.fourthShimmer = fourthShimmer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
