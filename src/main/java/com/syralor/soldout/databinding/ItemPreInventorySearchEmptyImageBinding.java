/*
 * Abstract binding for an image-only row in the search results. It exposes one AppCompatImageView
 * and declares no data field. inflate builds it from item_pre_inventory_search_empty_image through
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreInventorySearchEmptyImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventorySearchEmptyImageBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        // A local field count of 0 means nothing in this row is observed.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public static ItemPreInventorySearchEmptyImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_search_empty_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
