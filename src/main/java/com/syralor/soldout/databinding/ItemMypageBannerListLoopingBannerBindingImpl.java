/*
 * Implements the looping banner binding, which binds no data: the image is reached only through
 * the bannerImage field, and the single dirty bit only tracks whether invalidateAll ran since the
 * last pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.R;

public class ItemMypageBannerListLoopingBannerBindingImpl extends ItemMypageBannerListLoopingBannerBinding {

    /**
     * Places the banner image at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public ItemMypageBannerListLoopingBannerBindingImpl(Object bindingComponent, View root, AppCompatImageView bannerImage) {
        super(bindingComponent, root, bannerImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for every id and stores nothing.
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
     * Clears the flag and updates no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 invalidate all
    public long dirtyFlags;
}
