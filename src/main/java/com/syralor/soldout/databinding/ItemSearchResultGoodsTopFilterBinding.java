/*
 * Declares the base binding for a goods top-filter row. It holds the included search-result filter
 * layout binding, and inflate builds item_search_result_goods_top_filter with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultGoodsTopFilterBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final LayoutSearchResultFilterBinding filterLayout;

    public ItemSearchResultGoodsTopFilterBinding(Object _bindingComponent, View _root,
        LayoutSearchResultFilterBinding filterLayout) {
        // One observed local field slot is reserved for the included filterLayout, which is field
        // id 0 in the implementation.
        super(_bindingComponent, _root, 1);
        this.filterLayout = filterLayout;
    }

    public static ItemSearchResultGoodsTopFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_goods_top_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
