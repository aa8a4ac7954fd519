/*
 * Binds the option row without view expressions. setVariable takes an Integer under id 78,
 * invalidateAll sets bit 0x2 and schedules a rebind, and executeBindings only clears the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ItemAddressListOptionBindingImpl extends ItemAddressListOptionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1. The constructor receives optionText directly.
        sViewsWithIds.put(2131365004, 1);
    }

    public ItemAddressListOptionBindingImpl(Object bindingComponent, View root, AppCompatTextView optionText) {
        super(bindingComponent, root, optionText);
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted. A non-Integer value throws ClassCastException, while null passes
        // the cast.
        if (78 == variableId) {
            Integer option = (Integer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
}
