package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_main_list_collapse_recommendation_tag_list; the placeholder exposes only its root.
 */
public final class ShimmerSnapMainListCollapseRecommendationTagListBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    // the placeholder row the collapse list hides or keeps while it reloads
    public final LinearLayoutCompat textList;

    public ShimmerSnapMainListCollapseRecommendationTagListBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
        this.textList = rootView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
