/*
 * Concrete binding for the condition layout, which has no data to bind. invalidateAll sets bit 0x1
 * and requests a rebind, and hasPendingBindings reports whether that bit is set. executeBindings
 * only clears the bit. No variables or observable fields are tracked, so onFieldChange always
 * returns false.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutHistoryDetailedPreownedConditionBindingImpl extends LayoutHistoryDetailedPreownedConditionBinding {

    /**
     * Three view id and index pairs for this layout; nothing in this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365967, 1);
        sViewsWithIds.put(2131365194, 2);
        sViewsWithIds.put(2131364544, 3);
    }

    public LayoutHistoryDetailedPreownedConditionBindingImpl(Object bindingComponent, View root,
            RecyclerView conditionList) {
        super(bindingComponent, root, conditionList);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the entire binding pass; after it,
        // hasPendingBindings returns false until the next invalidateAll.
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
