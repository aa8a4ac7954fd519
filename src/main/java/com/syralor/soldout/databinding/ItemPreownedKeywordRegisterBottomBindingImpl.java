/*
 * A binding with nothing to bind: its one dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings, which writes no views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemPreownedKeywordRegisterBottomBindingImpl extends ItemPreownedKeywordRegisterBottomBinding {

    /**
     * Forwards the caller's local field count unchanged to the base.
     */
    public ItemPreownedKeywordRegisterBottomBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
        );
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id without storing the value.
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
     * Only clears the flags, so hasPendingBindings turns false once a pass has run.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
