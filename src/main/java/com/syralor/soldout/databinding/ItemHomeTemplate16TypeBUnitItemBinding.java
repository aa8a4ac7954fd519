/*
 * Declares the views and the item variable of the type B unit tile binding: a product image with
 * an overlay icon and two badge icons, plus texts for name, price and discount. A subclass
 * supplies the views from the inflated layout. inflate builds the binding from
 * item_home_template_16_type_b_unit_item with the default DataBindingComponent.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;

public abstract class ItemHomeTemplate16TypeBUnitItemBinding extends ViewDataBinding {

public static final int DEFAULT_VALUE;

/**
 * The list item last assigned to the tile; it is null until one is set.
 */
public HomeDisplayGroupItemListItem mItem;

public final AppCompatImageView overlayIcon;

public final AppCompatImageView productImage;

public final AppCompatImageView firstBadgeIcon;

public final AppCompatImageView secondBadgeIcon;

public final AppCompatTextView nameText;

public final AppCompatTextView priceText;

public final AppCompatTextView discountText;

static {
    DEFAULT_VALUE = 0;
}

public ItemHomeTemplate16TypeBUnitItemBinding(Object _bindingComponent, View _root
    , AppCompatImageView overlayIcon
  , AppCompatImageView productImage
  , AppCompatImageView firstBadgeIcon
  , AppCompatImageView secondBadgeIcon
  , AppCompatTextView nameText
  , AppCompatTextView priceText
  , AppCompatTextView discountText
) {
    // Zero observable slots: this tile watches no other binding or observable field.
    super(_bindingComponent, _root, 0);
    this.overlayIcon = overlayIcon;
    this.productImage = productImage;
    this.firstBadgeIcon = firstBadgeIcon;
    this.secondBadgeIcon = secondBadgeIcon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.discountText = discountText;
}

    /**
     * With attachToRoot false, the view is inflated against root's layout params but is not added
     * to root.
     */
    public static ItemHomeTemplate16TypeBUnitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_16_type_b_unit_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
