/*
 * Abstract binding for the sort row of the pre-owned list; it holds PreownedListSortData in mData
 * and the included search-result sort layout as layoutResultSort, and inflates
 * item_preowned_list_sort with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListSortData;

public abstract class ItemPreownedListSortBinding extends ViewDataBinding {

    public static final int layoutId;

    public PreownedListSortData mData;

    public final com.syralor.soldout.databinding.LayoutSearchResultSortBinding layoutResultSort;

    static {
        layoutId = 0;
    }

    public ItemPreownedListSortBinding(Object _bindingComponent, View _root, LayoutSearchResultSortBinding layoutResultSort
    ) {
        // Passes 1 as the local field count, reserving the one observed slot that the subclass
        // uses for the included layoutResultSort binding.
        super(_bindingComponent, _root, 1);
        this.layoutResultSort = layoutResultSort;
    }

    public static ItemPreownedListSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_list_sort, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
