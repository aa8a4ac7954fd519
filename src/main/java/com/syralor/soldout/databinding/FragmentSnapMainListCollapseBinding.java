/*
 * Holds one collapsible list screen's search card, nested shimmer, toolbar, top and tab-bar
 * bindings, a container, a list, three shimmer layouts and a refresh layout as public final
 * fields. The constructor registers one observable local field with ViewDataBinding and stores its
 * twelve arguments in order. Read each field by its declared type: recommendFilterTab and
 * popularTab hold nested shimmer bindings, orderTabViewExpanded holds a LayoutCommonTopBinding,
 * and progressBar and llSnapMainListCollapseSortingShimmer are ShimmerFrameLayouts.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of layout fragment_snap_main_list_collapse that FragmentSnapMainListCollapseBindingImpl binds,
 * named as SnapMainListCollapseFragment reads them (the collapsed tab bar and the sorting shimmer's progress are
 * views of the layout's otherwise unused slots).
 */
public abstract class FragmentSnapMainListCollapseBinding extends ViewDataBinding {
    public final MaterialCardView expandableSearchTab;
    /**
     * These two are adjacent constructor arguments of distinct types, so the compiler catches a
     * swap here, unlike the ShimmerFrameLayout pair below.
     */
    public final ShimmerCollectionListBannerBinding recommendFilterTab;
    public final ShimmerSnapMainListCollapseRecommendationTagListBinding popularTab;
    public final LayoutCommonToolbarBinding toolbarLayout;
    public final LayoutCommonTopBinding orderTabViewExpanded;
    public final LinearLayoutCompat mainLayout;
    public final RecyclerView rvSnapMainListCollapse;
    /**
     * Two ShimmerFrameLayout fields adjacent in the constructor; a reordered call compiles but
     * exchanges them.
     */
    public final ShimmerFrameLayout sflSnapMainListCollapse;
    public final ShimmerFrameLayout llSnapMainListCollapseSortingShimmer;
    public final SwipeRefreshLayout srlSnapMainListCollapse;
    public final SnapMainListCollapseTabbarBinding layoutCollapseTabbar;
    /**
     * A third ShimmerFrameLayout, passed last, after layoutCollapseTabbar.
     */
    public final ShimmerFrameLayout progressBar;

    public FragmentSnapMainListCollapseBinding(Object _bindingComponent, View _root, MaterialCardView expandableSearchTab, ShimmerCollectionListBannerBinding recommendFilterTab, ShimmerSnapMainListCollapseRecommendationTagListBinding popularTab, LayoutCommonToolbarBinding toolbarLayout, LayoutCommonTopBinding orderTabViewExpanded, LinearLayoutCompat mainLayout, RecyclerView rvSnapMainListCollapse, ShimmerFrameLayout sflSnapMainListCollapse, ShimmerFrameLayout llSnapMainListCollapseSortingShimmer, SwipeRefreshLayout srlSnapMainListCollapse, SnapMainListCollapseTabbarBinding layoutCollapseTabbar, ShimmerFrameLayout progressBar) {
        super(_bindingComponent, _root, 1);
        this.expandableSearchTab = expandableSearchTab;
        this.recommendFilterTab = recommendFilterTab;
        this.popularTab = popularTab;
        this.toolbarLayout = toolbarLayout;
        this.orderTabViewExpanded = orderTabViewExpanded;
        this.mainLayout = mainLayout;
        this.rvSnapMainListCollapse = rvSnapMainListCollapse;
        this.sflSnapMainListCollapse = sflSnapMainListCollapse;
        this.llSnapMainListCollapseSortingShimmer = llSnapMainListCollapseSortingShimmer;
        this.srlSnapMainListCollapse = srlSnapMainListCollapse;
        this.layoutCollapseTabbar = layoutCollapseTabbar;
        this.progressBar = progressBar;
    }
}
