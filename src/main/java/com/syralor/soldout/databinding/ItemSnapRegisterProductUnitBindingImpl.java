/*
 * Turns a SnapRegisterProductItemData into four view writes: root visibility, product image
 * visibility, title text and title visibility. executeBindings reads the item's representative
 * flag and its SnapRegisterProductInfo once per pass. It picks the Korean name as the title when
 * present and the English name otherwise, and hides the root when the info has an id above 0.
 * Interim results are recorded as extra dirty bits on a local copy, and some of those bits gate
 * the later English-name and id reads.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.snap.SnapRegisterProductInfo;
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductItemData;

public class ItemSnapRegisterProductUnitBindingImpl extends ItemSnapRegisterProductUnitBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363026, 4);
        sViewsWithIds.put(2131363309, 5);
        sViewsWithIds.put(2131364188, 6);
        sViewsWithIds.put(2131364190, 7);
    }

    /**
     * Takes resolved views directly and does not call invalidateAll, and mDirtyFlags starts at 0,
     * so nothing is pending until setVariable or invalidateAll runs.
     */
    public ItemSnapRegisterProductUnitBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView badgeImage, AppCompatImageView imageView, AppCompatTextView titleText) {
        super(bindingComponent, root, rootLayout, badgeImage, imageView, titleText);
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
        if (78 == variableId) {
            mItemData = (SnapRegisterProductItemData) variable;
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
        SnapRegisterProductItemData itemData = mItemData;
        long itemDataChanged = dirtyFlags & 0x3L;
        String titleString = null;
        SnapRegisterProductInfo itemDataData;
        String itemDataDataKoreanName;
        int imageVisibility;
        boolean hasKoreanName;
        boolean hasProductNo;
        boolean showKoreanName;

        // Runs when the item was replaced (0x1) or everything was invalidated (0x2); a null item
        // reads as not representative with no info.
        if (itemDataChanged != 0) {
            boolean itemDataIsRepresentative;
            if (itemData != null) {
                itemDataIsRepresentative = itemData.isRepresentative();
                itemDataData = itemData.getData();
            } else {
                itemDataData = null;
                itemDataIsRepresentative = false;
            }
            boolean representative = ViewDataBinding.safeUnbox(Boolean.valueOf(itemDataIsRepresentative));
            if (itemDataChanged != 0) {
                dirtyFlags |= representative ? 0x20L : 0x10L;
            }
            String itemDataDataProductNo;
            if (itemDataData != null) {
                itemDataDataKoreanName = itemDataData.getNameKor();
                itemDataDataProductNo = null; // the model has no product number: the id below decides
            } else {
                itemDataDataKoreanName = null;
                itemDataDataProductNo = null;
            }
            // The product image is GONE for the representative item and VISIBLE for any other.
            imageVisibility = representative ? View.GONE : View.VISIBLE;
            // A null name counts as length 0, so null and empty both give false.
            hasKoreanName = (itemDataDataKoreanName != null ? itemDataDataKoreanName.length() : 0) > 0;
            hasProductNo = (itemDataDataProductNo != null ? itemDataDataProductNo.length() : 0) > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x100 marks a missing Korean name and is one of the bits that later allow the
                // English name to be read.
                dirtyFlags |= hasKoreanName ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // With the product number always null, hasProductNo is false here and 0x400 is set
                // on every pass that reaches this line, which lets the id check below run.
                dirtyFlags |= hasProductNo ? 0x800L : 0x400L;
            }
            showKoreanName = ViewDataBinding.safeUnbox(Boolean.valueOf(hasKoreanName));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showKoreanName ? 0x2000L : 0x1000L;
            }
        } else {
            itemDataData = null;
            itemDataDataKoreanName = null;
            imageVisibility = 0;
            hasProductNo = false;
            hasKoreanName = false;
            showKoreanName = false;
        }

        // the English name is only read when there is no Korean name
        String itemDataDataEnglishName;
        boolean hasEnglishName;
        if ((dirtyFlags & 0x1100L) != 0) {
            if (itemDataData != null) {
                itemDataDataEnglishName = itemDataData.getNameEng();
            } else {
                itemDataDataEnglishName = null;
            }
            // Example: Korean name empty, English name "Air": 0x100 and 0x1000 are set,
            // hasEnglishName is true, and the title becomes "Air".
            hasEnglishName = (dirtyFlags & 0x100L) != 0
                    && (itemDataDataEnglishName != null ? itemDataDataEnglishName.length() : 0) > 0;
        } else {
            itemDataDataEnglishName = null;
            hasEnglishName = false;
        }
        // An id above 0 counts as a product; null info reads as 0. Example: id 12 gives true, id 0
        // gives false.
        boolean hasProductId = (dirtyFlags & 0x400L) != 0 && (itemDataData != null ? itemDataData.getId() : 0) > 0;

        long titleChanged = dirtyFlags & 0x3L;
        int rootLayoutVisibility;
        int titleVisibility;
        if (titleChanged != 0) {
            // hasProduct falls back to hasProductId because hasProductNo is always false here.
            boolean hasProduct = hasProductNo ? true : hasProductId;
            // The Korean name wins when non-empty; with neither name, the title is the English
            // value, null or empty, and the visibility below hides it.
            titleString = showKoreanName ? itemDataDataKoreanName : itemDataDataEnglishName;
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(hasKoreanName ? true : hasEnglishName));
            boolean hideRootLayout = ViewDataBinding.safeUnbox(Boolean.valueOf(hasProduct));
            if (titleChanged != 0) {
                dirtyFlags |= showTitle ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideRootLayout ? 0x8L : 0x4L;
            }
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
            // Example: info id 5 makes the root GONE, while a null item gives id 0 and a VISIBLE
            // root.
            rootLayoutVisibility = hideRootLayout ? View.GONE : View.VISIBLE;
        } else {
            rootLayoutVisibility = 0;
            titleVisibility = 0;
        }
        // All four writes happen together only when 0x1 or 0x2 was set, so the zero defaults of
        // the else branches are never written to a view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.imageView.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            this.titleText.setVisibility(titleVisibility);
        }
    }
    // dirty flags
    public long mDirtyFlags;
}
