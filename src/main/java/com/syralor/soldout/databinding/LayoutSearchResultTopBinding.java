/*
 * Holds the views of a search result top section: containers for related searches, keyword editing
 * and a banner, a banner count card with its text, and two RecyclerViews. Unlike the other binding
 * bases here, it declares no variables and no abstract setters, so it carries no model for a
 * subclass to bind from. The zero passed to ViewDataBinding means no observable local fields are
 * tracked either.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout layout_search_result_top that LayoutSearchResultTopBindingImpl binds.
 */
public abstract class LayoutSearchResultTopBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchResultTopRelationsContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchResultTopEditKeywordContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchResultTopBannerContainer;
    /**
     * Shares the cl prefix of the containers above but is typed as a MaterialCardView, so
     * ConstraintLayout-specific calls do not apply to it.
     */
    public final com.google.android.material.card.MaterialCardView clSearchResultTopBannerCount;
    /**
     * Both RecyclerViews need an adapter and a layout manager before they display rows, and this
     * class attaches neither.
     */
    public final androidx.recyclerview.widget.RecyclerView rvSearchResultTopBanner;
    public final androidx.recyclerview.widget.RecyclerView rvSearchResultTopRelations;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchResultBannerCount;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchResultTopEditKeyword;

    /**
     * Every view arrives fully qualified and is assigned by position; three ConstraintLayouts, two
     * RecyclerViews and two text views share types, so swapped arguments of one type compile
     * silently.
     */
    public LayoutSearchResultTopBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clSearchResultTopRelationsContainer, androidx.constraintlayout.widget.ConstraintLayout clSearchResultTopEditKeywordContainer, androidx.constraintlayout.widget.ConstraintLayout clSearchResultTopBannerContainer, com.google.android.material.card.MaterialCardView clSearchResultTopBannerCount, androidx.recyclerview.widget.RecyclerView rvSearchResultTopBanner, androidx.recyclerview.widget.RecyclerView rvSearchResultTopRelations, androidx.appcompat.widget.AppCompatTextView tvSearchResultBannerCount, androidx.appcompat.widget.AppCompatTextView tvSearchResultTopEditKeyword) {
        super(_bindingComponent, _root, 0);
        this.clSearchResultTopRelationsContainer = clSearchResultTopRelationsContainer;
        this.clSearchResultTopEditKeywordContainer = clSearchResultTopEditKeywordContainer;
        this.clSearchResultTopBannerContainer = clSearchResultTopBannerContainer;
        this.clSearchResultTopBannerCount = clSearchResultTopBannerCount;
        this.rvSearchResultTopBanner = rvSearchResultTopBanner;
        this.rvSearchResultTopRelations = rvSearchResultTopRelations;
        this.tvSearchResultBannerCount = tvSearchResultBannerCount;
        this.tvSearchResultTopEditKeyword = tvSearchResultTopEditKeyword;
    }
}
