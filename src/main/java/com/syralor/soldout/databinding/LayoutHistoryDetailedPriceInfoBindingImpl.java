/*
 * Concrete binding for the price info layout, which binds no data. invalidateAll raises bit 0x1
 * and schedules a rebind, hasPendingBindings checks that bit, and executeBindings just clears it
 * under the object lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutHistoryDetailedPriceInfoBindingImpl extends LayoutHistoryDetailedPriceInfoBinding {

    /**
     * Two view id and index pairs; nothing in this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363244, 1);
        sViewsWithIds.put(2131364545, 2);
    }

    public LayoutHistoryDetailedPriceInfoBindingImpl(Object bindingComponent, View root, RecyclerView priceList) {
        super(bindingComponent, root, priceList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flags here is all a binding pass does for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
