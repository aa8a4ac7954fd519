/*
 * Binds nothing to the image row: executeBindings only clears the dirty bits, and the data
 * variable is accepted but dropped. invalidateAll still sets a bit and requests a rebind, so
 * hasPendingBindings reports true until that pass runs.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyImageData;

public class ItemSnapProductSearchPreListEmptyImageBindingImpl extends ItemSnapProductSearchPreListEmptyImageBinding {

    /**
     * Maps R.id.empty_image to view slot 1 so the image view can be found by id during inflation.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.syralor.soldout.R.id.empty_image, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock is all a pass does, so hasPendingBindings turns
            // false afterwards.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for id 78 even though nothing is stored, so callers setting the variable
        // see it as accepted.
        boolean variableSet = true;
        // 78 is the BR id of the layout's data variable; the value itself is not bound
        if (78 == variableId) {
            SnapProductSearchEmptyImageData emptyImageData = (SnapProductSearchEmptyImageData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSnapProductSearchPreListEmptyImageBindingImpl(Object bindingComponent, View root, AppCompatImageView emptyImage) {
        super(bindingComponent, root, emptyImage);
    }
}
