package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_snap_main_list_collapse_row; the placeholder exposes only its root.
 */
public final class ShimmerSnapMainListCollapseRowBinding implements ViewBinding {
    public final View rootView;

    public ShimmerSnapMainListCollapseRowBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerSnapMainListCollapseRowBinding bind(View rootView) {
        return new ShimmerSnapMainListCollapseRowBinding(rootView);
    }
}
