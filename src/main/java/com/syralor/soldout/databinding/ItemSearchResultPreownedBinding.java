/*
 * Declares the base binding for a preowned search result row. It holds the included span-2
 * preowned list binding and the Preowned item, and inflate builds item_search_result_preowned with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultPreownedBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final ItemPreownedListSpan2Binding listLayout;
    public SearchResultListItemData.Preowned preowned;

    public ItemSearchResultPreownedBinding(Object _bindingComponent, View _root,
        ItemPreownedListSpan2Binding listLayout) {
        // One observed local field slot is reserved for the included listLayout, which is field id
        // 0 in the implementation.
        super(_bindingComponent, _root, 1);
        this.listLayout = listLayout;
    }

    public static ItemSearchResultPreownedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_preowned, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
