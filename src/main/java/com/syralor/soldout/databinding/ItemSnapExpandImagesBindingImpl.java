/*
 * Implements the image binding through the usual dirty-flag cycle. invalidateAll sets bit 1 and
 * requests a rebind, and hasPendingBindings reports any set bit. executeBindings clears the flags
 * without writing to the image view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.domain.model.snap.SnapListItemImage;

public class ItemSnapExpandImagesBindingImpl extends ItemSnapExpandImagesBinding  {

    /**
     * Maps the image view's id to slot 1 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364164, 1);
    }

    public ItemSnapExpandImagesBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView) {
        // Takes the already resolved image view directly instead of mapping bindings from the
        // root.
        super(bindingComponent, root, imageView);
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
        // Returns true for id 78 and false for any other, which tells the caller whether this
        // binding declares the variable.
        if (78 == variableId) {
            SnapListItemImage image = (SnapListItemImage) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at zero, so hasPendingBindings reports false until invalidateAll runs.
     */
    public long mDirtyFlags;
}
