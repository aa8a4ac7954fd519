package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_popular_list_recommendation_tag_list; the placeholder exposes only its root.
 */
public final class ShimmerSnapPopularListRecommendationTagListBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public ShimmerSnapPopularListRecommendationTagListBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
