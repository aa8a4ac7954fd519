/*
 * Wraps the included pre-owned condition layout without binding any value of its own. Its flags
 * only mark that a pass is pending: invalidateAll sets 0x4, and onFieldChange sets 0x1 when the
 * child reports field 0. executeBindings clears the flags and runs the child's pending bindings.
 * Invalidation and the lifecycle owner are passed on to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreownedConditionData;

public class ItemHistorySellDetailedPreownedConditionBindingImpl extends ItemHistorySellDetailedPreownedConditionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view at binding index 0 includes the condition layout, whose binding sits at index
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_history_detailed_preowned_condition"},
            new int[] {1},
            new int[] {R.layout.layout_history_detailed_preowned_condition});
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // No flag selects any work here, so the flags are only cleared before the child runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(conditionLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conditionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        conditionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Nothing is stored or flagged, so no rebind is requested. A non-null object of another
        // type still fails the cast with ClassCastException.
        if (78 == variableId) {
            // accepted, but this layout binds nothing from it
            HistorySellDetailedPreownedConditionData data = (HistorySellDetailedPreownedConditionData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included layout, is watched. Field ids other than 0 return
        // false.
        if (localFieldId != 0) {
            return false;
        }
        LayoutHistoryDetailedPreownedConditionBinding changedLayout = (LayoutHistoryDetailedPreownedConditionBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conditionLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ItemHistorySellDetailedPreownedConditionBindingImpl(Object bindingComponent, View root, LayoutHistoryDetailedPreownedConditionBinding conditionLayout
            ) {
        super(bindingComponent, root, conditionLayout
            );
    }

}
