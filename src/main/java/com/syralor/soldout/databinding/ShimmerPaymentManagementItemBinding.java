package com.syralor.soldout.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the placeholder layout shimmer_payment_management_item; the placeholder exposes only its root.
 */
public final class ShimmerPaymentManagementItemBinding implements ViewBinding {
    public final View rootView;

    public ShimmerPaymentManagementItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerPaymentManagementItemBinding bind(View rootView) {
        return new ShimmerPaymentManagementItemBinding(rootView);
    }
}
