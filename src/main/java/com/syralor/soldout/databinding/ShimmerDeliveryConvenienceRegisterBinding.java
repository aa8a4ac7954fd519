/*
 * A ViewBinding that holds no views and whose getRoot always throws NullPointerException.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ShimmerDeliveryConvenienceRegisterBinding implements ViewBinding {
    
    @Override
    public final View getRoot() {
        throw null;
    }
}
