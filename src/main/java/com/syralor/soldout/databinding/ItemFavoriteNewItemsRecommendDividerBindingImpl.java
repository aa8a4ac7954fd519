/*
 * Minimal binding for the divider row: with no variables and no bound views, a rebind does nothing
 * except clear the dirty flag.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemFavoriteNewItemsRecommendDividerBindingImpl extends ItemFavoriteNewItemsRecommendDividerBinding {

    /**
     * Unlike the other rows, the constructor maps no views and does not call invalidateAll.
     * mDirtyFlags therefore starts at 0, and hasPendingBindings stays false until invalidateAll
     * sets 0x1.
     */
    public ItemFavoriteNewItemsRecommendDividerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // Reports true for any variable id while storing nothing.
        boolean variableSet = true;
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
