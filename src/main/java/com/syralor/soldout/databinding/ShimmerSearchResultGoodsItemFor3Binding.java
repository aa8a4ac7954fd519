/*
 * Checks that a view holds eighteen required children, nine AppCompatImageViews followed by nine
 * LinearLayoutCompats, by looking each up by ID in a fixed order. The chain of nested checks stops
 * at the first null lookup. Only when every lookup succeeds is the view cast to LinearLayoutCompat
 * and bind returns. bind keeps no state between calls, and getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerSearchResultGoodsItemFor3Binding implements ViewBinding {
    // Throws with the resource name of the first required child view that is missing
    public static void bind(View view) {
        // id always holds the ID about to be looked up; if all nine images and the first four
        // layouts exist but the fifth layout is missing, the message carries the fifth layout's
        // ID.
        int id = 2131364747;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364747) != null) {
            id = 2131364748;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364748) != null) {
                id = 2131364749;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364749) != null) {
                    id = 2131364750;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364750) != null) {
                        id = 2131364751;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364751) != null) {
                            id = 2131364752;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364752) != null) {
                                id = 2131364753;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364753) != null) {
                                    id = 2131364754;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364754) != null) {
                                        id = 2131364755;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131364755) != null) {
                                            id = 2131364756;
                                            // From here the children must be LinearLayoutCompat; a
                                            // child with a matching ID but another type throws
                                            // ClassCastException at the cast.
                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364756) != null) {
                                                id = 2131364757;
                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364757) != null) {
                                                    id = 2131364758;
                                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364758) != null) {
                                                        id = 2131364759;
                                                        // Lookups after a null one never run, so a later
                                                        // missing child is not reported until every earlier
                                                        // child is present.
                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364759)
                                                                != null) {
                                                            id = 2131364760;
                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364760)
                                                                    != null) {
                                                                id = 2131364761;
                                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364761) != null) {
                                                                    id = 2131364762;
                                                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364762) != null) {
                                                                        id = 2131364763;
                                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364763) != null) {
                                                                            id = 2131364764;
                                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131364764) != null) {
                                                                                // Reached only after all eighteen lookups succeed; a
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name and throws
        // Resources.NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause; the message is the
        // fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
