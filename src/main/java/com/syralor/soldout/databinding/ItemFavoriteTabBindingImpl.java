/*
 * Binds a favorite-tab item layout that has no bound values of its own. Its only state is a
 * pending-flag word: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it
 * to 0, and hasPendingBindings reports whether it is nonzero. setVariable returns true for any id
 * without storing anything, and onFieldChange reports no change.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemFavoriteTabBindingImpl extends ItemFavoriteTabBinding {

    /**
     * Registers one view id under index 1 of the layout's view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; it is read and written only while holding the instance
     * lock.
     */
    public long favoriteTabPendingFlags;

    static {
        sViewsWithIds.put(2131365124, 1);
    }

    public ItemFavoriteTabBindingImpl(Object bindingComponent, View rootView, ConstraintLayout binding, AppCompatTextView tabText) {
        super(bindingComponent, rootView, binding, tabText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            favoriteTabPendingFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (favoriteTabPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            favoriteTabPendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

}
