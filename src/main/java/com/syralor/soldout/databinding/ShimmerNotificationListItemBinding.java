package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_notification_list_item; the placeholder exposes only its root.
 */
public final class ShimmerNotificationListItemBinding implements ViewBinding {
    public final View rootView;

    public ShimmerNotificationListItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerNotificationListItemBinding bind(View rootView) {
        return new ShimmerNotificationListItemBinding(rootView);
    }
}
