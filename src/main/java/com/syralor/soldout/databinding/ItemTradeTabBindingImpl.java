/*
 * Implements the tab binding with no bound data. invalidateAll marks the single dirty bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags under the lock, so the views keep
 * whatever the layout or calling code set on them.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.R;

public class ItemTradeTabBindingImpl extends ItemTradeTabBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers the tab text view at index 1 of the binding array.
        sViewsWithIds.put(R.id.tabText, 1);
    }

    public ItemTradeTabBindingImpl(Object bindingComponent, View root, ConstraintLayout tabRoot,
            AppCompatTextView tabText) {
        super(bindingComponent, root, tabRoot, tabText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
