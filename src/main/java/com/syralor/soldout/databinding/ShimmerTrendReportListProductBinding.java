/*
 * Validates a shimmer product row: bind requires two text views and two further children, checked
 * in order, and throws on the first missing one.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerTrendReportListProductBinding implements ViewBinding {

    // Checks that every required child view is present.
    public static void bind(View view) {
        // id always names the lookup in progress, so the thrown message identifies exactly which
        // child was absent.
        int id = 2131364819;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131364819)) != null) {
            id = 2131364820;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131364820)) != null) {
                id = 2131364821;
                // These two lookups are not cast, so a child of any View type satisfies them; only
                // its presence is checked.
                if (ViewBindings.findChildViewById(view, 2131364821) != null) {
                    id = 2131364822;
                    if (ViewBindings.findChildViewById(view, 2131364822) != null) {
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
