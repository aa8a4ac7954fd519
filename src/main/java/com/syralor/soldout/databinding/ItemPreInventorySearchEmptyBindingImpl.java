/*
 * Shows an empty-search message by forwarding the getTitle value of PreInventorySearchEmptyData
 * into the included empty-result layout's message. setVariable sets bit 0x2, invalidateAll sets
 * 0x4, and a change reported by the included layout sets 0x1. executeBindings re-reads the title
 * only for 0x2 or 0x4 but always runs the included pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchEmptyData;

public class ItemPreInventorySearchEmptyBindingImpl extends ItemPreInventorySearchEmptyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Bits are read and cleared under the instance lock by executeBindings.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0
            , new String[] {"layout_result_empty"}
            , new int[] {1}
            , new int[] {R.layout.layout_result_empty});
    }

    public ItemPreInventorySearchEmptyBindingImpl(Object bindingComponent, View root, LayoutResultEmptyBinding includedLayout) {
        super(bindingComponent, root, includedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the next pass pushes the title again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout as well so both parts refresh together.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout keeps this row pending too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data returns false without storing anything.
        if (com.syralor.soldout.BR.data == variableId) {
            data = (PreInventorySearchEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeData((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeData(LayoutResultEmptyBinding includeData, int fieldId) {
        // Only field id 0 from the included layout marks 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the lock lets a setVariable made mid-pass be picked up on the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataMessage = null;
        PreInventorySearchEmptyData data = this.data;

        // For example, data with title "No results" pushes that string. Null data pushes a null
        // message, and a lone 0x1 skips the push entirely.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    dataMessage = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setMessage(dataMessage);
        }
        // Runs on every pass so the included layout applies its own pending changes.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
