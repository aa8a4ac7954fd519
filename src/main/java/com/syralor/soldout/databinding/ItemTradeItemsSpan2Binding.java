/*
 * Binding for a two-column product cell. It holds background, brand logo and icon images, two
 * badge recycler views, and text views for brand, discount, name, price, price type and release
 * price. Most views come from the constructor, but the click area is looked up by id on the root.
 * The product reaches the binding through the abstract setItem.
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
 * Views and variables of layout item_trade_items_span2 that ItemTradeItemsSpan2BindingImpl binds.
 */
public abstract class ItemTradeItemsSpan2Binding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Not a constructor parameter; it is filled by an id lookup in the constructor.
     */
    public final View clickArea;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView brandLogoImageView;
    public final AppCompatImageView iconImageView;
    public final RecyclerView badgeTextList;
    public final RecyclerView topBadgeList;
    public final AppCompatTextView brandNameText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView nameKorText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView priceTypeText;
    public final AppCompatTextView releasePriceText;

    /**
     * Backing field with an m prefix; no code in this class reads it.
     */
    public SearchResultProductInfoItem mItem;

    public ItemTradeItemsSpan2Binding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView backgroundImage, AppCompatImageView brandLogoImageView, AppCompatImageView iconImageView, RecyclerView badgeTextList, RecyclerView topBadgeList, AppCompatTextView brandNameText, AppCompatTextView discountText, AppCompatTextView nameKorText, AppCompatTextView priceText, AppCompatTextView priceTypeText, AppCompatTextView releasePriceText) {
        // 0 observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        // findViewById searches the root's subtree. If R.id.click_area is absent this field is
        // null, so code that touches clickArea must tolerate that.
        this.clickArea = _root.findViewById(com.syralor.soldout.R.id.click_area);
        this.backgroundImage = backgroundImage;
        this.brandLogoImageView = brandLogoImageView;
        this.iconImageView = iconImageView;
        this.badgeTextList = badgeTextList;
        this.topBadgeList = topBadgeList;
        this.brandNameText = brandNameText;
        this.discountText = discountText;
        this.nameKorText = nameKorText;
        this.priceText = priceText;
        this.priceTypeText = priceTypeText;
        this.releasePriceText = releasePriceText;
    }

    /**
     * Abstract, so the subclass decides how the item reaches the views.
     */
    public abstract void setItem(SearchResultProductInfoItem item);
}
