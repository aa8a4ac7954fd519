/*
 * Declares a brand row with an icon and a name, plus the data holder the row is bound from. It
 * inflates that layout through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData;

public abstract class LayoutProductFilterBrandUnitBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Holds the row's data, whose display title and selection state the implementation reads when
     * it binds.
     */
    public ProductFilterBrandUnitData mData;
    public final AppCompatImageView brandIcon;
    public final AppCompatTextView brandName;

    static {
        NONE = 0;
    }

    public LayoutProductFilterBrandUnitBinding(Object bindingComponent, View root, AppCompatImageView brandIcon, AppCompatTextView brandName) {
        super(bindingComponent, root, 0);
        this.brandIcon = brandIcon;
        this.brandName = brandName;
    }

    /**
     * Inflates the brand row layout and returns its binding, and attachToRoot decides whether the
     * view is added to root.
     */
    public static LayoutProductFilterBrandUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_product_filter_brand_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
