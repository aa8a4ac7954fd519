package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedConditionData;

/**
 * Binds the buy-history pre-owned conditionBinding item. Its only child binding is the included conditionBinding
 * layout, so every flag here concerns that include or a full invalidate.
 */
public class ItemHistoryBuyDetailedPreownedConditionBindingImpl extends ItemHistoryBuyDetailedPreownedConditionBinding  {

    /**
     * The table has 2 slots: the root view at index 0 and slot 1, which receives the included
     * conditionBinding layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_history_detailed_preowned_condition"},
            new int[] {1},
            new int[] {R.layout.layout_history_detailed_preowned_condition});
    }
    // dirty flags: 0x1L conditionBinding layout, 0x4L invalidate all
    public long mDirtyFlags;

    public ItemHistoryBuyDetailedPreownedConditionBindingImpl(Object bindingComponent, View root,
            LayoutHistoryDetailedPreownedConditionBinding conditionBinding) {
        super(bindingComponent, root, conditionBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1L is replaced by the
                // full-invalidate bit. The include is then invalidated too, so both rebind on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        conditionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when the included layout has work, even if its own flags
        // are 0. The child is checked outside the lock.
        if (conditionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the data variable; its value is only type-checked here
        if (78 == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast.
            // Setting it never marks a flag or requests a rebind.
            HistoryBuyDetailedPreownedConditionData data = (HistoryBuyDetailedPreownedConditionData) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conditionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCondition((LayoutHistoryDetailedPreownedConditionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCondition(LayoutHistoryDetailedPreownedConditionBinding Condition, int fieldId) {
        // Only a whole-object change of the include (BR._all) marks 0x1L. A single-field change
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because nothing in this layout is bound
            // from a variable. The include still runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(conditionBinding);
    }
}
