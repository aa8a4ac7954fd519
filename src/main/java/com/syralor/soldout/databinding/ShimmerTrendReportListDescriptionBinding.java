/*
 * Verifies that a layout contains its single required Guideline child; bind returns nothing and
 * getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerTrendReportListDescriptionBinding implements ViewBinding {

    // Checks that the required guideline is present.
    public static void bind(View view) {
        if (((Guideline) ViewBindings.findChildViewById(view, 2131363497)) != null) {
            return;
        }
        // The message reports the missing view by resource name instead of its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363497)));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
