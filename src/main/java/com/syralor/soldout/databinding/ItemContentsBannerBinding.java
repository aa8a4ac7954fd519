/*
 * Abstract binding for the contents banner item that holds its single image view; it declares no
 * data field and no inflate method.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class ItemContentsBannerBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public ItemContentsBannerBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
