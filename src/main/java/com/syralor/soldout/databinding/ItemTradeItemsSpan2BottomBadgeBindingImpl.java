/*
 * Binds one string to a small badge row: the string becomes the label's text and also decides
 * whether the icon beside it is shown. setVariable stores the string and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; either one requests a rebind. executeBindings later reads and clears
 * the bits under the object's lock, and it pushes values to both views only when one of the two
 * bits was set.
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

public class ItemTradeItemsSpan2BottomBadgeBindingImpl extends ItemTradeItemsSpan2BottomBadgeBinding {

    /**
     * Maps the label view's id to index 3 of the binding array; the icon has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 3);
    }

    public ItemTradeItemsSpan2BottomBadgeBindingImpl(Object bindingComponent, View root, AppCompatImageView icon,
            AppCompatTextView label) {
        super(bindingComponent, root, icon, label);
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
        // Only variable id 78 is accepted; any other id leaves mText and the dirty bits untouched
        // and returns false, so the caller can see the value was not consumed.
        if (78 == variableId) {
            this.mText = (String) variable;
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
            // Copying and zeroing the flags inside the lock means a setVariable that races with
            // this call either lands before the copy or marks a new pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.mText;
        boolean textEqualsLabel = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // the icon is only shown for the "바로배송" label
            textEqualsLabel = TextUtils.equals(text, "바로배송");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.icon, textEqualsLabel);
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
