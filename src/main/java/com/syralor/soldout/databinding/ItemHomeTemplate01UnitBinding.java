/*
 * Declares the binding type for a unit of home template 01. It has an icon image, a title text and
 * a subtitle text as final fields, plus an inflate helper for item_home_template_01_unit that uses
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTemplate01UnitBinding extends ViewDataBinding {

        /**
         * This constructor takes the root first and the binding component last, unlike the other
         * bindings here. The component is still passed to the superclass as the first argument.
         */
        public ItemHomeTemplate01UnitBinding(View _root
            , AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, Object _bindingComponent
        ) {
            super(_bindingComponent, _root, 0);
            this.iconImage = iconImage;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        }
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public static final int bindingId = 0;

    public static ItemHomeTemplate01UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_01_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
