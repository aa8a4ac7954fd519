/*
 * Fills a history row from its item: the count goes into labelText and the title into valueText.
 * setVariable marks bit 0x1 and invalidateAll marks bit 0x2, and each then requests a rebind.
 * executeBindings reads the item once and derives text, text size and visibility from the lengths
 * of title and count. It writes all four view properties together, and a missing item is treated
 * like empty strings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData;

public class ItemMypageHistoryBindingImpl extends ItemMypageHistoryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363274, 3);
    }

    public long mDirtyFlags;

    public ItemMypageHistoryBindingImpl(Object _bindingComponent, View _root, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, appCompatTextView, appCompatTextView2);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so changes made during this pass
            // mark bits for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TradeIndexInfoItemData item = mItem;
        long dirtyFlags = mDirtyFlags & 3;
        String title = null;
        String count = null;
        boolean hasCount = false;
        float dimension = 0.0F;
        int valueVisibility = 0;
        if (dirtyFlags != 0) {
            // When the item is null, title and count stay null and are later measured as length 0.
            if (item != null) {
                title = item.getTitle();
                count = item.getCount();
            }
            // These lengths are String.length() character counts; a null string counts as 0, so
            // null and empty behave the same.
            int titleByteLength = 0;
            if (title != null) {
                titleByteLength = title.length();
            }
            int countByteLength = 0;
            if (count != null) {
                countByteLength = count.length();
            }
            // Three tests drive everything below: the title is non-empty, the count is longer than
            // 2 characters, and the count is non-empty.
            boolean safeUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(titleByteLength > 0));
            boolean safeUnbox2 = ViewDataBinding.safeUnbox(Boolean.valueOf(countByteLength > 2));
            boolean safeUnbox3 = ViewDataBinding.safeUnbox(Boolean.valueOf(countByteLength > 0));
            if (dirtyFlags != 0) {
                mDirtyFlags |= safeUnbox ? 0x20L:0x10L;
            }
            if ((mDirtyFlags & 3) != 0) {
                mDirtyFlags |= safeUnbox2 ? 0x8L:0x4L;
            }

            if ((mDirtyFlags & 3) != 0) {
                mDirtyFlags |= safeUnbox3 ? 0x80L:0x40L;
            }
            // INVISIBLE rather than GONE, so the value view keeps its space in the row when the
            // title is empty.
            valueVisibility = safeUnbox ? View.VISIBLE : View.INVISIBLE;
            // longer counts use the smaller text size
            dimension = labelText.getResources().getDimension(safeUnbox2 ? 2131166409 : 2131166410);
            hasCount = safeUnbox3;
        }
        String label = null;
        // Example: count "1234" has length 4, so the first dimension resource is used and the
        // label shows "1234". An empty count gives length 0, so the second dimension is used and
        // the label falls back to a string resource.
        if ((mDirtyFlags & 3L) != 0) {
            if (hasCount) {
                label = count;
            } else {
                label = labelText.getResources().getString(2131952158);
            }
        }
        if ((mDirtyFlags & 3L) != 0) {
            // The text size is set before the text, and all four writes share one dirty check, so
            // a rebind refreshes them together.
            TextViewBindingAdapter.setTextSize(labelText, dimension);
            TextViewBindingAdapter.setText(labelText, label);
            TextViewBindingAdapter.setText(valueText, title);
            valueText.setVisibility(valueVisibility);
        }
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
        boolean result = true;
        // Only variable id 78 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (78 == variableId) {
            this.mItem = (TradeIndexInfoItemData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone makes executeBindings rewrite every bound view, so assigning it in
            // place of the current flags loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int sleepingField) {
        switch (index) {
            default:
                return false;
        }
    }

}
