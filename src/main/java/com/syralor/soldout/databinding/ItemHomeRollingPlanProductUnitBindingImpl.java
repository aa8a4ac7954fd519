/*
 * Binds one HomeSectionDataItemListItem to a product tile: the image path goes to productImage,
 * the brand name to the subtitle and the item name to the title, and the overlay image is shown or
 * hidden. setVariable stores the item and sets 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears those bits under the lock and updates all four views whenever either bit is
 * set. Bits 0x4 and 0x8 live only in the local copy and record whether isCustody() returned 1.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeRollingPlanProductUnitBindingImpl extends ItemHomeRollingPlanProductUnitBinding  {

    public ItemHomeRollingPlanProductUnitBindingImpl(Object bindingComponent, View root,
            AppCompatImageView productImage, AppCompatImageView overlayImage,
            AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(bindingComponent, root, productImage, overlayImage, subtitleText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, but 0x2 passes the same 0x3 mask, so the item
                // is still applied.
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
        // Only id 78 is taken; the value is cast, stored, flagged and a rebind is requested.
        if (78 == variableId) {
            mItem = (HomeSectionDataItemListItem) variable;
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
            // The copy and clear happen under the lock, so a concurrent setVariable gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSectionDataItemListItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemTypeEq1 = false;
        int itemType = 0;

        // The mask 0x3 covers a new item and a full invalidate, and the views are refreshed only
        // in those cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the type at 0 and all strings null, so the overlay ends
                // hidden.
                if (item != null) {
                    itemImageUrl = item.getImgPath();
                    itemType = item.isCustody();
                    itemTitle = item.getItemName();
                    itemSubtitle = item.getBrandName();
                }


                itemTypeEq1 = (itemType) == (1);
            // These branch bits are set on the local copy only and never reach mDirtyFlags; 0x8
            // gates the subtitle test below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        boolean itemSubtitleNotEmpty = false;
        boolean overlayImageVisible = false;

        // The subtitle test runs only for type 1; for any other type itemSubtitleNotEmpty stays
        // false.
        if ((dirtyFlags & 0x8L) != 0) {

                itemSubtitleNotEmpty = !TextUtils.isEmpty(itemSubtitle);
        }
        // For example, type 1 with brand "X" shows the overlay, type 1 with "" or null hides it,
        // and type 2 hides it whatever the brand.
        if ((dirtyFlags & 0x3L) != 0) {

                // the overlay is shown only for type 1 items that have a subtitle
                overlayImageVisible = ((itemTypeEq1) ? (itemSubtitleNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same dimension resource is read for both of the last two arguments, so width and
            // height get equal values.
            BindingAdaptersKt.loadResizedImage(this.productImage, itemImageUrl, null, androidx.databinding.DimensionHelper.getDimension(this.productImage, 2131165691), androidx.databinding.DimensionHelper.getDimension(this.productImage, 2131165691));
            // When the value is false, setVisibleOrGone takes the overlay out of the layout rather
            // than only hiding it.
            BindingAdaptersKt.setVisibleOrGone(this.overlayImage, overlayImageVisible);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item type != 1
        flag 3 (0x8L): item type == 1
    flag mapping end*/
}
