/*
 * Shows a collapsed snap post as the thumbnail of its first image and its text contents.
 * setVariable stores the item and sets bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock, then walks from data to item, images,
 * first image and thumbnail, stopping at the first null.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.snap.SnapListItem;
import com.syralor.soldout.domain.model.snap.SnapListItemImage;
import com.syralor.soldout.domain.model.snap.SnapListItemImageThumbnail;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData;

import java.util.ArrayList;

public class ItemSnapMainListCollapseBindingImpl extends ItemSnapMainListCollapseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the title view's id to index 3 in the binding's view table.
        sViewsWithIds.put(R.id.titleView, 3);
    }
    public long dirtyFlags;

    public ItemSnapMainListCollapseBindingImpl(Object bindingComponent, View root, AppCompatImageView thumbnailView, AppCompatTextView titleView) {
        super(bindingComponent, root, thumbnailView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the layout's data variable
        if (78 == variableId) {
            // A wrong type throws ClassCastException; null is accepted and clears the row on the
            // next pass.
            this.mData = (SnapListItemData) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnapListItemData data = this.mData;
        // Only bits 0x1 and 0x2 are ever set here, so any pending flag leads to a full bind.
        long changed = dirtyFlags & 0x3L;
        String dataDataContents;
        String dataDataImagesThumbnailFullPath;

        if (changed != 0) {
                SnapListItem item;
                if (data != null) {
                    item = data.getData();
                } else {
                    item = null;
                }

                ArrayList<SnapListItemImage> images;
                if (item != null) {
                    images = item.getImages();
                    // The contents are read straight from the item, whether or not it has images.
                    dataDataContents = item.getContents();
                } else {
                    dataDataContents = null;
                    images = null;
                }

                SnapListItemImage firstImage;
                if (images != null) {
                    // getFromList returns null instead of throwing when the list is shorter than
                    // the index, so a post with an empty image list gets a null thumbnail path.
                    firstImage = ViewDataBinding.getFromList(images, 0);
                } else {
                    firstImage = null;
                }

                SnapListItemImageThumbnail thumbnail;
                if (firstImage != null) {
                    thumbnail = firstImage.getThumbnail();
                } else {
                    thumbnail = null;
                }

                // For example an item whose first image has no thumbnail yields a null path, while
                // its contents still show.
                dataDataImagesThumbnailFullPath = thumbnail != null ? thumbnail.getFullPath() : null;
        } else {
            dataDataContents = null;
            dataDataImagesThumbnailFullPath = null;
        }
        if (changed != 0) {
            // Both views are written on every pass where a bit was set, even when the values are
            // null.
            BindingAdaptersKt.loadImage(this.thumbnailView, dataDataImagesThumbnailFullPath, null);
            TextViewBindingAdapter.setText(this.titleView, dataDataContents);
        }
    }
}
