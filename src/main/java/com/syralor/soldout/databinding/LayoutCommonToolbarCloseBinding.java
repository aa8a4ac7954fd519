/*
 * Declares a toolbar binding with a close icon, a title view and a title value; subclasses
 * implement the title setter, which stores the value and schedules a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonToolbarCloseBinding extends ViewDataBinding {
    /**
     * Read by the implementation during each binding pass.
     */
    public String mTitle;

    public final AppCompatImageView closeIcon;
    public final AppCompatTextView titleView;

    public LayoutCommonToolbarCloseBinding(Object _bindingComponent, View _root, AppCompatImageView closeIcon,
            AppCompatTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.titleView = titleView;
    }
    public abstract void setTitle(String title);
}
