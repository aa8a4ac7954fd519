/*
 * Exposes the views of one recommended product card in a favourites list: a content layout, a
 * product image, five badge image views, a nested RecyclerView for more badges, and brand,
 * discount rate, name, price and price-type texts. The mData field holds the card's
 * FavoriteRecommendItemData, and nothing in this class reads it. The constructor stores views in
 * the order given, and inflate builds the binding from item_favorite_new_items_recommend.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendItemData;

/**
 * Views and variables of layout item_favorite_new_items_recommend that ItemFavoriteNewItemsRecommendBindingImpl binds.
 */
public abstract class ItemFavoriteNewItemsRecommendBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    /**
     * The badge image views are separate fields; this class sets none of them, so their visibility
     * is left entirely to other code.
     */
    public final AppCompatImageView updatedBadgeView;
    public final AppCompatImageView preownedBadgeView;
    public final AppCompatImageView secondaryBadgeView;
    public final AppCompatImageView underRetailBadgeView;
    public final AppCompatImageView productImageView;
    public final AppCompatImageView custodyBadgeView;
    /**
     * badgeRecyclerView is a list nested inside the card; no adapter or layout manager is attached
     * here.
     */
    public final RecyclerView badgeRecyclerView;
    public final AppCompatTextView brandNameView;
    public final AppCompatTextView discountRateView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView priceTypeView;

    /**
     * mData is declared after the views but is unrelated to the constructor. It is a plain field,
     * so assigning it does not trigger a rebind.
     */
    public FavoriteRecommendItemData mData;

    /**
     * Six AppCompatImageView and five AppCompatTextView parameters share types, so a reordered
     * argument compiles silently and misplaces views.
     */
    public ItemFavoriteNewItemsRecommendBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, AppCompatImageView updatedBadgeView, AppCompatImageView preownedBadgeView, AppCompatImageView secondaryBadgeView, AppCompatImageView underRetailBadgeView, AppCompatImageView productImageView, AppCompatImageView custodyBadgeView, RecyclerView badgeRecyclerView, AppCompatTextView brandNameView, AppCompatTextView discountRateView, AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView priceTypeView) {
        // The 0 declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.updatedBadgeView = updatedBadgeView;
        this.preownedBadgeView = preownedBadgeView;
        this.secondaryBadgeView = secondaryBadgeView;
        this.underRetailBadgeView = underRetailBadgeView;
        this.productImageView = productImageView;
        this.custodyBadgeView = custodyBadgeView;
        this.badgeRecyclerView = badgeRecyclerView;
        this.brandNameView = brandNameView;
        this.discountRateView = discountRateView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.priceTypeView = priceTypeView;
    }

    /**
     * inflate uses the default binding component; attachToRoot should be false when a RecyclerView
     * adapter attaches the card.
     */
    public static ItemFavoriteNewItemsRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_new_items_recommend, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
