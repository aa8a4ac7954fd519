package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root layout; this binding exposes no child views.
 */
public final class ShimmerCollectionListBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    // the placeholder row the snap main list hides or keeps while it reloads
    public final ConstraintLayout textList;

    public ShimmerCollectionListBannerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.textList = rootView;
    }

    @Override
    public final View getRoot() {
        // Returns the layout given to the constructor, which may be null if null was passed.
        return rootView;
    }
}
