package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_main_list_collapse; the placeholder exposes only its root.
 */
public final class ShimmerSnapMainListCollapseBinding implements ViewBinding {
    public final View rootView;

    public ShimmerSnapMainListCollapseBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerSnapMainListCollapseBinding bind(View rootView) {
        return new ShimmerSnapMainListCollapseBinding(rootView);
    }
}
