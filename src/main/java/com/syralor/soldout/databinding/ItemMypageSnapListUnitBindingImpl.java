/*
 * Binds one snap list thumbnail. From the item it walks to the images, the first image, that
 * image's thumbnail and the thumbnail's full path. It stops with a null URL at the first missing
 * step, then hands the URL to loadImage. setVariable marks bit 0x1 and invalidateAll bit 0x2, and
 * executeBindings reloads the image when either is pending.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.snap.SnapListItem;
import com.syralor.soldout.domain.model.snap.SnapListItemImage;
import com.syralor.soldout.domain.model.snap.SnapListItemImageThumbnail;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemMypageSnapListUnitBindingImpl extends com.syralor.soldout.databinding.ItemMypageSnapListUnitBinding {

    public ItemMypageSnapListUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView thumbnailImage) {
        super(bindingComponent, root, thumbnailImage);
    }

    /**
     * Bit 0x2 replaces the pending bits, so the next pass reloads the image.
     */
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

    /**
     * Id 78 stores the item and marks bit 0x1; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mSnapListItem = (SnapListItem) variable;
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

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String thumbnailUrl = null;
        ArrayList<SnapListItemImage> snapListItemImages = null;
        SnapListItemImageThumbnail firstImageThumbnail = null;
        SnapListItemImage firstImage = null;

        // Taking and zeroing the bits under the lock keeps a concurrent setVariable call from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapListItem snapListItem = mSnapListItem;
        if ((dirtyFlags & 0x3L) != 0) {
                if (snapListItem != null) {
                    snapListItemImages = snapListItem.getImages();
                }
                // the first image of the item is used as its thumbnail
                if (snapListItemImages != null) {
                    // getFromList returns null instead of throwing when index 0 is out of range,
                    // so an empty image list gives a null URL.
                    firstImage = ViewDataBinding.getFromList(snapListItemImages, 0);
                }

                if (firstImage != null) {
                    firstImageThumbnail = firstImage.getThumbnail();
                }

                if (firstImageThumbnail != null) {
                    thumbnailUrl = firstImageThumbnail.getFullPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When a full path is present it is passed through; a missing step above gives null.
            BindingAdaptersKt.loadImage(this.thumbnailImage, thumbnailUrl, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
