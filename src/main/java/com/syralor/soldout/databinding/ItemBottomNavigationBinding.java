/*
 * Declares the icon and label views of a bottom navigation item, together with three bound values
 * (visibility, text and background) whose setters the subclass implements; it has no inflate
 * method.
 */
package com.syralor.soldout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ItemBottomNavigationBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * This is a boxed Boolean, so it can be null; the subclass unboxes null as false.
     */
    public Boolean mVisible;
    public String mText;
    public Drawable mBackground;

    public ItemBottomNavigationBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView icon,
        androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setText(String text);

    public abstract void setBackground(Drawable background);
}
