/*
 * Exposes the views of one recommended item card in a coupon list: a container, a thumbnail, five
 * separate badge images, a nested RecyclerView, and discount, price and name texts. The data field
 * carries the card's CouponListRecommendItemData. The constructor only stores what it receives,
 * and inflate builds the binding from item_coupon_list_recommend_item.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendItemData;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout ? that ItemCouponListRecommendItemBindingImpl binds.
 */
public abstract class ItemCouponListRecommendItemBinding extends ViewDataBinding {
    /**
     * data is a plain field with no setter here, so assigning it triggers no rebind.
     */
    public CouponListRecommendItemData data;

    public final ConstraintLayout container;
    public final AppCompatImageView thumbnail;
    /**
     * The five badge fields are independent image views, and nothing in this class ties their
     * visibility together.
     */
    public final AppCompatImageView badgeC;
    public final AppCompatImageView badgeD;
    public final AppCompatImageView badgeE;
    public final AppCompatImageView badgeF;
    public final AppCompatImageView badgeG;
    /**
     * This RecyclerView is nested inside the card; its adapter and layout manager are not set
     * here.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView discountText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView nameText;

    /**
     * Seven image views and three text views share types, so argument order at the call site
     * decides which field gets which view.
     */
    public ItemCouponListRecommendItemBinding(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatImageView thumbnail, AppCompatImageView badgeC, AppCompatImageView badgeD, AppCompatImageView badgeE, AppCompatImageView badgeF, AppCompatImageView badgeG, RecyclerView recyclerView, AppCompatTextView discountText, AppCompatTextView priceText, AppCompatTextView nameText) {
        // The 0 declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.thumbnail = thumbnail;
        this.badgeC = badgeC;
        this.badgeD = badgeD;
        this.badgeE = badgeE;
        this.badgeF = badgeF;
        this.badgeG = badgeG;
        this.recyclerView = recyclerView;
        this.discountText = discountText;
        this.priceText = priceText;
        this.nameText = nameText;
    }

    /**
     * inflate inflates item_coupon_list_recommend_item through the default binding component; pass
     * attachToRoot false for adapter rows.
     */
    public static ItemCouponListRecommendItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_coupon_list_recommend_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
