/*
 * Takes an already-found RecyclerView directly instead of running mapBindings, and tracks pending
 * work in mDirtyFlags under the instance lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.search.searching.SearchingViewModel;

public class FragmentSearchingBindingImpl extends FragmentSearchingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364658, 1);
    }

    /**
     * This constructor clears no tags, sets no root tag and does not call invalidateAll.
     * mDirtyFlags therefore starts at 0, and hasPendingBindings returns false until invalidateAll
     * runs.
     */
    public FragmentSearchingBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    /**
     * Sets 0x2 under the lock and requests a rebind; after that, hasPendingBindings returns true.
     */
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

    /**
     * True only for id 146. A value that is not a SearchingViewModel throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            SearchingViewModel vm = (SearchingViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 without touching the RecyclerView.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
