/*
 * Binding type holding no views; getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ShimmerTradeTabBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
