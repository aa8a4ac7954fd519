package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_expand; the placeholder exposes only its root.
 */
public final class ShimmerSnapExpandBinding implements ViewBinding {
    public final View rootView;

    public ShimmerSnapExpandBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerSnapExpandBinding bind(View rootView) {
        return new ShimmerSnapExpandBinding(rootView);
    }
}
