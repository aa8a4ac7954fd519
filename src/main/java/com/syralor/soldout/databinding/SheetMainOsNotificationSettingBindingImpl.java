/*
 * Binds a sheet with no variables, so a binding pass does no more than clear its one dirty bit.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SheetMainOsNotificationSettingBindingImpl extends SheetMainOsNotificationSettingBinding  {

    /**
     * Maps eight view ids to slots 1 to 8 of the views array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362889, 1);
        sViewsWithIds.put(2131362888, 2);
        sViewsWithIds.put(2131362007, 3);
        sViewsWithIds.put(2131362008, 4);
        sViewsWithIds.put(2131364918, 5);
        sViewsWithIds.put(2131365590, 6);
        sViewsWithIds.put(2131365589, 7);
        sViewsWithIds.put(2131364035, 8);
    }

    /**
     * Bit 0x1 is the only flag; invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    public SheetMainOsNotificationSettingBindingImpl(Object bindingComponent, View root,
            AppCompatButton cancelButton, AppCompatButton confirmButton, ConstraintLayout contentLayout) {
        super(bindingComponent, root, cancelButton, confirmButton, contentLayout);
    }

    /**
     * Schedules a rebind that only clears the flag, since no view text is bound here.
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
     * Accepts any id without storing it and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because with no local fields no change is ever observed.
     */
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
}
