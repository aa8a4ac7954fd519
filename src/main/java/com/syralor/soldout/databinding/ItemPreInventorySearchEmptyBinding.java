/*
 * Abstract binding for the empty-search-result row. It holds a PreInventorySearchEmptyData
 * variable and the included empty-result layout that displays it. inflate builds it from
 * item_pre_inventory_search_empty through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchEmptyData;

public abstract class ItemPreInventorySearchEmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PreInventorySearchEmptyData data;
    public final LayoutResultEmptyBinding includedLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventorySearchEmptyBinding(Object _bindingComponent, View _root, LayoutResultEmptyBinding includedLayout) {
        // One local field is reserved so the subclass can track changes reported by the included
        // layout.
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
    }

    public static ItemPreInventorySearchEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_search_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
