/*
 * Declares a binding with only an image view for an image-only plan row, and inflate builds it
 * from that row's layout with the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePlanTypeImageBinding extends ViewDataBinding {
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView image;

    static {
        NONE = 0;
    }

    public ItemHomePlanTypeImageBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        // Zero observed local fields; this class holds no variable to observe.
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

    /**
     * Inflates the image row layout and returns its binding.
     */
    public static ItemHomePlanTypeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
