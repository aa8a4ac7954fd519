/*
 * Declares the binding base for one filter row built around a custom radio button, and holds the
 * filter item that decides whether the row is visible. The static inflate inflates the row layout
 * with the default binding component and returns the typed binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem;
import com.syralor.soldout.ui.screen.main.category.trade.TradeFilterRadioButton;

public abstract class ItemTradeItemsSubFilterBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public ProductFilterDefaultItem mFilterItem;
    public final TradeFilterRadioButton filterRadio;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemTradeItemsSubFilterBinding(Object _bindingComponent, View _root, TradeFilterRadioButton filterRadio) {
        // Zero observed fields, so the row is refreshed only when a new filter item is set.
        super(_bindingComponent, _root, 0);
        this.filterRadio = filterRadio;
    }

    public static ItemTradeItemsSubFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_items_sub_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
