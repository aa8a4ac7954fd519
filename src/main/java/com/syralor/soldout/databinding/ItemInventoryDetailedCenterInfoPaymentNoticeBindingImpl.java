/*
 * Notice-row binding whose bind pass writes nothing: setVariable accepts id 78 without keeping the
 * value, and executeBindings only clears the flags. invalidateAll still sets bit 0x2 and requests
 * a rebind, so hasPendingBindings reports true until that pass runs.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNoticeData;

public class ItemInventoryDetailedCenterInfoPaymentNoticeBindingImpl extends ItemInventoryDetailedCenterInfoPaymentNoticeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364258, 1);
    }

    /**
     * Takes rootLayout directly from the caller instead of mapping it from the root view; no
     * invalidateAll is issued, so the flags start at zero.
     */
    public ItemInventoryDetailedCenterInfoPaymentNoticeBindingImpl(Object bindingComponent, View root, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id except 78, which tells callers this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // the variable is accepted but nothing in this layout is bound to it
            InventoryDetailedCenterInfoPaymentNoticeData data = (InventoryDetailedCenterInfoPaymentNoticeData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole bind pass; it ends the pending state that invalidateAll
     * started.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;
}
