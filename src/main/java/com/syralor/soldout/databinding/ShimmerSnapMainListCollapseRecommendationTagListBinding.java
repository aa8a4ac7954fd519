package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_main_list_collapse_recommendation_tag_list; the placeholder exposes only its root.
 */
public final class ShimmerSnapMainListCollapseRecommendationTagListBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public ShimmerSnapMainListCollapseRecommendationTagListBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
