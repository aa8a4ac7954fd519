/*
 * A ViewBinding with no view fields; getRoot returns null instead of a view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutCommonLoadingBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
