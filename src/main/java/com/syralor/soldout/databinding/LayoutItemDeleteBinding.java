/*
 * Wraps a layout whose root is a FrameLayout and exposes that root through getRoot; it holds no
 * child view references.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutItemDeleteBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LayoutItemDeleteBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutItemDeleteBinding bind(View rootView) {
        // A null view fails fast with NullPointerException, and a root that is not a FrameLayout
        // fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutItemDeleteBinding((FrameLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
