/*
 * Binding for the footer row with no variables. It only tracks the pending flag set by
 * invalidateAll and clears it in executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;

public class ItemHistoryDetailedFooterBindingImpl extends ItemHistoryDetailedFooterBinding {

    /**
     * Slot indices for two views: a view id given as a raw number at index 1, and footerTextView
     * at index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365963, 1);
        sViewsWithIds.put(R.id.footerTextView, 2);
    }

    public ItemHistoryDetailedFooterBindingImpl(Object bindingComponent, View root, AppCompatTextView footerTextView) {
        super(bindingComponent, root, footerTextView);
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
     * Returns true for every id and stores nothing.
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

    /**
     * Clearing the flag is the whole pass. No view is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
