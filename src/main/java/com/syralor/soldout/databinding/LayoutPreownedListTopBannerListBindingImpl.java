/*
 * Supplies rebind bookkeeping for the banner list binding. There is no variable or expression to
 * bind, so executeBindings only clears the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;

public class LayoutPreownedListTopBannerListBindingImpl extends LayoutPreownedListTopBannerListBinding {

    /**
     * Maps one view id to slot 1, but the constructor below takes its views directly and does not
     * read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never sets it, so nothing is pending until invalidateAll
     * sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.banner_list, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Takes views that were already found, unlike the bindings in this package that map the root
     * view themselves.
     */
    public LayoutPreownedListTopBannerListBindingImpl(Object bindingComponent, View root, ConstraintLayout clPreownedTopBannerListContainer, RecyclerView rvPreownedTopBanner) {
        super(bindingComponent, root, clPreownedTopBannerListContainer, rvPreownedTopBanner);
    }
}
