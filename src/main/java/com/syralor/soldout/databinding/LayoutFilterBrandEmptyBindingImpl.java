/*
 * Binds nothing. Its only state is one dirty bit that invalidateAll sets and executeBindings
 * clears, so hasPendingBindings reports true only between those two calls.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutFilterBrandEmptyBindingImpl extends LayoutFilterBrandEmptyBinding {

    public long mDirtyFlags;

    public LayoutFilterBrandEmptyBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change is reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole pass, since no view depends on any value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
