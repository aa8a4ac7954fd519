/*
 * A ViewBinding whose root is a MaterialCardView. bind casts the given view, so any other view
 * type fails with ClassCastException, and a null view throws a NullPointerException naming
 * rootView.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LayoutCommonTopBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public LayoutCommonTopBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    public static LayoutCommonTopBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutCommonTopBinding((MaterialCardView) rootView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
