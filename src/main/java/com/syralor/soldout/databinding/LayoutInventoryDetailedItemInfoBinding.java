/*
 * Declares the binding for an inventory item card. It holds two layouts, the card, two images,
 * name, price and brand text views, and three nested bindings for address, summary and price
 * information. Title, name, item, price and discount price are kept as fields, and a subclass
 * supplies setters for all of them except name.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedItem;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;

public abstract class LayoutInventoryDetailedItemInfoBinding extends ViewDataBinding {
    public String mTitle;

    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    /**
     * These child bindings each have their own variables and their own rebind cycle.
     */
    public final LayoutInventoryDetailedItemAddressBinding addressBinding;
    public final LayoutInventoryDetailedItemSummaryBinding summaryBinding;
    public final LayoutHistoryDetailedPriceInfoBinding priceInfoBinding;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final CustomEllipsizeTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView brandText;
    public final ConstraintLayout contentLayout;
    public String name;
    public InventoryDetailedItem item;
    /**
     * Boxed Integer, so price and discountPrice can be null, unlike an int.
     */
    public Integer price;
    public Integer discountPrice;
    public LayoutInventoryDetailedItemInfoBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , MaterialCardView cardView
        , LayoutInventoryDetailedItemAddressBinding addressBinding
        , LayoutInventoryDetailedItemSummaryBinding summaryBinding
        , LayoutHistoryDetailedPriceInfoBinding priceInfoBinding
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , CustomEllipsizeTextView nameText
        , AppCompatTextView priceText
        , AppCompatTextView brandText
        ) {
        // ViewDataBinding is told to track three observable local fields here, where the other
        // bindings in this package pass 0.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.addressBinding = addressBinding;
        this.summaryBinding = summaryBinding;
        this.priceInfoBinding = priceInfoBinding;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.brandText = brandText;
        this.contentLayout = contentLayout;
    }
    /**
     * Setters are declared for title, item, price and discountPrice; none is declared for name.
     */
    public abstract void setTitle(String Title);
    public abstract void setItem(InventoryDetailedItem Item);
    public abstract void setPrice(Integer Price);
    public abstract void setDiscountPrice(Integer DiscountPrice);
}
