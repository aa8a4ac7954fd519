/*
 * Holds the single text view of a notification tab layout, and the base is built with no
 * observable fields to track.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNotificationListTabBinding extends ViewDataBinding {

    public final AppCompatTextView tabText;

    public LayoutNotificationListTabBinding(Object bindingComponent, View root, AppCompatTextView tabText) {
        super(bindingComponent, root, 0);
        this.tabText = tabText;
    }

}
