package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerSearchResultAllGoodsItemBinding implements ViewBinding {
    // Throws with the resource name of the first required child view that is missing
    public static void bind(View view) {
        // Six image views, 2131364735 to 2131364740, are checked first, then six
        // LinearLayoutCompat children, 2131364741 to 2131364746. The order matters because only
        // the first missing id is reported.
        int id = 2131364735;
        // Each cast matches the child's expected type. A child with the right id but another type
        // throws ClassCastException instead of the missing-view message.
        if ((AppCompatImageView) ViewBindings.a(2131364735, view) != null) {
            id = 2131364736;
            if ((AppCompatImageView) ViewBindings.a(2131364736, view) != null) {
                id = 2131364737;
                if ((AppCompatImageView) ViewBindings.a(2131364737, view) != null) {
                    id = 2131364738;
                    if ((AppCompatImageView) ViewBindings.a(2131364738, view) != null) {
                        id = 2131364739;
                        if ((AppCompatImageView) ViewBindings.a(2131364739, view) != null) {
                            id = 2131364740;
                            if ((AppCompatImageView) ViewBindings.a(2131364740, view) != null) {
                                id = 2131364741;
                                if ((LinearLayoutCompat) ViewBindings.a(2131364741, view) != null) {
                                    id = 2131364742;
                                    if ((LinearLayoutCompat) ViewBindings.a(2131364742, view) != null) {
                                        id = 2131364743;
                                        if ((LinearLayoutCompat) ViewBindings.a(2131364743, view) != null) {
                                            id = 2131364744;
                                            if ((LinearLayoutCompat) ViewBindings.a(2131364744, view) != null) {
                                                id = 2131364745;
                                                if ((LinearLayoutCompat) ViewBindings.a(2131364745, view) != null) {
                                                    id = 2131364746;
                                                    if ((LinearLayoutCompat) ViewBindings.a(2131364746, view) != null) {
                                                        // The root cast runs only after all twelve children
                                                        // are found, and it fails unless the root is a
                                                        // LinearLayoutCompat.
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
