/*
 * Wraps a layout that has no bound data: its only state is one dirty bit, which invalidateAll sets
 * and executeBindings clears without updating any view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

public class ItemImageZoomBindingImpl extends ItemImageZoomBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers one view at binding index 1.
        sViewsWithIds.put(2131364491, 1);
    }

    public long mDirtyFlags;

    public ItemImageZoomBindingImpl(Object bindingComponent, View root, PhotoView photoView) {
        super(bindingComponent, root, photoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
        synchronized(this) {
            // With nothing to bind, the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
