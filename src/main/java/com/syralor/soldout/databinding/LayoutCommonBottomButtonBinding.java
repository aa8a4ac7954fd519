/*
 * Declares the bottom action button and its two bound values, an enabled flag and a label;
 * subclasses implement the setters, which store the value and schedule a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonBottomButtonBinding extends ViewDataBinding {
    /**
     * This is a boxed Boolean, so it can be null; the implementation unboxes null as false.
     */
    public Boolean mEnabled;
    public String mText;

    public final AppCompatButton actionButton;

    public LayoutCommonBottomButtonBinding(Object _bindingComponent, View _root, AppCompatButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
    public abstract void setText(String text);

    public abstract void setEnabled(Boolean enabled);
}
