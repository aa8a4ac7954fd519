/*
 * Holds the two views of a radio-style filter item layout and inflates that layout through the
 * default binding component. The zero passed to the base constructor reserves no observed-field
 * slots.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomFilterItemRadioButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout filterItemLayout;
    public final AppCompatTextView radioText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutCustomFilterItemRadioButtonBinding(Object _bindingComponent, View _root,
            ConstraintLayout filterItemLayout, AppCompatTextView radioText) {
        super(_bindingComponent, _root, 0);
        this.filterItemLayout = filterItemLayout;
        this.radioText = radioText;
    }

    public static LayoutCustomFilterItemRadioButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag straight through. With attachToRoot true, the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_custom_filter_item_radio_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
