package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_hashtag_list; the placeholder exposes only its root.
 */
public final class ShimmerSnapHashtagListBinding implements ViewBinding {
    public final View rootView;

    public ShimmerSnapHashtagListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerSnapHashtagListBinding bind(View rootView) {
        return new ShimmerSnapHashtagListBinding(rootView);
    }
}
