package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_banner; the placeholder exposes only its root.
 */
public final class ShimmerSnapBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ShimmerSnapBannerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
