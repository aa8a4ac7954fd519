/*
 * Checks that a given root view contains eight child views, found by id, and throws a
 * NullPointerException naming the first one that is missing. The lookups live only in local
 * variables, so a successful bind keeps no references. getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerBatchChangeItemBinding implements ViewBinding {
    

    public static void bind(View rootView) {
        // Checks that every required child view exists.
        int id;
        missingId: {
            // id is set before each lookup so that a break out of the block still holds the id
            // that failed; for example, a missing checkbox leaves id at its value, and the six
            // later lookups never run.
            id = 2131364091;
            AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, 2131364091);
            if (imageViewItem == null) {
                break missingId;
            }

            id = 2131364094;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, 2131364094);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131364096;
            AppCompatTextView textViewItemLabel = ViewBindings.findChildViewById(rootView, 2131364096);
            if (textViewItemLabel == null) {
                break missingId;
            }

            id = 2131364097;
            AppCompatTextView textViewItemBrandName = ViewBindings.findChildViewById(rootView, 2131364097);
            if (textViewItemBrandName == null) {
                break missingId;
            }

            id = 2131364098;
            AppCompatTextView textViewItemPrice = ViewBindings.findChildViewById(rootView, 2131364098);
            if (textViewItemPrice == null) {
                break missingId;
            }

            id = 2131364099;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, 2131364099);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = 2131364100;
            AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, 2131364100);
            if (appCompatTextView1 == null) {
                break missingId;
            }

            id = 2131364101;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, 2131364101);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            // Reaching here means all eight views were found, and the return skips the error path
            // after the block.
            return;
        }
        // getResourceName turns the failed id into its resource name for the message, and it
        // throws Resources.NotFoundException if the resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
