/*
 * Binds a footer card whose only variable, a ReleaseDailyFooterData item, is type-checked and then
 * dropped, so no view is updated from data. mDirtyFlags is the one piece of shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyFooterData;

public class ItemReleaseDailyFooterBindingImpl extends ItemReleaseDailyFooterBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363287, 1);
    }

    public ItemReleaseDailyFooterBindingImpl(Object bindingComponent, View root, MaterialCardView cardNotice) {
        super(bindingComponent, root, cardNotice);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits; 0x2 is the only bit this
                // class ever sets.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 is the only accepted id. A value of another type throws ClassCastException at the
        // cast, while null passes.
        if (78 == variableId) {
            // The item is accepted but not bound to any view.
            ReleaseDailyFooterData item = (ReleaseDailyFooterData) variable;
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
