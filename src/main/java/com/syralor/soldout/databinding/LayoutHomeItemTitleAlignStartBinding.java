/*
 * Abstract binding for a title row with an icon and a label. It carries two variables, a Boolean
 * title visibility and a String title, whose setters subclasses implement. It reports 0 observable
 * fields to the base class.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeItemTitleAlignStartBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    /**
     * A boxed Boolean, so it can be null; how null is treated is left to the concrete binding.
     */
    public Boolean mTitleVisible;
    public String mTitle;
    public LayoutHomeItemTitleAlignStartBinding(Object _bindingComponent, View _root
        , AppCompatImageView icon
        , AppCompatTextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }
    public abstract void setTitleVisible(Boolean TitleVisible);
    public abstract void setTitle(String Title);
}
