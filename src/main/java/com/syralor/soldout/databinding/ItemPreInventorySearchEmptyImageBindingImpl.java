/*
 * Binding for the image-only row, where no expression writes to the image view. The dirty bit only
 * records that a pass is pending, and executeBindings just clears it. setVariable recognises
 * BR.data so the variable counts as handled.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchEmptyImageData;

public class ItemPreInventorySearchEmptyImageBindingImpl extends ItemPreInventorySearchEmptyImageBinding {

    public static final SparseIntArray sViewsWithIds = initViewIdMapping();
    private static SparseIntArray initViewIdMapping() {
        final SparseIntArray viewIdMapping = new SparseIntArray();
        viewIdMapping.put(2131364043, 1);
        return viewIdMapping;
    }

    /**
     * Only bit 0x2 is ever set, and only by invalidateAll.
     */
    public long mDirtyFlags;

    public ItemPreInventorySearchEmptyImageBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.syralor.soldout.BR.data == variableId) {
            // The variable is accepted but nothing in this layout is bound to it
            PreInventorySearchEmptyImageData data = (PreInventorySearchEmptyImageData) variable;
        }
        else {
            // Any id other than BR.data is reported as unhandled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can re-mark this row after a pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bit without touching any view, so hasPendingBindings returns false
        // after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
