/*
 * Concrete status placeholder binding with no variables, so setVariable rejects every id and field
 * changes are ignored. The dirty state is a single bit: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it, which ends hasPendingBindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

/**
 * Loading placeholder of layout shimmer_inventory_detailed_status; it binds nothing.
 */
public class ShimmerInventoryDetailedStatusBindingImpl extends ShimmerInventoryDetailedStatusBinding {

    public long mDirtyFlags;

    public ShimmerInventoryDetailedStatusBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the id belongs to no variable of this layout.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
