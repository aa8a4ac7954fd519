/*
 * Abstract binding base for a goods row in search results: it holds two included trade-item layout
 * bindings, one for each span variant, plus the goods item in mGoods, and it inflates
 * item_search_result_goods through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultGoodsBinding extends ViewDataBinding {
    public final ItemTradeItemsSpan2Binding itemTradeItemsSpan2;
    public final ItemTradeItemsSpan3Binding itemTradeItemsSpan3;
    public SearchResultListItemData.Goods mGoods;
    public static final int defaultValue = 0;

    public ItemSearchResultGoodsBinding(Object _bindingComponent, View _root,
        ItemTradeItemsSpan2Binding itemTradeItemsSpan2,
        ItemTradeItemsSpan3Binding itemTradeItemsSpan3) {
        // Two observed local fields, one for each included trade-item layout; the subclass maps
        // field 0 to the span-3 binding and field 1 to the span-2 binding.
        super(_bindingComponent, _root, 2);
        this.itemTradeItemsSpan2 = itemTradeItemsSpan2;
        this.itemTradeItemsSpan3 = itemTradeItemsSpan3;
    }

    public static ItemSearchResultGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_goods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
