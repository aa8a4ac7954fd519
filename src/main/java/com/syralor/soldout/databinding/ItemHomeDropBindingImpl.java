/*
 * Fills a home drop list item from HomeDropItemData. The list item's displayDealFrom text goes to
 * priceText and its nameKor text goes to descriptionText, and each of these two views is shown
 * only when its text is non-empty. setVariable stores the data and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, then recomputes the
 * texts and visibility when either bit is set. The other four views are only located and are not
 * written here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeDropListSectionItem;
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropItemData;

public class ItemHomeDropBindingImpl extends ItemHomeDropBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and each entry gives the view's
        // slot in the seven-slot array. Slots 1 and 2 hold the two tagged text views, and slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.thumbnailImage, 3);
        sViewsWithIds.put(com.syralor.soldout.R.id.badgeImage, 4);
        sViewsWithIds.put(com.syralor.soldout.R.id.rootLayout, 5);
        sViewsWithIds.put(com.syralor.soldout.R.id.nameText, 6);
    }

    public ItemHomeDropBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHomeDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. Slot 6 is
        // nameText, 5 is rootLayout, 3 and 4 are the two images, 2 is priceText and 1 is
        // descriptionText.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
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
        // 77 is the BR id of the bound data variable
        if (77 == variableId) {
            this.mItemData = (HomeDropItemData) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDropListSectionItem itemDataListItem = null;
        HomeDropItemData itemData = mItemData;
        String itemDataListItemDisplayDealFrom = null;
        String itemDataListItemNameKor = null;
        int priceTextVisibility = 0;
        int descriptionTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null itemData, or a null list item, leaves both strings null. That gives empty
                // text and hides both views.
                if (itemData != null) {
                    // read itemData.listItem
                    itemDataListItem = itemData.getData();
                }

                if (itemDataListItem != null) {
                    // read itemData.listItem.displayDealFrom
                    itemDataListItemDisplayDealFrom = itemDataListItem.getDisplayDealFrom();
                    // read itemData.listItem.nameKor
                    itemDataListItemNameKor = itemDataListItem.getNameKor();
                }

                // A null string counts as length 0, so null text and empty text are treated the
                // same.
                int displayDealFromLength = itemDataListItemDisplayDealFrom != null ? itemDataListItemDisplayDealFrom.length() : 0;
                boolean nameKorNotEmpty = (itemDataListItemNameKor != null ? itemDataListItemNameKor.length() : 0) > 0;
                boolean hasDisplayDealFrom = ViewDataBinding.safeUnbox(Boolean.valueOf(displayDealFromLength > 0));
                boolean hasNameKor = ViewDataBinding.safeUnbox(Boolean.valueOf(nameKorNotEmpty));
                if((dirtyFlags & 0x3L) != 0) {
                    // Sets 0x20 or 0x10 in the local flag copy to mark which displayDealFrom
                    // branch was taken. The next statement does the same for nameKor with 0x8 or
                    // 0x4.
                    dirtyFlags |= hasDisplayDealFrom ? 0x20L : 0x10L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasNameKor ? 0x8L : 0x4L;
                }
                // GONE also removes the view's space from the layout. Example: displayDealFrom
                // "abc" has length 3, so priceText is VISIBLE; null or "" gives length 0, so
                // priceText is GONE.
                priceTextVisibility = hasDisplayDealFrom ? View.VISIBLE : View.GONE;
                descriptionTextVisibility = hasNameKor ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are written together under the same mask, so a view whose text
            // became empty is hidden in the same pass.
            TextViewBindingAdapter.setText(this.priceText, itemDataListItemDisplayDealFrom);
            this.priceText.setVisibility(priceTextVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, itemDataListItemNameKor);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): nameKor is empty
        flag 3 (0x8L): nameKor is not empty
        flag 4 (0x10L): displayDealFrom is empty
        flag 5 (0x20L): displayDealFrom is not empty
    flag mapping end*/
}
