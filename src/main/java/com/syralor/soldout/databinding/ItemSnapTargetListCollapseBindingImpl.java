/*
 * Loads a thumbnail into the collapse image view from a SnapListItemData. executeBindings follows
 * the item, then its SnapListItem, the image list, its first entry, that entry's thumbnail and
 * finally getFullPath, stopping at the first null so the URL becomes null. The load runs only on
 * passes where the item was replaced (0x1) or the binding invalidated (0x2).
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.snap.SnapListItem;
import com.syralor.soldout.domain.model.snap.SnapListItemImage;
import com.syralor.soldout.domain.model.snap.SnapListItemImageThumbnail;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData;

import java.util.ArrayList;

public class ItemSnapTargetListCollapseBindingImpl extends ItemSnapTargetListCollapseBinding {

    /**
     * mDirtyFlags starts at 0 and the constructor does not invalidate, so no image is loaded until
     * an item is set or invalidateAll runs.
     */
    public ItemSnapTargetListCollapseBindingImpl(Object bindingComponent, View root, AppCompatImageView collapseView) {
        super(bindingComponent, root, collapseView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 passes the 0x3 mask in executeBindings, so the next pass reloads
                // the image even if the item is unchanged.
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
        // Other variable ids are refused with false.
        if (78 == variableId) {
            mItem = (SnapListItemData) variable;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SnapListItemData item = mItem;
        long itemChanged = dirtyFlags & 0x3L;
        String itemDataImageIndex0ThumbnailUrl;

        if (itemChanged != 0) {
            SnapListItem itemData;
            if (item != null) {
                itemData = item.getData();
            } else {
                itemData = null;
            }
            ArrayList itemDataImage;
            if (itemData != null) {
                itemDataImage = itemData.getImages();
            } else {
                itemDataImage = null;
            }
            // the first image of the item is used as the thumbnail
            SnapListItemImage itemDataImageIndex0;
            if (itemDataImage != null) {
                // getFromList returns null rather than throwing when the list is empty, so an item
                // with no images yields a null URL.
                itemDataImageIndex0 = (SnapListItemImage) ViewDataBinding.getFromList(itemDataImage, 0);
            } else {
                itemDataImageIndex0 = null;
            }
            SnapListItemImageThumbnail itemDataImageIndex0Thumbnail;
            if (itemDataImageIndex0 != null) {
                itemDataImageIndex0Thumbnail = itemDataImageIndex0.getThumbnail();
            } else {
                itemDataImageIndex0Thumbnail = null;
            }
            if (itemDataImageIndex0Thumbnail != null) {
                // The URL is the first image's thumbnail.
                itemDataImageIndex0ThumbnailUrl = itemDataImageIndex0Thumbnail.getFullPath();
            } else {
                itemDataImageIndex0ThumbnailUrl = null;
            }
        } else {
            // This null is never used, since the load below has the same condition.
            itemDataImageIndex0ThumbnailUrl = null;
        }
        if (itemChanged != 0) {
            // Called with the null URL as well when any link in the chain is missing; what
            // loadImage does with it is up to that adapter.
            BindingAdaptersKt.loadImage(this.collapseView, itemDataImageIndex0ThumbnailUrl, null);
        }
    }
    // dirty flags
    public long mDirtyFlags;
}
