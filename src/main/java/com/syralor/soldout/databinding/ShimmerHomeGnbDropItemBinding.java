package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_home_gnb_drop_item; the placeholder exposes only its root.
 */
public final class ShimmerHomeGnbDropItemBinding implements ViewBinding {
    public final View rootView;

    public ShimmerHomeGnbDropItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerHomeGnbDropItemBinding bind(View rootView) {
        return new ShimmerHomeGnbDropItemBinding(rootView);
    }
}
