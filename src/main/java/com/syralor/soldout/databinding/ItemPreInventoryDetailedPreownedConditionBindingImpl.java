/*
 * Binds a pre-owned condition row whose included layout binding receives no values from this
 * class. setVariable accepts the data variable id but keeps nothing, and executeBindings only
 * clears the dirty flags and runs the included binding's pending work. Dirty bits still record
 * changes in the included binding and full rebinds, so hasPendingBindings reports them until the
 * next pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPreownedConditionData;

public class ItemPreInventoryDetailedPreownedConditionBindingImpl extends ItemPreInventoryDetailedPreownedConditionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // 0x1: includedBinding changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers the condition layout inside the root view at index 0, with its binding at
        // index 1 of the two-slot table.
        sIncludes.setIncludes(0,
                new String[] {"layout_inventory_detailed_preowned_condition"},
                new int[] {1},
                new int[] {R.layout.layout_inventory_detailed_preowned_condition});
    }

    public ItemPreInventoryDetailedPreownedConditionBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedPreownedConditionBinding includedData) {
        super(bindingComponent, root, includedData);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included condition binding gets the same lifecycle owner as this row.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Either a dirty bit here or pending work in the included binding counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 alone; since executeBindings reads no value, this bit only keeps
            // hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included condition binding; other ids report no change.
                return onChangeIncludedBinding((LayoutInventoryDetailedPreownedConditionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LayoutInventoryDetailedPreownedConditionBinding includedBinding, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for id 78 even though no field changes, so callers treat the variable as
        // handled; a value of the wrong type still throws ClassCastException.
        boolean variableSet = true;
        // 78: variable id of the bound item data; the value is only type-checked, not stored
        if (78 == variableId) {
            PreInventoryDetailedPreownedConditionData data = (PreInventoryDetailedPreownedConditionData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing here depends on which bits were set, so the flags are cleared without being
            // read.
            mDirtyFlags = 0;
        }
        // The included binding does all the view work, so its pending bindings run on every pass.
        executeBindingsOn(includedBinding);
    }
}
