/*
 * Declares the views of one home template unit item, an image, an overlay icon, a price and a
 * discount text, along with the HomeDisplayGroupItemListItem it shows. inflate builds the
 * item_home_template_16_type_a_unit_item layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;

/**
 * Views and variables of layout ? that ItemHomeTemplate16TypeAUnitItemBindingImpl binds.
 */
public abstract class ItemHomeTemplate16TypeAUnitItemBinding extends ViewDataBinding {
    public final AppCompatImageView overlayIcon;
    public final AppCompatImageView productImage;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;

    /**
     * Stored directly; assigning it in this class requests no rebind.
     */
    public HomeDisplayGroupItemListItem mItem;

    public ItemHomeTemplate16TypeAUnitItemBinding(Object _bindingComponent, View _root, AppCompatImageView overlayIcon, AppCompatImageView productImage, AppCompatTextView priceText, AppCompatTextView discountText) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.overlayIcon = overlayIcon;
        this.productImage = productImage;
        this.priceText = priceText;
        this.discountText = discountText;
    }

    /**
     * Uses the default component; attachToRoot has the usual LayoutInflater meaning.
     */
    public static ItemHomeTemplate16TypeAUnitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_16_type_a_unit_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
