package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_target_list_collapse; the placeholder exposes only its root.
 */
public final class ShimmerSnapTargetListCollapseBinding implements ViewBinding {
    public final View rootView;

    public ShimmerSnapTargetListCollapseBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerSnapTargetListCollapseBinding bind(View rootView) {
        return new ShimmerSnapTargetListCollapseBinding(rootView);
    }
}
