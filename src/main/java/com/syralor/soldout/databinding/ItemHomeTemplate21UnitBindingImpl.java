/*
 * Binds the first image thumbnail of a HomeSectionDataItem into one image view. setVariable stores
 * the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears mDirtyFlags under
 * the lock, then follows the chain from item to images, first image, thumbnail and full path,
 * checking for null at each step. It then loads the resulting URL.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.domain.model.snap.SnapListItemImage;
import com.syralor.soldout.domain.model.snap.SnapListItemImageThumbnail;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

import java.util.ArrayList;

public class ItemHomeTemplate21UnitBindingImpl extends ItemHomeTemplate21UnitBinding {

    public ItemHomeTemplate21UnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are two slots, the root and the image view. No id-only views or included layouts
        // exist, so both extra arguments are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHomeTemplate21UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no item, the image is loaded with a null URL.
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
            // Only id 77 is accepted; any other id returns false without touching mSectionItem.
            mSectionItem = (HomeSectionDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the item's images appear only after setVariable
        // or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapListItemImage sectionItemFirstImage = null;
        String sectionItemThumbnailUrl = null;
        HomeSectionDataItem sectionItem = mSectionItem;
        SnapListItemImageThumbnail sectionItemFirstImageThumbnail = null;
        ArrayList sectionItemImages = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (sectionItem != null) {
                    // read sectionItem.images
                    sectionItemImages = sectionItem.getImages();
                }

                if (sectionItemImages != null) {
                    // read sectionItem.images[0]
                    sectionItemFirstImage = (SnapListItemImage) ViewDataBinding.getFromList(sectionItemImages, 0);
                }

                if (sectionItemFirstImage != null) {
                    // read sectionItem.images[0].thumbnail
                    sectionItemFirstImageThumbnail = sectionItemFirstImage.getThumbnail();
                }

                // Each null check ends the chain. A missing item, an empty list, a null first
                // image or a missing thumbnail all end with a null URL.
                if (sectionItemFirstImageThumbnail != null) {
                    // read sectionItem.images[0].thumbnail.url
                    sectionItemThumbnailUrl = sectionItemFirstImageThumbnail.getFullPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the first image is used; later entries in images are never read.
            BindingAdaptersKt.loadImage(this.imageView, sectionItemThumbnailUrl, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
