package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_preowned_list_span2; the placeholder exposes only its root.
 */
public final class ShimmerPreownedListSpan2Binding implements ViewBinding {
    public final View rootView;

    public ShimmerPreownedListSpan2Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerPreownedListSpan2Binding bind(View rootView) {
        return new ShimmerPreownedListSpan2Binding(rootView);
    }
}
