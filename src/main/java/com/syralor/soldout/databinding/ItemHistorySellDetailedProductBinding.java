/*
 * Declares the base binding for the sold product card. It holds the data variable, the views the
 * subclass fills, and the bindings of two included layouts, one for price info and one for an item
 * summary. inflate builds item_history_sell_detailed_product with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductData;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;

public abstract class ItemHistorySellDetailedProductBinding extends ViewDataBinding {

    public static final int defaultIndex;

    /**
     * Set through setVariable with variable id 78. A null value is bound as if every order field
     * were null or 0 and the price list were empty.
     */
    public HistorySellDetailedProductData mData;

    public final MaterialCardView cardView;

    public final AppCompatImageView badgeImage;

    public final CustomEllipsizeTextView descriptionText;

    /**
     * Binding of the included summary layout. The subclass sets its label and detail and loads its
     * image view.
     */
    public final LayoutHistoryDetailedItemSummaryBinding itemSummaryLayout;

    public final AppCompatTextView nameText;

    /**
     * Binding of the included price info layout. The subclass only toggles its root visibility.
     */
    public final LayoutHistoryDetailedPriceInfoBinding priceInfoLayout;

    public final AppCompatImageView productImage;

    public final ConstraintLayout rootLayout;

    static {
        defaultIndex = 0;
    }

    public ItemHistorySellDetailedProductBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, MaterialCardView cardView
        , LayoutHistoryDetailedPriceInfoBinding priceInfoLayout
        , LayoutHistoryDetailedItemSummaryBinding itemSummaryLayout
        , AppCompatImageView productImage
        , AppCompatImageView badgeImage
        , AppCompatTextView nameText
        , CustomEllipsizeTextView descriptionText) {
        // Two local observed slots are reserved, one for each included layout binding.
        super(_bindingComponent, _root, 2);
        this.cardView = cardView;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.itemSummaryLayout = itemSummaryLayout;
        this.nameText = nameText;
        this.priceInfoLayout = priceInfoLayout;
        this.productImage = productImage;
        this.rootLayout = rootLayout;
    }

    public static ItemHistorySellDetailedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
