/*
 * Binding for the banner list layout, which has no variables. invalidateAll marks bit 0x1 and
 * schedules a pass, and executeBindings only clears the flags, because no view value here depends
 * on data.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutCollectionListBannersBindingImpl extends LayoutCollectionListBannersBinding {

    /**
     * A table from view ids to slot indexes, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364395, 1);
        sViewsWithIds.put(2131364522, 2);
    }

    public LayoutCollectionListBannersBindingImpl(Object bindingComponent, View root, RecyclerView bannerList) {
        super(bindingComponent, root, bannerList);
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
     * Clears the pending bits under the lock so that hasPendingBindings reports false afterwards;
     * no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
