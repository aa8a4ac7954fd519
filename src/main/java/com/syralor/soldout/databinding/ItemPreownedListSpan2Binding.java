/*
 * Binding for a two-column pre-owned list cell. It holds a product image, an action image, a
 * select icon, a badge recycler view, and text views for discount rate, price, market price, name,
 * label, option and status. Unlike most bindings in this package it declares an abstract setItem
 * and no inflate method. The item therefore reaches the views through whatever the subclass does
 * in setItem.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem;

/**
 * Views and variables of layout ? that ItemPreownedListSpan2BindingImpl binds.
 */
public abstract class ItemPreownedListSpan2Binding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageAction;
    public final AppCompatImageView selectIcon;
    /**
     * Badge list with no adapter or layout manager set by this class.
     */
    public final RecyclerView rvBadge;
    public final AppCompatTextView discountRate;
    public final AppCompatTextView price;
    public final AppCompatTextView marketPrice;
    public final AppCompatTextView name;
    public final AppCompatTextView label;
    public final AppCompatTextView option;
    public final AppCompatTextView statusLabel;

    /**
     * Writing this field directly bypasses whatever the subclass's setItem does.
     */
    public PreownedListInfoItem mItem;

    public ItemPreownedListSpan2Binding(Object _bindingComponent, View _root, AppCompatImageView imageView, AppCompatImageView imageAction, AppCompatImageView selectIcon, RecyclerView rvBadge, AppCompatTextView discountRate, AppCompatTextView price, AppCompatTextView marketPrice, AppCompatTextView name, AppCompatTextView label, AppCompatTextView option, AppCompatTextView statusLabel) {
        // No observable local fields (0).
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.imageAction = imageAction;
        this.selectIcon = selectIcon;
        this.rvBadge = rvBadge;
        this.discountRate = discountRate;
        this.price = price;
        this.marketPrice = marketPrice;
        this.name = name;
        this.label = label;
        this.option = option;
        this.statusLabel = statusLabel;
    }

    /**
     * Abstract, so the subclass decides how the item reaches the views; callers pass the item
     * here.
     */
    public abstract void setItem(PreownedListInfoItem item);
}
