/*
 * Declares the base binding for the pre-owned product row, holding the data variable and the
 * binding of the included product layout. inflate builds
 * item_history_sell_detailed_pre_owned_product with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreOwnedProductData;

public abstract class ItemHistorySellDetailedPreOwnedProductBinding extends ViewDataBinding {

    public static final int defaultIndex;

    /**
     * Written by setVariable for variable id 78 and may be null.
     */
    public HistorySellDetailedPreOwnedProductData mData;

    public final LayoutHistoryDetailedPreOwnedProductBinding productLayout;

    static {
        defaultIndex = 0;
    }

    public ItemHistorySellDetailedPreOwnedProductBinding(Object _bindingComponent, View _root,
        LayoutHistoryDetailedPreOwnedProductBinding productLayout) {
        // The count of 1 reserves one local observed slot, which holds the included productLayout.
        super(_bindingComponent, _root, 1);
        this.productLayout = productLayout;
    }

    public static ItemHistorySellDetailedPreOwnedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_pre_owned_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
