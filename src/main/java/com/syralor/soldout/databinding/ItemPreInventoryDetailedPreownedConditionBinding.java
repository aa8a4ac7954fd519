/*
 * Declares the binding for a pre-owned condition row. It holds only the included condition layout
 * binding and has no data field. inflate builds it from the
 * item_pre_inventory_detailed_preowned_condition layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPreInventoryDetailedPreownedConditionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LayoutInventoryDetailedPreownedConditionBinding includedBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventoryDetailedPreownedConditionBinding(Object _bindingComponent, View _root, LayoutInventoryDetailedPreownedConditionBinding includedBinding) {
        // The 1 reserves one observed local field, the included binding, handled as local field id
        // 0 by the implementing class.
        super(_bindingComponent, _root, 1);
this.includedBinding = includedBinding;
    }

    public static ItemPreInventoryDetailedPreownedConditionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_detailed_preowned_condition, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
