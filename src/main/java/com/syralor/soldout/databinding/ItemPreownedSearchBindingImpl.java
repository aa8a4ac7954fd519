/*
 * Fills a search result row from the PreownedSearchItem inside a PreownedSearchItemData: image
 * path, English brand name, model number, and a name that prefers the Korean name and falls back
 * to the English one. setVariable (BR.data) sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and rebinds all four views when either
 * is set. Each text view is hidden when its value is null or empty.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.preowned.PreownedSearchItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchItemData;

public class ItemPreownedSearchBindingImpl extends ItemPreownedSearchBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // layout_info is listed with view index 5 but is never written by executeBindings.
        sViewsWithIds.put(R.id.layout_info, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask treats like a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Any id other than BR.data returns false and leaves mItem untouched.
        if (com.syralor.soldout.BR.data == variableId) {
            mItem = (PreownedSearchItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
            variableSet = true;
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
        PreownedSearchItemData itemData = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        // Starts true so a non-empty Korean name keeps the name view visible; it is replaced when
        // that name is empty or when nothing is dirty.
        boolean nameVisible = true;
        PreownedSearchItem searchItem;
        String brandNameEng;
        String modelNo;
        String nameKor;
        boolean hasNameKor;
        String imgPath;
        boolean hasBrandNameEng;
        boolean hasModelNo;

        if (itemDirty != 0L) {
            // A null wrapper or null inner item gives null strings, hiding all three text views
            // and passing a null path to the image loader.
            if (itemData != null) {
                searchItem = itemData.getData();
            } else {
                searchItem = null;
            }
            if (searchItem != null) {
                brandNameEng = searchItem.getBrandNameEng();
                modelNo = searchItem.getModelNo();
                imgPath = searchItem.getImgPath();
                nameKor = searchItem.getNameKor();
            } else {
                brandNameEng = null;
                modelNo = null;
                imgPath = null;
                nameKor = null;
            }
            boolean brandNameEngEmpty = TextUtils.isEmpty(brandNameEng);
            boolean modelNoEmpty = TextUtils.isEmpty(modelNo);
            boolean nameKorEmpty = TextUtils.isEmpty(nameKor);
            hasBrandNameEng = !brandNameEngEmpty;
            hasModelNo = !modelNoEmpty;
            hasNameKor = !nameKorEmpty;
            if (itemDirty != 0L) {
                if (hasNameKor) {
                        // 0x28 is 0x20 plus 0x8 for a Korean name; 0x14 is 0x10 plus 0x4 without
                        // one, and the English-name block below checks 0x14 and 0x4.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
        } else {
            searchItem = null;
            imgPath = null;
            brandNameEng = null;
            modelNo = null;
            nameKor = null;
            hasBrandNameEng = false;
            hasNameKor = false;
            hasModelNo = false;
        }
        // the English name is only read when the Korean name is empty
        String nameEng;
        boolean hasNameEng;
        if ((0x14L & dirtyFlags) != 0L) {
            if (searchItem != null) {
                nameEng = searchItem.getNameEng();
            } else {
                nameEng = null;
            }
            if ((0x4L & dirtyFlags) != 0L) {
                // An empty English name leaves the fallback name hidden.
                hasNameEng = !TextUtils.isEmpty(nameEng);
            } else {
                hasNameEng = false;
            }
        } else {
            nameEng = null;
            hasNameEng = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        String displayName;
        if (bindDirty != 0L) {
            // With a Korean name the view keeps it and stays visible; otherwise text and
            // visibility follow the English name, so nameKor "" with nameEng "Jacket" shows
            // "Jacket", and both empty hides the view.
            if (!hasNameKor) {
                nameVisible = hasNameEng;
            }
            displayName = !hasNameKor ? nameEng : nameKor;
        } else {
            displayName = null;
            nameVisible = false;
        }
        if (bindDirty != 0L) {
            // Null is passed for both size arguments, while the two-column list cell passes a
            // dimension resource for each.
            BindingAdaptersKt.loadResizedImage(this.imageView, imgPath, null, null, null);
            // titleText gets the English brand name and brandText the model number, each hidden
            // when its value is empty.
            TextViewBindingAdapter.setText(this.titleText, brandNameEng);
            BindingAdaptersKt.setVisibleOrGone(this.titleText, hasBrandNameEng);
            TextViewBindingAdapter.setText(this.brandText, modelNo);
            BindingAdaptersKt.setVisibleOrGone(this.brandText, hasModelNo);
            TextViewBindingAdapter.setText(this.priceText, displayName);
            BindingAdaptersKt.setVisibleOrGone(this.priceText, nameVisible);
        }
    }

    public ItemPreownedSearchBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView,
            AppCompatTextView titleText, AppCompatTextView brandText, AppCompatTextView priceText) {
        super(bindingComponent, root, imageView, titleText, brandText, priceText);
    }
}
