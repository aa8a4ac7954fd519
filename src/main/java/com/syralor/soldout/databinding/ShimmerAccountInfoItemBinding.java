/*
 * bind rejects a null view with a NullPointerException naming rootView, then casts it to
 * LinearLayoutCompat, so a view of another type fails with ClassCastException; getRoot returns
 * null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ShimmerAccountInfoItemBinding implements ViewBinding {
    public static void bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayoutCompat rootView = (LinearLayoutCompat) view;
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
