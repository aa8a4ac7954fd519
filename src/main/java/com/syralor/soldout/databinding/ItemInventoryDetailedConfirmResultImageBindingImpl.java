/*
 * Image-cell binding that binds nothing: both views come ready-made from the caller, and
 * executeBindings only clears the flags. The id table pairs two views with slots 1 and 2.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public class ItemInventoryDetailedConfirmResultImageBindingImpl extends ItemInventoryDetailedConfirmResultImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363267, 1);
        sViewsWithIds.put(2131364013, 2);
    }

    public ItemInventoryDetailedConfirmResultImageBindingImpl(Object bindingComponent, View root, MaterialCardView cardView,
            AppCompatImageView imageView) {
        super(bindingComponent, root, cardView, imageView);
    }

    /**
     * Uses bit 0x1 for a full invalidation, since this binding has no variable bits; the bit keeps
     * hasPendingBindings true until the next pass clears it.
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
     * Clearing the flags is the entire pass; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;
}
