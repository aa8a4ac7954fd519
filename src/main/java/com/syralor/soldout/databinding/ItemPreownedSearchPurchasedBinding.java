/*
 * Base binding for a purchased-item search row. It exposes the image, title, subtitle and price
 * views together with the PreownedSearchPurchasedItemData variable that the subclass renders.
 * inflate builds the item_preowned_search_purchased layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedItemData;

public abstract class ItemPreownedSearchPurchasedBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public PreownedSearchPurchasedItemData data;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;

    public ItemPreownedSearchPurchasedBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView) {
        // Registers 0 observable local fields. The four view references are stored exactly as the
        // caller passes them.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public static ItemPreownedSearchPurchasedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_search_purchased, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
