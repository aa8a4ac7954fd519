/*
 * Declares the abstract binding for the buy-history order product item. It exposes the root
 * layout, two included layout bindings, three image views and three text views as final fields,
 * along with the order product data variable that the concrete subclass reads when binding.
 * inflate creates it from the item layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderProductData;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;

public abstract class ItemHistoryBuyDetailedProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * This is null until the data variable is set; the subclass reads it directly in
     * executeBindings.
     */
    public HistoryBuyDetailedOrderProductData mOrderProductData;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutHistoryDetailedPriceInfoBinding priceInfoLayout;
    @NonNull
    public final LayoutHistoryDetailedItemSummaryBinding itemSummaryLayout;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView optionText;
    @NonNull
    public final CustomEllipsizeTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;

    public ItemHistoryBuyDetailedProductBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , LayoutHistoryDetailedPriceInfoBinding priceInfoLayout
        , LayoutHistoryDetailedItemSummaryBinding itemSummaryLayout
        , AppCompatImageView productImage
        , AppCompatImageView statusIcon
        , AppCompatImageView arrowIcon
        , AppCompatTextView optionText
        , CustomEllipsizeTextView titleText
        , AppCompatTextView descriptionText
    ) {
        // Two local fields are tracked, one per included layout: the subclass treats the item
        // summary include as field 0 and the price info include as field 1.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.priceInfoLayout = priceInfoLayout;
        this.itemSummaryLayout = itemSummaryLayout;
        this.productImage = productImage;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.optionText = optionText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static ItemHistoryBuyDetailedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
