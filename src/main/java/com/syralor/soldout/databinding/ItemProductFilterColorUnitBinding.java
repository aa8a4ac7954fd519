/*
 * Base binding for one colour option in the product filter. It exposes the checked, sold-out and
 * colour icons, the container and the label, together with the ProductFilterColorUnitData variable
 * that the subclass renders. inflate builds item_product_filter_color_unit with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterColorUnitData;

public abstract class ItemProductFilterColorUnitBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public ProductFilterColorUnitData data;
    public final AppCompatImageView checkedIcon;
    public final AppCompatImageView soldOutIcon;
    public final AppCompatImageView colorIcon;
    public final LinearLayoutCompat container;
    public final AppCompatTextView labelView;

    public ItemProductFilterColorUnitBinding(Object bindingComponent, View root, AppCompatImageView checkedIcon, AppCompatImageView soldOutIcon, AppCompatImageView colorIcon, LinearLayoutCompat container, AppCompatTextView labelView) {
        // Passes 0 local fields; the five view references are stored as the caller provides them,
        // for the subclass to update.
        super(bindingComponent, root, 0);
        this.checkedIcon = checkedIcon;
        this.soldOutIcon = soldOutIcon;
        this.colorIcon = colorIcon;
        this.container = container;
        this.labelView = labelView;
    }

    public static ItemProductFilterColorUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_color_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
