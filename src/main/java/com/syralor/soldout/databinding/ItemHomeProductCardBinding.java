/*
 * Declares the views of a home product card: title, name, price and release texts, an icon, a
 * background and a nested badge list, along with an item and a progress value to bind. inflate
 * builds the layout. The progress value changes through the abstract setProgressValue, while mItem
 * is a plain public field.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout item_home_product_card that ItemHomeProductCardBindingImpl binds.
 */
public abstract class ItemHomeProductCardBinding extends ViewDataBinding {
    public final AppCompatImageView background;
    public final AppCompatImageView icon;
    /**
     * A nested list, so badge rows appear only once it has an adapter.
     */
    public final RecyclerView rvHomeProductCardRankTopBadge;
    public final AppCompatTextView titleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView itemNameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subText;
    public final AppCompatTextView releaseDateText;
    public final AppCompatTextView releasePriceText;
    public final AppCompatTextView releaseText;

    /**
     * Typed as Object, so any value can be stored here and readers must cast it.
     */
    public Object mItem;
    /**
     * Boxed, so it may be null.
     */
    public Integer mProgressValue;

    public ItemHomeProductCardBinding(Object _bindingComponent, View _root, AppCompatImageView background, AppCompatImageView icon, RecyclerView rvHomeProductCardRankTopBadge, AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView itemNameText, AppCompatTextView priceText, AppCompatTextView subText, AppCompatTextView releaseDateText, AppCompatTextView releasePriceText, AppCompatTextView releaseText) {
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.icon = icon;
        this.rvHomeProductCardRankTopBadge = rvHomeProductCardRankTopBadge;
        this.titleText = titleText;
        this.nameText = nameText;
        this.itemNameText = itemNameText;
        this.priceText = priceText;
        this.subText = subText;
        this.releaseDateText = releaseDateText;
        this.releasePriceText = releasePriceText;
        this.releaseText = releaseText;
    }

    public abstract void setProgressValue(Integer progressValue);

    /**
     * inflateInternal resolves the binding class from the item_home_product_card layout id.
     */
    public static ItemHomeProductCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_product_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
