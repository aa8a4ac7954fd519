/*
 * Backs the option-delete item. The constructor finds deleteTextView by view id and schedules a
 * bind. setVariable accepts id 77 but stores nothing, and executeBindings only clears the flags,
 * so no view content is set from data here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemFavoriteRecentItemsOptionDeleteBindingImpl extends ItemFavoriteRecentItemsOptionDeleteBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // deleteTextView is reached only through this id map, as slot 1.
        sViewsWithIds.put(2131365059, 1);
    }

    public ItemFavoriteRecentItemsOptionDeleteBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the ConstraintLayout at 0 and deleteTextView at 1.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemFavoriteRecentItemsOptionDeleteBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests the only bind this layout needs.
        invalidateAll();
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
        if (77 == variableId) {
            // the value is only type-checked; nothing in this layout is bound to it
            com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentOptionDeleteData itemData =
                    (com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentOptionDeleteData) variable;
        }
        else {
            // Any id other than 77 returns false.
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
        // Only clears the flags: no view here depends on a variable, so hasPendingBindings turns
        // false after the first pass with nothing written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
