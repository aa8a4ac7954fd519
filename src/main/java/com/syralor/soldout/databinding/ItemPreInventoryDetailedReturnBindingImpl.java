/*
 * Binds a return row: setVariable stores the return data and marks it dirty, and executeBindings
 * reads its return info and passes it to the included return layout binding. mDirtyFlags, guarded
 * by locking on this, links the setter, the field-change callback and invalidateAll to the binding
 * pass. The included binding always runs its pending work last.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedReturnData;

public class ItemPreInventoryDetailedReturnBindingImpl extends ItemPreInventoryDetailedReturnBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // 0x1: includedBinding changed, 0x2: data changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers the return layout inside the root view at index 0, with its binding at index 1
        // of the two-slot table.
        sIncludes.setIncludes(0,
                new String[] {"layout_inventory_detailed_return"},
                new int[] {1},
                new int[] {R.layout.layout_inventory_detailed_return});
    }

    public ItemPreInventoryDetailedReturnBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedReturnBinding includedData) {
        // The included binding passed in becomes the final includedBinding field used below.
        super(bindingComponent, root, includedData);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes this row's lifecycle owner to the included return binding.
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
            // Sets the flags to 0x4 only, so the next pass re-sends the return info.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the included return binding, local field 0, is observed.
                return onChangeIncludedBinding((LayoutInventoryDetailedReturnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LayoutInventoryDetailedReturnBinding includedBinding, int fieldId) {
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
            // Null passes the cast and leads to null return info being sent; a wrong type throws
            // ClassCastException.
            this.data = (PreInventoryDetailedReturnData) variable;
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
            // Bits are read and cleared together under the lock, so an update made mid-pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedReturnInfo dataReturnInfo = null;
        PreInventoryDetailedReturnData data = this.data;

        if ((dirtyFlags & 0x6L) != 0) {



                // Null data leaves the return info null, and null is what the included binding is
                // given.
                if (data != null) {
                    // read data.returnInfo
                    dataReturnInfo = data.getData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs only for bits 0x2 or 0x4; a change reported only by the included binding
                // (0x1) skips this and just flushes the child.
                includedBinding.setReturnInfo(dataReturnInfo);
        }
        // Always runs, so the included binding's own dirty state is applied on every pass.
        executeBindingsOn(includedBinding);
    }
}
