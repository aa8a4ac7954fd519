/*
 * Binding type with no bind method, whose getRoot throws NullPointerException on every call.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ShimmerTradeKeywordListBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        throw null;
    }
}
