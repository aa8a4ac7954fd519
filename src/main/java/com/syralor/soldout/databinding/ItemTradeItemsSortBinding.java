/*
 * Declares the binding for a sort header row that holds a TradeItemsSortData and wraps an included
 * sort layout binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsSortData;

public abstract class ItemTradeItemsSortBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public TradeItemsSortData mSortData;

    public final LayoutSearchResultSortBinding sortLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTradeItemsSortBinding(Object _bindingComponent, View _root,
        LayoutSearchResultSortBinding sortLayout) {
        // One observed local field: the included sortLayout, whose changes the subclass maps to
        // its own dirty bit.
        super(_bindingComponent, _root, 1);

        this.sortLayout = sortLayout;
    }

    public static ItemTradeItemsSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_trade_items_sort with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_items_sort, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
