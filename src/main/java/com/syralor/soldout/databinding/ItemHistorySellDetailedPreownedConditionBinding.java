/*
 * Declares the base binding for the pre-owned condition row, holding only the binding of the
 * included condition layout. inflate builds item_history_sell_detailed_preowned_condition with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHistorySellDetailedPreownedConditionBinding extends ViewDataBinding {

    public static final int defaultIndex;

    public final LayoutHistoryDetailedPreownedConditionBinding conditionLayout;

    static {
        defaultIndex = 0;
    }

    public ItemHistorySellDetailedPreownedConditionBinding(Object _bindingComponent, View _root,
        LayoutHistoryDetailedPreownedConditionBinding conditionLayout) {
        // One local observed slot is reserved, for the included conditionLayout.
        super(_bindingComponent, _root, 1);
        this.conditionLayout = conditionLayout;
    }

    public static ItemHistorySellDetailedPreownedConditionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_preowned_condition, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
