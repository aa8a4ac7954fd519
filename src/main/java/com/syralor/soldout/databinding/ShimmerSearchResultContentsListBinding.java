package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_search_result_contents_list; the placeholder exposes only its root.
 */
public final class ShimmerSearchResultContentsListBinding implements ViewBinding {
    public final View rootView;

    public ShimmerSearchResultContentsListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerSearchResultContentsListBinding bind(View rootView) {
        return new ShimmerSearchResultContentsListBinding(rootView);
    }
}
