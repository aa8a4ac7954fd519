/*
 * Checks that a view holds one AppCompatImageView and then three AppCompatTextViews, looked up by
 * ID in that order and stopping at the first null lookup. Only when all four are found is the view
 * cast to ConstraintLayout and bind returns. bind keeps no state; getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerHomeTemplate15BlackboxItemBinding implements ViewBinding {
    // Throws with the resource name of the first required child view that is missing
    public static void bind(View view) {
        // Each ID is stored before its lookup so the failure branch can name it; a child found
        // with the wrong type throws ClassCastException from the cast instead of the
        // NullPointerException.
        int id = 2131364057;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364057) != null) {
            id = 2131365719;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365719) != null) {
                id = 2131365720;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365720) != null) {
                    id = 2131365721;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365721) != null) {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        return;
                    }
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
