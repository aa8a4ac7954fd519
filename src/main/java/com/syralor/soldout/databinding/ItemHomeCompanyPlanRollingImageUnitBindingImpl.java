/*
 * Takes a HomePlanImageData variable for one rolling-image page without binding it to any view;
 * the dirty bit only tracks whether invalidateAll has run since the last executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanImageData;

public class ItemHomeCompanyPlanRollingImageUnitBindingImpl extends ItemHomeCompanyPlanRollingImageUnitBinding  {

    /**
     * Filled once at class load with a single entry, mapped to index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363959, 1);
    }

    public ItemHomeCompanyPlanRollingImageUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which hasPendingBindings reports until executeBindings clears it.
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
        // Returns true for id 78 whatever the value, as long as the cast succeeds; other ids
        // return false.
        if (78 == variableId) {
            // the data is not bound to any view; only the type is checked
            HomePlanImageData data = (HomePlanImageData) variable;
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
        // No views are updated; the lock only guards clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
