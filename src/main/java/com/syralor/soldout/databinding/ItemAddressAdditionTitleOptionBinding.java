/*
 * Implements ViewBinding whose getRoot returns null, so it exposes no root view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressAdditionTitleOptionBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
