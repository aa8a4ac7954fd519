package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout; this binding exposes no child views.
 */
public final class ShimmerCollectionListBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ShimmerCollectionListBannerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Returns the layout given to the constructor, which may be null if null was passed.
        return rootView;
    }
}
