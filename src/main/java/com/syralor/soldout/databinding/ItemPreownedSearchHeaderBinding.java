/*
 * Base binding for the search header row. It holds the PreownedSearchHeaderData variable that the
 * subclass renders, and it inflates the item_preowned_search_header layout through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchHeaderData;

public abstract class ItemPreownedSearchHeaderBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public PreownedSearchHeaderData data;

    /**
     * localFieldCount is forwarded unchanged; the implementation shown passes 0 because it
     * observes no fields.
     */
    public ItemPreownedSearchHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemPreownedSearchHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_search_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
