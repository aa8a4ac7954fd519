package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of layout ? that FragmentSnapMainListCollapseBindingImpl binds.
 */
public abstract class FragmentSnapMainListCollapseBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ShimmerCollectionListBannerBinding shimmerCollectionListBannerBinding;
    public final ShimmerSnapMainListCollapseRecommendationTagListBinding layoutCollapseTabbar;
    public final LayoutCommonToolbarBinding toolbarLayout;
    public final LayoutCommonTopBinding orderTabViewExpanded;
    public final LinearLayoutCompat mainLayout;
    public final RecyclerView rvSnapMainListCollapse;
    public final ShimmerFrameLayout sflSnapMainListCollapse;
    public final ShimmerFrameLayout llSnapMainListCollapseSortingShimmer;
    public final SwipeRefreshLayout srlSnapMainListCollapse;

    public FragmentSnapMainListCollapseBinding(Object _bindingComponent, View _root, MaterialCardView cardView, ShimmerCollectionListBannerBinding shimmerCollectionListBannerBinding, ShimmerSnapMainListCollapseRecommendationTagListBinding layoutCollapseTabbar, LayoutCommonToolbarBinding toolbarLayout, LayoutCommonTopBinding orderTabViewExpanded, LinearLayoutCompat mainLayout, RecyclerView rvSnapMainListCollapse, ShimmerFrameLayout sflSnapMainListCollapse, ShimmerFrameLayout llSnapMainListCollapseSortingShimmer, SwipeRefreshLayout srlSnapMainListCollapse) {
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.shimmerCollectionListBannerBinding = shimmerCollectionListBannerBinding;
        this.layoutCollapseTabbar = layoutCollapseTabbar;
        this.toolbarLayout = toolbarLayout;
        this.orderTabViewExpanded = orderTabViewExpanded;
        this.mainLayout = mainLayout;
        this.rvSnapMainListCollapse = rvSnapMainListCollapse;
        this.sflSnapMainListCollapse = sflSnapMainListCollapse;
        this.llSnapMainListCollapseSortingShimmer = llSnapMainListCollapseSortingShimmer;
        this.srlSnapMainListCollapse = srlSnapMainListCollapse;
    }
}
