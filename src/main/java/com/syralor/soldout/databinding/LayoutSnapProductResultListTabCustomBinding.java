/*
 * Abstract binding that exposes a single image view, ivCustomIcon, and has no variables or
 * observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSnapProductResultListTabCustomBinding extends ViewDataBinding {
    public final AppCompatImageView ivCustomIcon;

    public LayoutSnapProductResultListTabCustomBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivCustomIcon
    ) {
        super(_bindingComponent, _root, 0);
        this.ivCustomIcon = ivCustomIcon;
    }
}
