/*
 * Three-column variant of the product cell binding. It holds a product image, a badge icon, two
 * badge lists, and text views for discount rate, tag price, item price, brand and currency. Like
 * the two-column cell, it takes most views through the constructor, finds the click area by id,
 * and receives its product through the abstract setItem.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;

/**
 * Views and variables of layout item_trade_items_span3 that ItemTradeItemsSpan3BindingImpl binds.
 */
public abstract class ItemTradeItemsSpan3Binding extends ViewDataBinding {
    /**
     * Named item here but mItem in the two-column binding, so code shared across both must use
     * each class's own field.
     */
    public SearchResultProductInfoItem item;

    public final ConstraintLayout rootLayout;
    public final View clickArea;
    public final AppCompatImageView productImage;
    public final AppCompatImageView item2BadgeIcon;
    public final RecyclerView badgeTextList;
    public final RecyclerView topBadgeIconList;
    public final AppCompatTextView discountRate;
    public final AppCompatTextView tagPriceText;
    public final AppCompatTextView itemPriceText;
    public final AppCompatTextView brandName;
    public final AppCompatTextView priceCurrencyText;

    public ItemTradeItemsSpan3Binding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView productImage, AppCompatImageView item2BadgeIcon, RecyclerView badgeTextList, RecyclerView topBadgeIconList, AppCompatTextView discountRate, AppCompatTextView tagPriceText, AppCompatTextView itemPriceText, AppCompatTextView brandName, AppCompatTextView priceCurrencyText) {
        // 0 observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        // Id lookup on the root, so this field is null when the layout has no click_area view.
        this.clickArea = _root.findViewById(com.syralor.soldout.R.id.click_area);
        this.productImage = productImage;
        this.item2BadgeIcon = item2BadgeIcon;
        this.badgeTextList = badgeTextList;
        this.topBadgeIconList = topBadgeIconList;
        this.discountRate = discountRate;
        this.tagPriceText = tagPriceText;
        this.itemPriceText = itemPriceText;
        this.brandName = brandName;
        this.priceCurrencyText = priceCurrencyText;
    }

    /**
     * Implemented by the subclass, which decides how the item is shown.
     */
    public abstract void setItem(SearchResultProductInfoItem Item);
}
