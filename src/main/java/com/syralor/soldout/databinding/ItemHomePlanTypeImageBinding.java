package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the image view, with no variable and zero observed fields.
 */
public abstract class ItemHomePlanTypeImageBinding extends ViewDataBinding {
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView image;

    static {
        NONE = 0;
    }

    public ItemHomePlanTypeImageBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
