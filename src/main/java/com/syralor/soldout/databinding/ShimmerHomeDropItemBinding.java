/*
 * Checks that a view holds the children this layout requires: one AppCompatImageView and then two
 * AppCompatTextViews, looked up by ID in that order, with the view cast to ConstraintLayout once
 * all three are found. bind keeps no state and returns nothing; getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerHomeDropItemBinding implements ViewBinding {
    // Throws with the resource name of the first required child view that is missing
    public static void bind(View view) {
        // id is set just before each lookup, so when a lookup returns null the failure branch
        // names that child; a missing second child reports the second ID.
        int id = 2131364061;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364061) != null) {
            id = 2131365725;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365725) != null) {
                id = 2131365726;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131365726) != null) {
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
