/*
 * Abstract binding for a search-results header row, holding a PreInventorySearchHeaderData
 * variable. inflate builds it from item_pre_inventory_search_header through the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchHeaderData;

public abstract class ItemPreInventorySearchHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PreInventorySearchHeaderData data;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the sibling bindings, this constructor lets the caller choose the local field count;
     * the subclass shown passes 0.
     */
    public ItemPreInventorySearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemPreInventorySearchHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_search_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
