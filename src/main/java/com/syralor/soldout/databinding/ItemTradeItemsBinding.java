/*
 * Declares the binding for the item_trade_items layout, which holds a TradeItemsProductData and
 * owns two included bindings, span2 and span3.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData;

public abstract class ItemTradeItemsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public TradeItemsProductData mProductData;

    public final ItemTradeItemsSpan2Binding span2;

    public final ItemTradeItemsSpan3Binding span3;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTradeItemsBinding(Object _bindingComponent, View _root,
        ItemTradeItemsSpan2Binding span2, ItemTradeItemsSpan3Binding span3) {
        // Two local observed fields, one for each included binding, matching the two cases in the
        // subclass's onFieldChange.
        super(_bindingComponent, _root, 2);

        this.span2 = span2;
        this.span3 = span3;
    }

    public static ItemTradeItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; the data binding runtime creates the
        // concrete binding for this layout.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
