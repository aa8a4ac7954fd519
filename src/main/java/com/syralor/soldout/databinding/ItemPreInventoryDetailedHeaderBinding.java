/*
 * Declares the binding for a pre-inventory header row, which wraps one included header layout
 * binding and holds the header data set on it. inflate builds the concrete binding from the
 * item_pre_inventory_detailed_header layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedHeaderData;

public abstract class ItemPreInventoryDetailedHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LayoutInventoryDetailedHeaderBinding includedBinding;
    public PreInventoryDetailedHeaderData data;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventoryDetailedHeaderBinding(Object _bindingComponent, View _root, LayoutInventoryDetailedHeaderBinding includedBinding) {
        // The 1 reserves a single observed local field, the included binding, which the
        // implementing class handles as local field id 0.
        super(_bindingComponent, _root, 1);
this.includedBinding = includedBinding;
    }

    public static ItemPreInventoryDetailedHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_detailed_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
