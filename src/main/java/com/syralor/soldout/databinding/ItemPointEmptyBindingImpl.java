/*
 * Binding for a layout without data expressions. mDirtyFlags only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ItemPointEmptyBindingImpl extends ItemPointEmptyBinding  {

    /**
     * Static table with one view-id to int pair, filled at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365645, 1);
    }

    /**
     * 0x1 is the only bit this class sets, so hasPendingBindings returns true from this call until
     * executeBindings runs.
     */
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
     * Any id is reported as set, and the value is not stored.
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
        // nothing is bound in this layout; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Forwards the root and the message view to the superclass.
     */
    public ItemPointEmptyBindingImpl(Object bindingComponent, View root, AppCompatTextView messageText) {
        super(bindingComponent, root, messageText);
    }
}
