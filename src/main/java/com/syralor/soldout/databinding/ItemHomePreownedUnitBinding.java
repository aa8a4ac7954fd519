/*
 * Declares the views of a home pre-owned product unit, namely its name, brand, prices, option,
 * badge, discount and wish icon, along with the item and rating values it binds. inflate builds
 * the layout. Rating is changed through the abstract setRating, while item is a plain public
 * field.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

/**
 * Views and variables of layout item_home_preowned_unit that ItemHomePreownedUnitBindingImpl binds.
 */
public abstract class ItemHomePreownedUnitBinding extends ViewDataBinding {
    public final AppCompatImageView wishIcon;
    public final AppCompatImageView productImage;
    public final AppCompatTextView nameView;
    public final AppCompatTextView brandView;
    public final AppCompatTextView originalPriceView;
    public final AppCompatTextView optionView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView badgeView;
    public final AppCompatTextView discountRateView;
    /**
     * Assigned directly; this class offers no setter for it.
     */
    public HomeSectionDataItem item;
    /**
     * Boxed rating, so null is possible alongside numbers.
     */
    public Integer rating;

    public ItemHomePreownedUnitBinding(Object _bindingComponent, View _root, AppCompatImageView wishIcon, AppCompatImageView productImage, AppCompatTextView nameView, AppCompatTextView brandView, AppCompatTextView originalPriceView, AppCompatTextView optionView, AppCompatTextView priceView, AppCompatTextView badgeView, AppCompatTextView discountRateView) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.wishIcon = wishIcon;
        this.productImage = productImage;
        this.nameView = nameView;
        this.brandView = brandView;
        this.originalPriceView = originalPriceView;
        this.optionView = optionView;
        this.priceView = priceView;
        this.badgeView = badgeView;
        this.discountRateView = discountRateView;
    }

    public abstract void setRating(Integer rating);

    /**
     * With attachToRoot true the inflated view is added to root immediately.
     */
    public static ItemHomePreownedUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_preowned_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
