/*
 * Binds one HomeDisplayGroupItemListItem to a tile: a square thumbnail, a name preferring Korean
 * over English, a price line, and a check icon. The price line falls back to a string resource
 * when the display price is empty, and the check icon shows only when a price exists and the item
 * reports custody. setVariable sets bit 0 and invalidateAll sets bit 1, and executeBindings writes
 * all four views only when one of them is set. Higher bits ORed in during the pass mark which
 * fallbacks must be read, such as 0x10 for the English name.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomePlanTypeAUnitItemBindingImpl extends ItemHomePlanTypeAUnitItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one id-only layout occupies slot 5 of the 6-slot binding array.
        sViewsWithIds.put(2131362811, 5);
    }

    // bit 0: listItem changed, bit 1: full rebind; higher bits record which lazy branches were evaluated
    public long mDirtyFlags = -1L;

    public ItemHomePlanTypeAUnitItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHomePlanTypeAUnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // bound only by id; the cast checks its type
        ConstraintLayout idLayout5 = (ConstraintLayout) bindings[5];
        this.checkIcon.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 check, so the next pass rewrites every view.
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
        // 78 is the only accepted variable id; any other id returns false.
        if (78 == variableId) {
            this.listItem = (HomeDisplayGroupItemListItem) variable;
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
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears under the lock, so a listItem set mid-pass leads to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDisplayGroupItemListItem listItem = this.listItem;
        long listItemDirty = dirtyFlags & 0x3L;
        // Starts true and is cleared below unless a price exists and the item reports custody.
        boolean isCustody = true;
        boolean checkIconVisible = false;
        java.lang.String listItemImagePath;
        java.lang.String listItemDisplayPrice;
        java.lang.String listItemNameKor;
        boolean hasDisplayPrice;
        boolean hasNameKor;

        if (listItemDirty != 0) {
                if (listItem != null) {
                    listItemImagePath = listItem.getImagePath();
                    listItemDisplayPrice = listItem.getDisplayPrice();
                    listItemNameKor = listItem.getNameKor();
                } else {
                    listItemImagePath = null;
                    listItemDisplayPrice = null;
                    listItemNameKor = null;
                }
                boolean listItemDisplayPriceIsEmpty = TextUtils.isEmpty(listItemDisplayPrice);
                // A null Korean name counts as length 0 and is treated as missing.
                int nameKorLength = listItemNameKor != null ? listItemNameKor.length() : 0;
                hasDisplayPrice = !listItemDisplayPriceIsEmpty;
                boolean nameKorNotEmpty = nameKorLength > 0;
                if (listItemDirty != 0) {
                    // 0x88 sets bits 0x80 and 0x8 for a present price, and 0x44 sets 0x40 and 0x4
                    // for a missing one; only 0x8 is read again, to gate the custody check.
                    dirtyFlags |= hasDisplayPrice ? 0x88L : 0x44L;
                }
                hasNameKor = ViewDataBinding.safeUnbox(Boolean.valueOf(nameKorNotEmpty));
                if ((dirtyFlags & 0x3L) != 0) {
                    if (hasNameKor) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // Bit 0x10 marks a missing Korean name, so the English name is fetched
                            // below.
                            dirtyFlags |= 0x10L;
                    }
                }
        } else {
            listItemImagePath = null;
            listItemDisplayPrice = null;
            listItemNameKor = null;
            hasNameKor = false;
            hasDisplayPrice = false;
        }
        long listItemDirty2 = dirtyFlags & 0x3L;
        if (listItemDirty2 != 0) {
            // An empty price is replaced by a string resource from subtitleText's resources, so
            // the subtitle shows that text instead.
            if (!hasDisplayPrice) {
                listItemDisplayPrice = this.subtitleText.getResources().getString(2131952158);
            }
        } else {
            listItemDisplayPrice = null;
        }
        // Fetched only when the Korean name is missing; otherwise it stays null and unused.
        java.lang.String listItemNameEng = (dirtyFlags & 0x10L) != 0 && listItem != null ? listItem.getNameEng() : null;
        // safeUnbox turns a null result, or a null listItem, into false. Example: an empty price
        // with custody true leaves 0x8 clear, so isCustody becomes false and checkIconVisible
        // stays false.
        if ((dirtyFlags & 0x8L) == 0 || !ViewDataBinding.safeUnbox(listItem != null ? listItem.isCustody() : null)) {
            isCustody = false;
        }
        java.lang.String displayName;
        if (listItemDirty2 != 0) {
            if (hasDisplayPrice) {
                checkIconVisible = isCustody;
            }
            // Korean name first, with the English name as the fallback.
            displayName = !hasNameKor ? listItemNameEng : listItemNameKor;
        } else {
            displayName = null;
        }
        if (listItemDirty2 != 0) {
            BindingAdaptersKt.setVisible(this.checkIcon, checkIconVisible);
            AppCompatImageView imageView = this.imageView;
            // Width and height use the same dimension resource, giving a square thumbnail request.
            BindingAdaptersKt.loadImage(imageView, listItemImagePath, null, DimensionHelper.getDimension(imageView, 2131165664), DimensionHelper.getDimension(this.imageView, 2131165664));
                TextViewBindingAdapter.setText(this.titleText, displayName);
                TextViewBindingAdapter.setText(this.subtitleText, listItemDisplayPrice);
        }
    }
}
