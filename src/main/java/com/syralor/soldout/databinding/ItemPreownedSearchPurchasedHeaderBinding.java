/*
 * Base binding for the purchased-items header row. It holds the PreownedSearchPurchasedHeaderData
 * variable that the subclass renders, and it inflates item_preowned_search_purchased_header
 * through ViewDataBinding.inflateInternal with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedHeaderData;

public abstract class ItemPreownedSearchPurchasedHeaderBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public PreownedSearchPurchasedHeaderData data;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass shown passes 0 since it
     * watches no fields.
     */
    public ItemPreownedSearchPurchasedHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemPreownedSearchPurchasedHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_search_purchased_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
