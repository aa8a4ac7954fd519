/*
 * Declares the single image view and the item variable for the unit cell of the second plan-row
 * kind; inflate creates it from that cell's layout with the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePlanTypeCUnitItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem mItem;

    static {
        NONE = 0;
    }

    public ItemHomePlanTypeCUnitItemBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        // Zero observed local fields: only setVariable and invalidateAll trigger rebinding.
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

    /**
     * Inflates the unit-cell layout and returns its binding.
     */
    public static ItemHomePlanTypeCUnitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_c_unit_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
