/*
 * Declares the views of one home plan group card, including a brand area and two nested lists,
 * along with the HomePlanGroupData it shows. The inflate factory builds the layout and returns its
 * concrete binding. Views are then reached through the final fields, and the data is held in the
 * public planData field.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanGroupData;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout item_home_plan_group that ItemHomePlanGroupBindingImpl binds.
 */
public abstract class ItemHomePlanGroupBinding extends ViewDataBinding {
    /**
     * Public and without a setter in this class, so assigning this field by itself marks nothing
     * for rebinding.
     */
    public HomePlanGroupData planData;

    public final ConstraintLayout brandLayout;
    public final AppCompatImageView productImage;
    public final AppCompatImageView productImageBrandLogo;
    /**
     * topLeft and topRight are RecyclerViews, not single views, so each shows nothing until an
     * adapter is attached.
     */
    public final RecyclerView topLeft;
    public final RecyclerView topRight;
    public final AppCompatTextView brandNameText;
    public final AppCompatTextView discountRateText;
    public final AppCompatTextView displayPriceText;
    public final AppCompatTextView priceTypeText;
    public final AppCompatTextView releasePriceText;
    public final AppCompatTextView nameText;

    public ItemHomePlanGroupBinding(Object _bindingComponent, View _root, ConstraintLayout brandLayout, AppCompatImageView productImage, AppCompatImageView productImageBrandLogo, RecyclerView topLeft, RecyclerView topRight, AppCompatTextView brandNameText, AppCompatTextView discountRateText, AppCompatTextView displayPriceText, AppCompatTextView priceTypeText, AppCompatTextView releasePriceText, AppCompatTextView nameText) {
        super(_bindingComponent, _root, 0);
        this.brandLayout = brandLayout;
        this.productImage = productImage;
        this.productImageBrandLogo = productImageBrandLogo;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.brandNameText = brandNameText;
        this.discountRateText = discountRateText;
        this.displayPriceText = displayPriceText;
        this.priceTypeText = priceTypeText;
        this.releasePriceText = releasePriceText;
        this.nameText = nameText;
    }

    /**
     * The layout id selects item_home_plan_group, and the default component supplies any binding
     * adapters the layout uses.
     */
    public static ItemHomePlanGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
