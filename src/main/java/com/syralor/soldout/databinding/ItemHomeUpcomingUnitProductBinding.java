/*
 * Declares the single image view and the product slot for one product thumbnail and inflates its
 * layout. The subclass stores the product through setVariable and loads its image in
 * executeBindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;

public abstract class ItemHomeUpcomingUnitProductBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * The product whose image path is loaded; null leads to a null path.
     */
    public HomeSectionDataItemListItem mProduct;

    public final AppCompatImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeUpcomingUnitProductBinding(Object _bindingComponent, View _root,
        AppCompatImageView imageView) {
        // No observed local fields, so field changes never trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public static ItemHomeUpcomingUnitProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_upcoming_unit_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
