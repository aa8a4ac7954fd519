/*
 * Checks that a view holds twelve required children, six AppCompatImageViews and then six
 * LinearLayoutCompats, by looking each up by ID in a fixed order and stopping at the first null
 * lookup. Only when all twelve are found is the view cast to LinearLayoutCompat and bind returns.
 * getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerSearchResultAllGoodsItemBinding implements ViewBinding {
    // Throws with the resource name of the first required child view that is missing
    public static void bind(View view) {
        // id is reassigned just before each lookup; if the first five images exist but the sixth
        // does not, the message carries the sixth image's ID.
        int id = 2131364735;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364735) != null) {
            id = 2131364736;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364736) != null) {
                id = 2131364737;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364737) != null) {
                    id = 2131364738;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364738) != null) {
                        id = 2131364739;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364739) != null) {
                            id = 2131364740;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364740) != null) {
                                id = 2131364741;
                                // From here the children must be LinearLayoutCompat; a child with
                                // a matching ID but another type throws ClassCastException at the
                                // cast.
                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364741) != null) {
                                    id = 2131364742;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364742) != null) {
                                        id = 2131364743;
                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364743) != null) {
                                            id = 2131364744;
                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364744) != null) {
                                                id = 2131364745;
                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364745) != null) {
                                                    id = 2131364746;
                                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364746) != null) {
                                                        // Reached only after all twelve lookups succeed; a
                                                        // root that is not a LinearLayoutCompat fails this
                                                        // cast.
                                                        LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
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
