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
    public final AppCompatImageView imageView;
    public final MaterialCardView cardView;
    public final ShimmerSnapPopularListBannerBinding shimmerSnapPopularListBannerBinding;
    public final LayoutCommonTopBinding layoutEmptyPopular;
    public final ShimmerSnapPopularListRecommendationTagListBinding shimmerSnapPopularListRecommendationTagListBinding;
    public final AppCompatImageView imageView2;
    public final LinearLayoutCompat headerLayout;
    public final RecyclerView rvSnapPopularList;
    public final ShimmerFrameLayout sflSnapPopularListShimmer;
    public final ShimmerFrameLayout shimmerRecommendationLayout;
    public final SwipeRefreshLayout srlSnapPopularList;
    public final View loadingView;

    public SnapPopularListViewModel mViewModel;

    public ActivitySnapPopularListBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, MaterialCardView cardView, ShimmerSnapPopularListBannerBinding shimmerSnapPopularListBannerBinding, LayoutCommonTopBinding layoutEmptyPopular, ShimmerSnapPopularListRecommendationTagListBinding shimmerSnapPopularListRecommendationTagListBinding, AppCompatImageView imageView2, LinearLayoutCompat headerLayout, RecyclerView rvSnapPopularList, ShimmerFrameLayout sflSnapPopularListShimmer, ShimmerFrameLayout shimmerRecommendationLayout, SwipeRefreshLayout srlSnapPopularList, View loadingView) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.cardView = cardView;
        this.shimmerSnapPopularListBannerBinding = shimmerSnapPopularListBannerBinding;
        this.layoutEmptyPopular = layoutEmptyPopular;
        this.shimmerSnapPopularListRecommendationTagListBinding = shimmerSnapPopularListRecommendationTagListBinding;
        this.imageView2 = imageView2;
        this.headerLayout = headerLayout;
        this.rvSnapPopularList = rvSnapPopularList;
        this.sflSnapPopularListShimmer = sflSnapPopularListShimmer;
        this.shimmerRecommendationLayout = shimmerRecommendationLayout;
        this.srlSnapPopularList = srlSnapPopularList;
        this.loadingView = loadingView;
    }
}
