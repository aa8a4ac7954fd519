/*
 * Abstract binding base for the empty goods row: it holds the included empty-result layout binding
 * and the bound empty item in mEmpty, and it inflates item_search_result_goods_empty through the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultGoodsEmptyBinding extends ViewDataBinding {
    public final LayoutResultEmptyBinding layoutResultEmpty;
    public SearchResultListItemData.Empty mEmpty;
    public static final int defaultValue = 0;

    public ItemSearchResultGoodsEmptyBinding(Object _bindingComponent, View _root,
        LayoutResultEmptyBinding layoutResultEmpty) {
        // One observed local field: the included empty-result layout.
        super(_bindingComponent, _root, 1);
        this.layoutResultEmpty = layoutResultEmpty;
    }

    public static ItemSearchResultGoodsEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_goods_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
