/*
 * Binds a SnapProductSearchItemData to the result row. The card is visible only while the item is
 * selected, and the name text shows the item's Korean name, or the English name when the Korean
 * one is null or empty. setItemData marks bit 0x1 and invalidateAll marks 0x2, and executeBindings
 * does its work only when one of them is set. Along the way it records its choices in extra bits
 * of a local copy of the flags, and those bits decide whether the English name is read at all.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem;
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData;

public class ItemSnapProductSearchResultListBindingImpl extends ItemSnapProductSearchResultListBinding {

    /**
     * Maps the thumbnail and name text view ids to view slots 3 and 4 so they can be found during
     * inflation.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stored bits are 0x1 (item data set) and 0x2 (full invalidation); bits 0x4 to 0x20 are only
     * ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.syralor.soldout.R.id.thumbnail, 3);
        sViewsWithIds.put(com.syralor.soldout.R.id.nameText, 4);
    }

    @Override
    public final void setItemData(SnapProductSearchItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 78 is the BR id of the layout's data variable
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapProductSearchItemData itemData = mItemData;
        String itemDataItemNameKorLengthIItemDataItemNameEngItemDataItemNameKorItemDataItemNameEng = null;
        boolean itemDataItemNameKorLengthJ = false;
        SnapProductSearchItem itemDataItem;
        String itemDataItemNameKor;
        int androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelectedViewVISIBLEViewGONE;

        // A null item data is treated as an unselected item with no names, so the card is hidden
        // and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean itemDataIsSelected;
                if (itemData != null) {
                    itemDataItem = itemData.getItem();
                    itemDataIsSelected = itemData.isSelected();
                }
                else {
                    itemDataItem = null;
                    itemDataIsSelected = false;
                }

            if (itemDataItem != null) {
                itemDataItemNameKor = itemDataItem.getNameKor();
            }
            else {
                itemDataItemNameKor = null;
            }

                boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(itemDataIsSelected));
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, a Korean name of "" gives length 0, so bit 0x10 is set and the
                // English name is read below; a Korean name of length 4 sets 0x20, and the English
                // name is never fetched.
                int itemDataItemNameKorLength = itemDataItemNameKor != null ? itemDataItemNameKor.length() : 0;

                androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelectedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelected ? View.VISIBLE : View.GONE;

                if (itemDataItemNameKorLength > 0) {
                    itemDataItemNameKorLengthJ = true;
                }
                itemDataItemNameKorLengthJ = ViewDataBinding.safeUnbox(Boolean.valueOf(itemDataItemNameKorLengthJ));
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataItemNameKorLengthJ) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            itemDataItem = null;
            itemDataItemNameKor = null;
            // When neither 0x1 nor 0x2 is set, these defaults are never applied, because the
            // setters below are guarded by the same mask.
            androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelectedViewVISIBLEViewGONE = 0;
        }

        // the English name is only read when the Korean name is empty
        String itemDataItemNameEng = (dirtyFlags & 0x10L) != 0 && itemDataItem != null ? itemDataItem.getNameEng() : null;

        // Picks the Korean name when it has any characters, else the English name, which may
        // itself be null.
        if ((dirtyFlags & 0x3L) != 0) {
            itemDataItemNameKorLengthIItemDataItemNameEngItemDataItemNameKorItemDataItemNameEng = itemDataItemNameKorLengthJ ? itemDataItemNameKor : itemDataItemNameEng;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemDataIsSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, itemDataItemNameKorLengthIItemDataItemNameEngItemDataItemNameKorItemDataItemNameEng);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the next pass rebinds both the card visibility and the name text
                // even if no item data was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Delegates to setItemData, so the typed setter and the generic path mark the same bit and
        // both request a rebind.
        if (78 == variableId) {
            setItemData((SnapProductSearchItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSnapProductSearchResultListBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView thumbnail, MaterialCardView card, AppCompatTextView nameText) {
        super(bindingComponent, root, rootLayout, thumbnail, card, nameText);
    }
}
