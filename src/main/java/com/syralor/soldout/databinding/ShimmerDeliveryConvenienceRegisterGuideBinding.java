/*
 * A ViewBinding whose getRoot always returns null and which holds no views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ShimmerDeliveryConvenienceRegisterGuideBinding implements ViewBinding {
    
    @Override
    public final View getRoot() {
        return null;
    }
}
