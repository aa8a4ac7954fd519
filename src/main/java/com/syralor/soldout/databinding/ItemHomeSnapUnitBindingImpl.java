/*
 * Shows the thumbnail of a HomeSectionDataItem's first image. executeBindings follows item, then
 * images, then the first image, then its thumbnail, then its full path, and a null at any step
 * leaves the path null. setVariable sets 0x1, invalidateAll sets 0x2, and either bit causes
 * loadImage to run with whatever path was found.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.domain.model.snap.SnapListItemImage;
import com.syralor.soldout.domain.model.snap.SnapListItemImageThumbnail;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemHomeSnapUnitBindingImpl extends ItemHomeSnapUnitBinding  {

    public ItemHomeSnapUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView thumbnailImage) {
        super(bindingComponent, root, thumbnailImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, which still passes the 0x3 mask.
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
        synchronized(this) {
            // The copy and clear happen under the lock, so a concurrent setVariable triggers its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSectionDataItem item = mItem;
        // The raw list type is why the element is cast to SnapListItemImage below; an element of
        // another type would throw there.
        ArrayList itemImages = null;
        SnapListItemImage firstImage = null;
        SnapListItemImageThumbnail firstImageThumbnail = null;
        java.lang.String firstImageThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    itemImages = item.getImages();
                }
                // getFromList returns null for an index outside the list, so an empty images list
                // stops the chain here.
                if (itemImages != null) {
                    // the first image of the list is the one shown
                    firstImage = (SnapListItemImage) ViewDataBinding.getFromList(itemImages, 0);
                }


                if (firstImage != null) {
                    firstImageThumbnail = firstImage.getThumbnail();
                }


                if (firstImageThumbnail != null) {
                    firstImageThumbnailUrl = firstImageThumbnail.getFullPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null path is still passed, so a row with no image still gets loadImage called on
            // it.
            BindingAdaptersKt.loadImage(this.thumbnailImage, firstImageThumbnailUrl, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
