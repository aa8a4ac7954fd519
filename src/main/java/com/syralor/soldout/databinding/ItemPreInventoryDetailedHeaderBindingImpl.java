/*
 * Binds a header row: setVariable stores the header data and marks it dirty, and executeBindings
 * pushes its header info to the included header layout binding. On a full rebind, executeBindings
 * also marks that binding as selected. mDirtyFlags, locked on this, is shared by the setters, the
 * change callback and the binding pass. The included binding is refreshed at the end of every
 * pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedHeaderInfo;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedHeaderData;

public class ItemPreInventoryDetailedHeaderBindingImpl extends ItemPreInventoryDetailedHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // 0x1: includedBinding changed, 0x2: data changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers the included header layout inside the root view at index 0, with its binding
        // held at index 1 of the two-slot table.
        sIncludes.setIncludes(0,
                new String[] {"layout_inventory_detailed_header"},
                new int[] {1},
                new int[] {R.layout.layout_inventory_detailed_header});
    }

    public ItemPreInventoryDetailedHeaderBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedHeaderBinding includedData) {
        // The included binding passed in becomes the final includedBinding field that every method
        // below uses.
        super(bindingComponent, root, includedData);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header binding gets the same lifecycle owner, so its observers start and
        // stop with this row.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this row has any dirty bit or if the included binding still has work of its
        // own.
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
            // Replaces the flags with 0x4 alone, so the next pass both pushes the data and
            // reapplies the selected state.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included header binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((LayoutInventoryDetailedHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LayoutInventoryDetailedHeaderBinding includedBinding, int fieldId) {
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
            // The cast accepts null, which later sends null header info; a wrong type throws
            // ClassCastException.
            this.data = (PreInventoryDetailedHeaderData) variable;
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
            // Snapshot and clear happen under one lock, so a change made mid-pass leaves bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedHeaderInfo dataHeaderInfo = null;
        PreInventoryDetailedHeaderData data = this.data;

        // Runs for a data change (0x2) or a full rebind (0x4); a bare 0x1 from the included
        // binding gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.headerInfo
                    dataHeaderInfo = data.getData();
                }
        }
        // Selected is set only when bit 0x4 is present, so it is applied after invalidateAll but
        // not on a plain data change: flags 0x2 give 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {
                includedBinding.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null data object sends null header info to the included binding.
                includedBinding.setHeaderInfo(dataHeaderInfo);
        }
        // Always runs, so pending work in the included binding is flushed after the values above
        // are set.
        executeBindingsOn(includedBinding);
    }
}
