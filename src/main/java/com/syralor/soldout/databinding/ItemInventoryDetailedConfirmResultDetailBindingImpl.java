/*
 * Binds a confirm-result detail item. The image list is shown only when the item has at least one
 * image, and the reason text only when it is non-empty and images are also present. setVariable
 * stores the item and sets bit 0x1, invalidateAll sets 0x2, and executeBindings consumes both
 * under the lock before writing visibility and text.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetailItem;
import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;

import java.util.ArrayList;

public class ItemInventoryDetailedConfirmResultDetailBindingImpl extends ItemInventoryDetailedConfirmResultDetailBinding {

    /**
     * The views are handed in by the caller; with no invalidateAll here, the flags start at zero.
     */
    public ItemInventoryDetailedConfirmResultDetailBindingImpl(Object bindingComponent, View root, RecyclerView itemList,
            CenterBulletMarkTextView bulletText) {
        super(bindingComponent, root, itemList, bulletText);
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

    /**
     * Only id 78 is accepted and cast to the detail item type; other ids return false and leave
     * the item unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mDetailItem = (InventoryDetailedConfirmResultDetailItem) variable;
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
        // Copying and clearing the flags in one locked step keeps a change made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList detailItemImages = null;
        InventoryDetailedConfirmResultDetailItem detailItem = mDetailItem;
        String detailItemReason = null;
        boolean hasImages = false;
        boolean hasReason = false;
        int itemListVisibility = 0;
        int bulletTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves images and reason null, so size and length come out 0 and
                // both views are hidden.
                if (detailItem != null) {
                    // read detailItem.images
                    detailItemImages = detailItem.getImages();
                    // read detailItem.reason
                    detailItemReason = detailItem.getReason();
                }
                // read detailItem.images.size()
                int detailItemImagesSize = detailItemImages != null ? detailItemImages.size() : 0;
                // read detailItem.reason.length()
                int detailItemReasonLength = detailItemReason != null ? detailItemReason.length() : 0;

                // Worked case: two images and a non-empty reason make hasImages and hasReason
                // true, so both views are VISIBLE. With zero images, the same reason is hidden as
                // well.
                hasImages = detailItemImagesSize > 0;
                hasReason = detailItemReasonLength > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasReason) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                boolean safeHasImages = ViewDataBinding.safeUnbox(Boolean.valueOf(hasImages));
            if((dirtyFlags & 0x3L) != 0) {
                if(safeHasImages) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // GONE rather than INVISIBLE, so an empty image list takes no space.
            itemListVisibility = safeHasImages ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the reason is shown only together with images
            boolean safeShowReason = ViewDataBinding.safeUnbox(Boolean.valueOf((hasReason) ? (hasImages) : (false)));
            if((dirtyFlags & 0x3L) != 0) {
                if(safeShowReason) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            bulletTextVisibility = safeShowReason ? View.VISIBLE : View.GONE;
        }
        // Only the visibility of itemList is set in this pass; the images list itself is not
        // passed to it here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemList.setVisibility(itemListVisibility);
            // The reason text is written even while hidden, so a null reason clears earlier text.
            TextViewBindingAdapter.setText(this.bulletText, detailItemReason);
            this.bulletText.setVisibility(bulletTextVisibility);
        }
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; accessed under synchronized(this) in
     * this class.
     */
    public  long mDirtyFlags;
}
