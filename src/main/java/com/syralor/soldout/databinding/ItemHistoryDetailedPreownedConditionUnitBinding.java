/*
 * Declares the binding surface for a pre-owned condition row: one condition text view set by the
 * constructor, and a mutable PreownedProductConditionItem field that a subclass reads when
 * binding. inflate builds the row from the condition unit layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem;

public abstract class ItemHistoryDetailedPreownedConditionUnitBinding extends ViewDataBinding {

    public static final int NONE;

    public PreownedProductConditionItem item;

    public final AppCompatTextView conditionView;

    static {
        NONE = 0;
    }

    public ItemHistoryDetailedPreownedConditionUnitBinding(Object _bindingComponent, View _root,
            AppCompatTextView conditionView) {
        // Zero local fields means the base class watches no observables.
        super(_bindingComponent, _root, 0);
        this.conditionView = conditionView;
    }

    public static ItemHistoryDetailedPreownedConditionUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_detailed_preowned_condition_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
