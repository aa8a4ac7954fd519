/*
 * Checks that a view holds six required AppCompatImageViews, looked up by ID in a fixed order and
 * stopping at the first null lookup. Once all six are found the view is cast to LinearLayoutCompat
 * and bind returns. bind keeps no state; getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerSearchResultPreownedListBinding implements ViewBinding {
    // Throws with the resource name of the first required child view that is missing
    public static void bind(View view) {
        // id is updated before each lookup; if the first three images exist but the fourth is
        // missing, the message carries the fourth ID.
        int id = 2131364092;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364092) != null) {
            id = 2131364093;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364093) != null) {
                id = 2131364094;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364094) != null) {
                    id = 2131364095;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364095) != null) {
                        id = 2131364096;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364096) != null) {
                            id = 2131364097;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364097) != null) {
                                LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name and throws
        // Resources.NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
