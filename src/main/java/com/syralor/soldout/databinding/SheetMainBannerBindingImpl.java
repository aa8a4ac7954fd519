/*
 * Binds a main banner sheet that has no variables or observed fields, so a binding pass only
 * clears the dirty flag and views are located through the id table alone.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SheetMainBannerBindingImpl extends SheetMainBannerBinding  {

    /**
     * Maps six view ids to slots 1 to 6 of the views array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362885, 1);
        sViewsWithIds.put(2131362884, 2);
        sViewsWithIds.put(2131362004, 3);
        sViewsWithIds.put(2131362003, 4);
        sViewsWithIds.put(2131364441, 5);
        sViewsWithIds.put(2131364020, 6);
    }

    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it, so
     * hasPendingBindings is true only between those two calls.
     */
    public long mDirtyFlags;

    public SheetMainBannerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

    /**
     * Stores nothing and returns true for any id.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
