/*
 * Checks that a view holds one AppCompatImageView and then two AppCompatTextViews, found by ID in
 * that order, and casts the view to ConstraintLayout once all three are present. bind keeps no
 * state; getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerNoticeItemBinding implements ViewBinding {
    // Throws with the resource name of the first required child view that is missing
    public static void bind(View view) {
        // id is updated before each lookup; if the image is present but the first text view is
        // missing, the message carries the second ID.
        int id = 2131364087;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364087) != null) {
            id = 2131365731;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365731) != null) {
                id = 2131365732;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365732) != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
