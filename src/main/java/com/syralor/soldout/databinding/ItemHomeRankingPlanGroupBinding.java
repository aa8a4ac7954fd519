/*
 * Declares the view references and the bound data slot for one ranking-plan group card, and
 * inflates that card's layout. ItemHomeRankingPlanGroupBindingImpl fills these views from mData.
 * The super call passes 0 local fields, so nothing in this binding is observed for field changes.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanGroupData;

abstract public class ItemHomeRankingPlanGroupBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView imageView;
    public final RecyclerView headerList;
    public final RecyclerView unitList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView moreText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView priceText;
    public final ConstraintLayout rootLayout;

    /**
     * Stored by setVariable; it stays null until set, and then the Impl treats every field as
     * empty.
     */
    public HomeRankingPlanGroupData mData;

    static {
        NONE = 0;
    }

    public ItemHomeRankingPlanGroupBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , AppCompatImageView imageView
        , RecyclerView headerList
        , RecyclerView unitList
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView moreText
        , AppCompatTextView descriptionText
        , AppCompatTextView priceText
    ) {
        // Zero observable local fields are tracked, which is why the Impl's onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.headerList = headerList;
        this.unitList = unitList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moreText = moreText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
    }

    public static ItemHomeRankingPlanGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_home_ranking_plan_group with the default binding component; attachToRoot
        // is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_ranking_plan_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
