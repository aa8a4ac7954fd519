/*
 * Exposes the background image view of a plan image item and takes a data object without applying
 * it to any view, so a rebind only clears the pending flags. invalidateAll marks a full refresh
 * and schedules executeBindings, which then resets the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanImageData;

public class ItemHomePlanTypeImageBindingImpl extends ItemHomePlanTypeImageBinding  {

    /**
     * Maps the background view's id to slot 1 of the bindings array that is filled when the layout
     * is walked.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.background, 1);
    }

    public ItemHomePlanTypeImageBindingImpl(Object bindingComponent, View root, AppCompatImageView background) {
        super(bindingComponent, root, background);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation bit from the flag mapping below; it is assigned
                // rather than OR-ed, so any earlier bits are replaced.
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
        if (78 == variableId) {
            // the data is accepted but not bound to any view
            HomePlanImageData data = (HomePlanImageData) variable;
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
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
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
