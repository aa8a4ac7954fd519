/*
 * Declares the views of a wished pre-owned product row and the mData field that
 * ItemFavoritePreownedItemsBindingImpl reads. That subclass passes views found by mapBindings in
 * the order of this constructor's parameters. Its executeBindings fills every text and image field
 * here except imButton from mData.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.favorite.preowneditems.FavoritePreownedItemData;

/**
 * A wished pre-owned product row: image, brand, name, size, price and the remove button (imButton).
 */
public abstract class ItemFavoritePreownedItemsBinding extends ViewDataBinding {
    /**
     * imButton is the only view that executeBindings in the subclass never touches.
     */
    public final AppCompatImageButton imButton;
    public final AppCompatImageView productImage;
    public final AppCompatTextView brandText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView priceLabelText;

    /**
     * setVariable in the subclass writes this field for id 77 and marks it dirty; assigning it
     * directly skips the dirty flag, so no rebind follows.
     */
    public FavoritePreownedItemData mData;

    public ItemFavoritePreownedItemsBinding(Object _bindingComponent, View _root, AppCompatImageButton imButton,
            AppCompatImageView productImage, AppCompatTextView brandText, AppCompatTextView nameText,
            AppCompatTextView sizeText, AppCompatTextView priceText, AppCompatTextView priceLabelText) {
        // The 0 declares no observable local fields, which is why the subclass's onFieldChange has
        // nothing to handle.
        super(_bindingComponent, _root, 0);
        this.imButton = imButton;
        this.productImage = productImage;
        this.brandText = brandText;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.priceText = priceText;
        this.priceLabelText = priceLabelText;
    }

    /**
     * inflate returns this abstract type for item_favorite_preowned_items; pass attachToRoot false
     * for adapter rows.
     */
    public static ItemFavoritePreownedItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_preowned_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
