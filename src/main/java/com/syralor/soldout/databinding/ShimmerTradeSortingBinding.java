/*
 * Validates a shimmer layout for sorting controls: bind requires two text views and a
 * ConstraintLayout root.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerTradeSortingBinding implements ViewBinding {

    // Checks that every required child view is present and that the root is a ConstraintLayout.
    public static void bind(View view) {
        // Tracks the id under check so the failure message can name the missing view.
        int id = 2131365806;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365806)) != null) {
            id = 2131365807;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365807)) != null) {
                // Throws ClassCastException when the root is another layout type; the local is
                // never read.
                ConstraintLayout root = (ConstraintLayout) view;
                return;
            }
        }
        // getResourceName turns the id into a readable name and throws Resources.NotFoundException
        // if the id does not resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
