/*
 * Exposes the views of one product row in a favourites list: three image views, plus brand, title,
 * subtitle, price and price-type texts. The itemData field carries the row's FavoriteItemData. The
 * constructor stores each view as given, and inflate builds the binding from
 * item_favorite_new_items with the default binding component.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteItemData;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout item_favorite_new_items that ItemFavoriteNewItemsBindingImpl binds.
 */
public abstract class ItemFavoriteNewItemsBinding extends ViewDataBinding {
    /**
     * itemData is a plain mutable field; writing it changes no view and schedules no rebind.
     */
    public FavoriteItemData itemData;

    /**
     * The three image views share one type, so the call site must pass them in the order
     * badgeIcon, imageView, productImage.
     */
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView imageView;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productBrand;
    public final AppCompatTextView productTitle;
    public final AppCompatTextView productSubtitle;
    public final AppCompatTextView productPrice;
    public final AppCompatTextView productPriceType;

    public ItemFavoriteNewItemsBinding(Object _bindingComponent, View _root, AppCompatImageView badgeIcon, AppCompatImageView imageView, AppCompatImageView productImage, AppCompatTextView productBrand, AppCompatTextView productTitle, AppCompatTextView productSubtitle, AppCompatTextView productPrice, AppCompatTextView productPriceType) {
        // The 0 declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.badgeIcon = badgeIcon;
        this.imageView = imageView;
        this.productImage = productImage;
        this.productBrand = productBrand;
        this.productTitle = productTitle;
        this.productSubtitle = productSubtitle;
        this.productPrice = productPrice;
        this.productPriceType = productPriceType;
    }

    /**
     * inflate adds the inflated row to root only when attachToRoot is true, which RecyclerView
     * rows must not do.
     */
    public static ItemFavoriteNewItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_new_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
