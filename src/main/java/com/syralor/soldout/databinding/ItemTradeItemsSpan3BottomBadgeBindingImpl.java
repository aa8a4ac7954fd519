/*
 * Binds a single label string to a badge row: the text view shows it, and comparing it with a
 * fixed string decides whether the badge image is visible. setVariable stores the label under bit
 * 0x1 and invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings reads and clears
 * the flags under the lock and updates the two views only when either bit was set.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemTradeItemsSpan3BottomBadgeBindingImpl extends ItemTradeItemsSpan3BottomBadgeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeText, 3);
    }

    public ItemTradeItemsSpan3BottomBadgeBindingImpl(Object bindingComponent, View root, AppCompatImageView badgeImage,
            AppCompatTextView badgeText) {
        super(bindingComponent, root, badgeImage, badgeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 78 is rejected with false, leaving the stored label and the flags
        // unchanged.
        if (78 == variableId) {
            this.mLabel = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        } else {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Label = this.mLabel;
        boolean labelEqualsLabel = false;

        // TextUtils.equals treats a null label as unequal instead of throwing, so a null label
        // gives a false visibility flag and a cleared text.
        if ((dirtyFlags & 0x3L) != 0) {
            // the badge image is only shown for the "바로배송" label
            labelEqualsLabel = TextUtils.equals(Label, "바로배송");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.badgeImage, labelEqualsLabel);
            TextViewBindingAdapter.setText(this.badgeText, Label);
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
