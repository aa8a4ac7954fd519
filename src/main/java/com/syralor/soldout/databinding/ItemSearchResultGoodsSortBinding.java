/*
 * Declares the base binding for a goods sort row. It holds the included sort layout binding and
 * the GoodsSort item, and inflate builds the item_search_result_goods_sort layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultGoodsSortBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final LayoutSearchResultSortBinding sortLayout;
    public SearchResultListItemData.GoodsSort goodsSort;

    public ItemSearchResultGoodsSortBinding(Object _bindingComponent, View _root,
        LayoutSearchResultSortBinding sortLayout) {
        // The 1 gives one observed local field slot, which the implementation uses as field id 0
        // for the included sortLayout.
        super(_bindingComponent, _root, 1);
        this.sortLayout = sortLayout;
    }

    public static ItemSearchResultGoodsSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_goods_sort, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
