/*
 * Binds a status row: setVariable stores the status data and marks it dirty, and executeBindings
 * reads two display strings from it and sets them on the included status layout binding.
 * mDirtyFlags, changed under a lock on this by the setter, the field-change callback and
 * invalidateAll, decides whether the strings are read and pushed. Each pass ends with the included
 * binding's own pending work.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedStatusData;

public class ItemPreInventoryDetailedStatusBindingImpl extends ItemPreInventoryDetailedStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // 0x1: includedBinding changed, 0x2: data changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers the status layout inside the root view at index 0, with its binding at index 1
        // of the two-slot table.
        sIncludes.setIncludes(0,
                new String[] {"layout_inventory_detailed_status"},
                new int[] {1},
                new int[] {R.layout.layout_inventory_detailed_status});
    }

    public ItemPreInventoryDetailedStatusBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedStatusBinding includedData) {
        // The included binding passed in becomes the final includedBinding field used below.
        super(bindingComponent, root, includedData);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included status binding gets the same lifecycle owner as this row.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Overwrites the flags with 0x4, which makes the next pass push both strings again.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included status binding; other ids return false.
                return onChangeIncludedBinding((LayoutInventoryDetailedStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LayoutInventoryDetailedStatusBinding includedBinding, int fieldId) {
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
        boolean variableSet = true;
        // 78: variable id of the bound item data
        if (78 == variableId) {
            // A null value passes the cast and later clears both strings; a wrong type throws
            // ClassCastException.
            this.data = (PreInventoryDetailedStatusData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDisplayStatus = null;
        String dataDisplayStatusMsg = null;
        PreInventoryDetailedStatusData data = this.data;

        if ((dirtyFlags & 0x6L) != 0) {



                // Both strings come from the same data object; with null data both stay null.
                if (data != null) {
                    // read data.displayStatus
                    dataDisplayStatus = data.getDisplayStatus();
                    // read data.displayStatusMsg
                    dataDisplayStatusMsg = data.getDisplayStatusMsg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Both setters run under the same mask, so the two strings are always pushed
                // together. For example, flags 0x2 give 0x2 & 0x6 = 0x2.
                includedBinding.setStatusSubtitle(dataDisplayStatus);
                includedBinding.setStatusTitle(dataDisplayStatusMsg);
        }
        // Always runs, so the included binding applies the strings just set along with any pending
        // work of its own.
        executeBindingsOn(includedBinding);
    }
}
