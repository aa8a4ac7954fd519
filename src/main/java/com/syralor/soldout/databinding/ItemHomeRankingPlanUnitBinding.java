/*
 * Declares the thumbnail and six text views of one ranking-plan unit cell, holds its
 * HomeDisplayGroupItemListItem in mData, and inflates item_home_ranking_plan_unit.
 * ItemHomeRankingPlanUnitBindingImpl decides which value goes into which of these views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;

abstract public class ItemHomeRankingPlanUnitBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView nameText;
    public final AppCompatTextView brandText;
    public final AppCompatTextView originalPriceText;
    public final AppCompatTextView salePriceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView couponText;

    /**
     * Set by setVariable; while it is null, the Impl treats every field as empty.
     */
    public HomeDisplayGroupItemListItem mData;

    static {
        NONE = 0;
    }

    public ItemHomeRankingPlanUnitBinding(Object _bindingComponent, View _root
        , AppCompatImageView thumbnail
        , AppCompatTextView nameText
        , AppCompatTextView brandText
        , AppCompatTextView originalPriceText
        , AppCompatTextView salePriceText
        , AppCompatTextView discountText
        , AppCompatTextView couponText
    ) {
        // No observable local fields are tracked, so field changes never trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.brandText = brandText;
        this.originalPriceText = originalPriceText;
        this.salePriceText = salePriceText;
        this.discountText = discountText;
        this.couponText = couponText;
    }

    public static ItemHomeRankingPlanUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_ranking_plan_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
