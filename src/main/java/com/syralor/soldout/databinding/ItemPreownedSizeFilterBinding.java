/*
 * Base binding for one size option in the preowned list filter. It keeps the
 * PreownedListSizeFilter variable along with the image and label views, and it inflates
 * item_preowned_size_filter with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.preowned.PreownedListSizeFilter;

public abstract class ItemPreownedSizeFilterBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public PreownedListSizeFilter data;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelView;

    public ItemPreownedSizeFilterBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView labelView) {
        // Registers 0 observable local fields; the row's views are updated through setVariable and
        // invalidateAll.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.labelView = labelView;
    }

    public static ItemPreownedSizeFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_size_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
