/*
 * Holds the views of one search result goods card plus the SearchResultProductInfoItem variable
 * that an implementing subclass binds them from. The views are images and badges, a Flow helper, a
 * RecyclerView for labels, and brand, discount, price and title texts. A caller hands an item to
 * setItem, while the views themselves are fixed at construction. No observable local fields are
 * tracked, as the zero passed to ViewDataBinding shows.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;

/**
 * Views and variables of layout ? that LayoutSearchResultGoodsBindingImpl binds.
 */
public abstract class LayoutSearchResultGoodsBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Flow helper positions the views it references inside its parent
     * ConstraintLayout and shows no content of its own.
     */
    public final Flow flow;
    public final AppCompatImageView imageView;
    public final AppCompatImageView ivBrandLogo;
    public final AppCompatImageView ivSRGoodsBdg;
    public final AppCompatImageView ivSRGoodsSoldOut;
    public final AppCompatImageView ivSRGoodsLike;
    public final AppCompatImageView ivSRGoodsListCart;
    public final AppCompatImageView ivSRGoodsBdg2;
    /**
     * A RecyclerView displays nothing until an adapter and a layout manager are set on it, and
     * this class sets neither.
     */
    public final RecyclerView rvLabels;
    public final AppCompatTextView tvBrandName;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView tvLabel;
    public final AppCompatTextView tvPriceRed;
    public final AppCompatTextView tvTitle;

    /**
     * Starts null by Java default until the subclass assigns it.
     */
    public SearchResultProductInfoItem mItem;

    /**
     * Sixteen views are assigned by position, seven of them AppCompatImageView and five
     * AppCompatTextView, so swapping two arguments of the same type would compile unnoticed.
     */
    public LayoutSearchResultGoodsBinding(Object _bindingComponent, View _root, ConstraintLayout containerLayout, ConstraintLayout contentLayout, Flow flow, AppCompatImageView imageView, AppCompatImageView ivBrandLogo, AppCompatImageView ivSRGoodsBdg, AppCompatImageView ivSRGoodsSoldOut, AppCompatImageView ivSRGoodsLike, AppCompatImageView ivSRGoodsListCart, AppCompatImageView ivSRGoodsBdg2, RecyclerView rvLabels, AppCompatTextView tvBrandName, AppCompatTextView tvDiscount, AppCompatTextView tvLabel, AppCompatTextView tvPriceRed, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.flow = flow;
        this.imageView = imageView;
        this.ivBrandLogo = ivBrandLogo;
        this.ivSRGoodsBdg = ivSRGoodsBdg;
        this.ivSRGoodsSoldOut = ivSRGoodsSoldOut;
        this.ivSRGoodsLike = ivSRGoodsLike;
        this.ivSRGoodsListCart = ivSRGoodsListCart;
        this.ivSRGoodsBdg2 = ivSRGoodsBdg2;
        this.rvLabels = rvLabels;
        this.tvBrandName = tvBrandName;
        this.tvDiscount = tvDiscount;
        this.tvLabel = tvLabel;
        this.tvPriceRed = tvPriceRed;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(SearchResultProductInfoItem Item);
}
