/*
 * Declares the views of a home promotion plan product card and the two values it binds, a
 * HomePromotionPlanGroupItem and a position. The inflate factory builds the layout and returns its
 * concrete binding through ViewDataBinding.inflateInternal. Callers then pass data through the
 * abstract setters and reach views through the final fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem;

/**
 * Views and variables of layout item_home_company_plan_product that ItemHomeCompanyPlanProductBindingImpl binds.
 */
public abstract class ItemHomeCompanyPlanProductBinding extends ViewDataBinding {
    /**
     * Boxed, so the position can be null as well as a number.
     */
    public Integer position;
    public HomePromotionPlanGroupItem promotionPlanGroupItem;

    public final AppCompatImageView badgeImage;
    public final AppCompatImageView productImage;
    public final RecyclerView rvHomeCompanyPlanProductTopBadge;
    public final AppCompatTextView discountRateText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView priceTypeText;
    public final AppCompatTextView rankText;
    public final AppCompatTextView releasePriceText;
    public final View noRankView;

    public ItemHomeCompanyPlanProductBinding(Object _bindingComponent, View _root, AppCompatImageView badgeImage, AppCompatImageView productImage, RecyclerView rvHomeCompanyPlanProductTopBadge, AppCompatTextView discountRateText, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView priceTypeText, AppCompatTextView rankText, AppCompatTextView releasePriceText, View noRankView) {
        // The 0 means this binding watches no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.badgeImage = badgeImage;
        this.productImage = productImage;
        this.rvHomeCompanyPlanProductTopBadge = rvHomeCompanyPlanProductTopBadge;
        this.discountRateText = discountRateText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.priceTypeText = priceTypeText;
        this.rankText = rankText;
        this.releasePriceText = releasePriceText;
        this.noRankView = noRankView;
    }

    public abstract void setPromotionPlanGroupItem(HomePromotionPlanGroupItem PromotionPlanGroupItem);

    public abstract void setPosition(Integer Position);

    /**
     * Uses the app's default DataBindingComponent; with attachToRoot false the root only supplies
     * layout parameters, and the caller must add the returned root view itself.
     */
    public static ItemHomeCompanyPlanProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_company_plan_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
