/*
 * Base binding for a product filter chip. It holds one String text variable, declares setText for
 * subclasses to implement, and inflates item_product_filter_chip with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProductFilterChipBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public String text;

    public abstract void setText(String text);

    public ItemProductFilterChipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemProductFilterChipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_chip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
