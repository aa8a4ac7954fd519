/*
 * Abstract binding for one product inside a unit row. It holds the thumbnail and the brand, name,
 * price and discount text views, plus mItem, a HomeSectionDataItemListItem. Unlike the sibling
 * bindings, its constructor takes the view first and the component last.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;

public abstract class ItemHomeProductsUnitProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Plain holder for the list item; nothing in this class reads it.
     */
    public HomeSectionDataItemListItem mItem;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView brandText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeProductsUnitProductBinding(View view, AppCompatImageView thumbnail, AppCompatTextView brandText,
            AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView discountText, Object component) {
        // Zero observable fields, so no field listeners are registered.
        super(component, view, 0);
        this.thumbnail = thumbnail;
        this.brandText = brandText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.discountText = discountText;
    }

    /**
     * Inflates through the default binding component from DataBindingUtil.
     */
    public static ItemHomeProductsUnitProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_products_unit_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
