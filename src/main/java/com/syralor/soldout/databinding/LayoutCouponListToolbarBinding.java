/*
 * Declares a coupon-list toolbar binding that holds a back button, a title view and a divider. It
 * declares no bound variables and passes zero observable fields to the base binding, so there is
 * nothing to watch for changes.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCouponListToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatTextView titleView;
    public final View divider;

    public LayoutCouponListToolbarBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
            AppCompatTextView titleView, View divider) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleView = titleView;
        this.divider = divider;
    }
}
