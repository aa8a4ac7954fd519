/*
 * Holds the binding logic for the contents banner item: invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings clears the bits without writing to any view. An id other than
 * BR.data makes setVariable return false.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.ContentsMainBannerItem;

public class ItemContentsBannerBindingImpl extends ItemContentsBannerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
    }

    public ItemContentsBannerBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set anywhere in this class, so hasPendingBindings is true
                // only between invalidateAll and the next executeBindings.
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
        if (com.syralor.soldout.BR.data == variableId) {
            // the item is only type-checked, nothing is bound from it
            ContentsMainBannerItem item = (ContentsMainBannerItem) variable;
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
            // No views change here, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
