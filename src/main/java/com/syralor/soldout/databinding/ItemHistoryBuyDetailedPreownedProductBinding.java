/*
 * Declares the abstract binding for the pre-owned product list item. It holds the data variable
 * and the included product layout binding, and inflate builds the item layout through the default
 * binding component so that the concrete subclass does the actual binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedProductData;

public abstract class ItemHistoryBuyDetailedPreownedProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public HistoryBuyDetailedPreownedProductData mData;

    @NonNull
    public final LayoutHistoryDetailedPreOwnedProductBinding productLayout;

    public ItemHistoryBuyDetailedPreownedProductBinding(Object _bindingComponent, View _root
        , LayoutHistoryDetailedPreOwnedProductBinding productLayout
    ) {
        // The third argument makes the base class track one local field, the included product
        // layout, which the subclass handles as field 0.
        super(_bindingComponent, _root, 1);
        this.productLayout = productLayout;
    }

    public static ItemHistoryBuyDetailedPreownedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_preowned_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
