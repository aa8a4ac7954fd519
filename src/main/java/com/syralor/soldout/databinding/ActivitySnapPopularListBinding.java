/*
 * Gathers one list screen's buttons, list, shimmer placeholders, loading and empty-state views
 * into public final fields, plus a mutable view-model slot. The constructor only stores its
 * arguments and registers one observable local field with ViewDataBinding; it builds no views and
 * sets no listeners. Screen code reads the fields once a subclass instance exists, and any data
 * flow through mViewModel depends on that subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.snap.list.popular.SnapPopularListViewModel;

/**
 * Views and variables of layout activity_snap_popular_list that ActivitySnapPopularListBindingImpl binds.
 */
public abstract class ActivitySnapPopularListBinding extends ViewDataBinding {
    public final AppCompatImageView btnBack;
    public final MaterialCardView fabRegister;
    public final ShimmerSnapPopularListBannerBinding shimmerSnapPopularListBannerBinding;
    /**
     * Its type is LayoutCommonTopBinding, the nested type that sibling bindings store as
     * incSnapToTopBtn or moveFloatingButton; callers get that type's views under this name.
     */
    public final LayoutCommonTopBinding layoutEmptyPopular;
    public final ShimmerSnapPopularListRecommendationTagListBinding shimmerSnapPopularListRecommendationTagListBinding;
    public final AppCompatImageView btnSearch;
    public final LinearLayoutCompat headerLayout;
    public final RecyclerView rvSnapPopularList;
    public final ShimmerFrameLayout sflSnapPopularListShimmer;
    public final ShimmerFrameLayout shimmerRecommendationLayout;
    public final SwipeRefreshLayout srlSnapPopularList;
    /**
     * These four are plain View references, so without a cast only View-level calls such as
     * visibility changes apply to them.
     */
    public final View loadingView;
    public final View layoutLoading;
    public final View layoutEmptySort;
    public final View cardScrollTop;

    /**
     * Not final and not set by the constructor, so it is null until assigned; code that reads it
     * before then must handle null.
     */
    public SnapPopularListViewModel mViewModel;

    public ActivitySnapPopularListBinding(Object _bindingComponent, View _root, AppCompatImageView btnBack, MaterialCardView fabRegister, ShimmerSnapPopularListBannerBinding shimmerSnapPopularListBannerBinding, LayoutCommonTopBinding layoutEmptyPopular, ShimmerSnapPopularListRecommendationTagListBinding shimmerSnapPopularListRecommendationTagListBinding, AppCompatImageView btnSearch, LinearLayoutCompat headerLayout, RecyclerView rvSnapPopularList, ShimmerFrameLayout sflSnapPopularListShimmer, ShimmerFrameLayout shimmerRecommendationLayout, SwipeRefreshLayout srlSnapPopularList, View loadingView, View layoutLoading, View layoutEmptySort, View cardScrollTop) {
        // One observable local field is registered with ViewDataBinding, which sizes its listener
        // slots from this count; it must match the number the subclass observes.
        super(_bindingComponent, _root, 1);
        this.btnBack = btnBack;
        this.fabRegister = fabRegister;
        this.shimmerSnapPopularListBannerBinding = shimmerSnapPopularListBannerBinding;
        this.layoutEmptyPopular = layoutEmptyPopular;
        this.shimmerSnapPopularListRecommendationTagListBinding = shimmerSnapPopularListRecommendationTagListBinding;
        this.btnSearch = btnSearch;
        this.headerLayout = headerLayout;
        this.rvSnapPopularList = rvSnapPopularList;
        this.sflSnapPopularListShimmer = sflSnapPopularListShimmer;
        this.shimmerRecommendationLayout = shimmerRecommendationLayout;
        this.srlSnapPopularList = srlSnapPopularList;
        this.loadingView = loadingView;
        this.layoutLoading = layoutLoading;
        this.layoutEmptySort = layoutEmptySort;
        this.cardScrollTop = cardScrollTop;
    }
}
