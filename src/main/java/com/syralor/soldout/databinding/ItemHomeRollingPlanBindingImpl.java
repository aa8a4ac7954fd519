/*
 * Concrete binding for the rolling-plan row, which keeps no bound values. Its only dirty bit
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeRollingPlanData;

public class ItemHomeRollingPlanBindingImpl extends ItemHomeRollingPlanBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // rollingPlanList takes view index 1, and one further view id takes index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.rollingPlanList, 1);
        sViewsWithIds.put(2131364586, 2);
    }

    public ItemHomeRollingPlanBindingImpl(Object bindingComponent, View root, RecyclerView rollingPlanList) {
        super(bindingComponent, root, rollingPlanList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until the next executeBindings clears
                // the bit.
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
        // Id 78 is reported as set without any flag or rebind, because nothing reads it. A
        // non-null value of another type throws ClassCastException at the cast, while null passes.
        if (78 == variableId) {
            // the value is only type-checked, nothing in this layout is bound to it
            HomeRollingPlanData data = (HomeRollingPlanData) variable;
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
        // Clearing the bits is the whole pass, since no view takes a value from this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
