/*
 * Binds a HomeSectionDataItem's image path to the thumbnail. The title, subtitle and nested list
 * get view indices but receive no values here. setVariable sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings reloads the thumbnail whenever either bit is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeRollingPlanUnitBindingImpl extends ItemHomeRollingPlanUnitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 2 to 4 go to the two text views and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.subtitleText, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.titleText, 3);
        sViewsWithIds.put(com.syralor.soldout.R.id.itemList, 4);
    }

    public ItemHomeRollingPlanUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView thumbnailImage,
            RecyclerView itemList, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, thumbnailImage, itemList, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, which still passes the 0x3 mask, so
                // the thumbnail is reloaded.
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
        // Only id 78 is taken; storing it sets 0x1 and requests a rebind.
        if (78 == variableId) {
            mItem = (HomeSectionDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so a concurrent setVariable is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSectionDataItem item = mItem;
        java.lang.String itemThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the path null, and that null is still passed to the image
                // loader.
                if (item != null) {
                    itemThumbnailUrl = item.getImgPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three trailing arguments are null here, unlike the product tile, which passes a
            // dimension for the last two.
            BindingAdaptersKt.loadResizedImage(this.thumbnailImage, itemThumbnailUrl, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
