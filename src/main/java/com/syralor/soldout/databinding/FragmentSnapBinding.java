/*
 * Holds one screen's card, two nested shimmer bindings, a nested LayoutCommonTopBinding, an image,
 * a loading row, a list, two shimmer layouts, a refresh layout and a loading view as public final
 * fields, plus a mutable view-model reference declared with its full package name. One observable
 * local field is registered with ViewDataBinding. The constructor stores its eleven arguments in
 * order and leaves mViewModel null.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout ? that FragmentSnapBindingImpl binds.
 */
public abstract class FragmentSnapBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * These nested shimmer bindings are objects separate from the ShimmerFrameLayout fields
     * sflSnapShimmer and shimmerLayout.
     */
    public final ShimmerSnapBannerBinding shimmerSnapBannerBinding;
    public final ShimmerSnapRecommendationTagListBinding shimmerSnapRecommendationTagListBinding;
    public final LayoutCommonTopBinding incSnapToTopBtn;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * A LinearLayoutCompat, separate from the plain loadingView field; toggling one leaves the
     * other as it was.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat llSnapLoading;
    public final androidx.recyclerview.widget.RecyclerView rvSnap;
    public final com.facebook.shimmer.ShimmerFrameLayout sflSnapShimmer;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSnap;
    public final android.view.View loadingView;

    /**
     * Fully qualified because its type is not imported; it is non-final and null until set.
     */
    public com.syralor.soldout.ui.screen.main.snap.SnapViewModel mViewModel;

    public FragmentSnapBinding(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView cardView, ShimmerSnapBannerBinding shimmerSnapBannerBinding, ShimmerSnapRecommendationTagListBinding shimmerSnapRecommendationTagListBinding, LayoutCommonTopBinding incSnapToTopBtn, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.LinearLayoutCompat llSnapLoading, androidx.recyclerview.widget.RecyclerView rvSnap, com.facebook.shimmer.ShimmerFrameLayout sflSnapShimmer, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSnap, android.view.View loadingView) {
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.shimmerSnapBannerBinding = shimmerSnapBannerBinding;
        this.shimmerSnapRecommendationTagListBinding = shimmerSnapRecommendationTagListBinding;
        this.incSnapToTopBtn = incSnapToTopBtn;
        this.imageView = imageView;
        this.llSnapLoading = llSnapLoading;
        this.rvSnap = rvSnap;
        this.sflSnapShimmer = sflSnapShimmer;
        this.shimmerLayout = shimmerLayout;
        this.srlSnap = srlSnap;
        this.loadingView = loadingView;
    }
}
