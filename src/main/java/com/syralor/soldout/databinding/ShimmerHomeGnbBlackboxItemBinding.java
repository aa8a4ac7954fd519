package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_home_gnb_blackbox_item; the placeholder exposes only its root.
 */
public final class ShimmerHomeGnbBlackboxItemBinding implements ViewBinding {
    public final View rootView;

    public ShimmerHomeGnbBlackboxItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerHomeGnbBlackboxItemBinding bind(View rootView) {
        return new ShimmerHomeGnbBlackboxItemBinding(rootView);
    }
}
