/*
 * Validates a shimmer layout for trade items: bind looks up two image views and two linear layouts
 * in a fixed order and throws on the first that is missing.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerTradeItemsSpan2Binding implements ViewBinding {

    // Checks that every required child view is present and that the root is a LinearLayoutCompat.
    public static void bind(View view) {
        // Holds the id being checked, so the exception names the first missing view rather than
        // the last one in the chain.
        int id = 2131364151;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364151)) != null) {
            id = 2131364152;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364152)) != null) {
                id = 2131364287;
                if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364287)) != null) {
                    id = 2131364288;
                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364288)) != null) {
                        // The cast throws ClassCastException if the root is not a
                        // LinearLayoutCompat; the variable itself is not used afterwards.
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // No view is stored, so getRoot always returns null.
        return null;
    }
}
