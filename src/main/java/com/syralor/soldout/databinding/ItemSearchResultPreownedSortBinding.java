/*
 * Declares the base binding for a preowned sort row. It holds the included sort layout binding and
 * the PreownedSort item, and inflate builds item_search_result_preowned_sort with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultPreownedSortBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final LayoutSearchResultSortBinding sortLayout;
    public SearchResultListItemData.PreownedSort sort;

    public ItemSearchResultPreownedSortBinding(Object _bindingComponent, View _root,
        LayoutSearchResultSortBinding sortLayout) {
        // One observed local field slot is reserved for the included sortLayout, which is field id
        // 0 in the implementation.
        super(_bindingComponent, _root, 1);
        this.sortLayout = sortLayout;
    }

    public static ItemSearchResultPreownedSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_preowned_sort, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
