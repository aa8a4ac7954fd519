/*
 * Implements ViewBinding with getRoot alone, which returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ShimmerSearchResultAllGoodsBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
