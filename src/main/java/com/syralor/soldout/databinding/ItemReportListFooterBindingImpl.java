/*
 * Has nothing to bind. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings
 * reports any set bit, and executeBindings only clears the flags.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemReportListFooterBindingImpl extends ItemReportListFooterBinding  {

    public ItemReportListFooterBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
     * Returns true for every id without storing the value, so callers see each variable as
     * accepted.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public long mDirtyFlags;
}
