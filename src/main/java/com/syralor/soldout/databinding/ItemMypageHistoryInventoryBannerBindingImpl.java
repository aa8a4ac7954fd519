/*
 * Fills an inventory banner row from its item and shows each piece only when it has content.
 * setVariable marks bit 0x1 and invalidateAll marks bit 0x2, and each requests a rebind.
 * executeBindings then reads title, description and link once, measures them, and writes text and
 * visibility in one block. The title drives titleText and the description drives subtitleText. The
 * link only decides whether firstIcon shows and is never displayed itself.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData;

public class ItemMypageHistoryInventoryBannerBindingImpl extends ItemMypageHistoryInventoryBannerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363275, 4);
        sViewsWithIds.put(2131364027, 5);
        sViewsWithIds.put(2131362898, 6);
    }

    public long mDirtyFlags;

    public ItemMypageHistoryInventoryBannerBindingImpl(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change made during this pass
            // sets bits for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        String description = null;
        TradeIndexInfoItemData item = mItem;
        long dataExists = mDirtyFlags & 3;
        int firstIconVisibility = 0;
        int titleTextVisibility = 0;
        int subtitleTextVisibility = 0;
        // A null item leaves title, description and link null. All three views then end up GONE
        // and both texts are cleared.
        if (dataExists != 0) {
            String link = null;
            if (item != null) {
                title = item.getTitle();
                description = item.getDescription();
                link = item.getLink();
            }
            // These lengths are String.length() character counts; a null string counts as 0, so
            // null and empty strings are treated alike.
            int titleByteLength = 0;
            if (title != null) {
                titleByteLength = title.length();
            }
            int descByteLength = 0;
            if (description != null) {
                descByteLength = description.length();
            }
            int linkByteLength = 0;
            if (link != null) {
                linkByteLength = link.length();
            }
            boolean safeUnbox = false;
            safeUnbox = descByteLength > 0;
            boolean safeUnbox2 = false;
            safeUnbox2 = linkByteLength > 0;
            boolean safeUnbox3 = ViewDataBinding.safeUnbox(Boolean.valueOf(titleByteLength > 0));
            boolean safeUnbox4 = ViewDataBinding.safeUnbox(safeUnbox);
            boolean safeUnbox5 = ViewDataBinding.safeUnbox(safeUnbox2);
            if (dataExists != 0) {
                mDirtyFlags |= safeUnbox3 ? 0x80L:0x40L;
            }
            if ((mDirtyFlags & 3) != 0) {
                mDirtyFlags |= safeUnbox4 ? 0x20L:0x10L;
            }
            if ((mDirtyFlags & 3) != 0) {
                mDirtyFlags |= safeUnbox5 ? 0x8L:0x4L;
            }
            // GONE rather than INVISIBLE, so a missing piece frees its space in the row. Example:
            // title "Stock", description "" and link "x" give lengths 5, 0 and 1, so titleText and
            // firstIcon are VISIBLE and subtitleText is GONE.
            titleTextVisibility = safeUnbox3 ? View.VISIBLE:View.GONE;
            subtitleTextVisibility = safeUnbox4 ? View.VISIBLE:View.GONE;
            firstIconVisibility = safeUnbox5 ? View.VISIBLE:View.GONE;
        }
        if ((mDirtyFlags & 3L) != 0) {
            // All five writes share one dirty check, so each rebind refreshes them together.
            firstIcon.setVisibility(firstIconVisibility);
            TextViewBindingAdapter.setText(subtitleText, description);
            subtitleText.setVisibility(subtitleTextVisibility);
            TextViewBindingAdapter.setText(titleText, title);
            titleText.setVisibility(titleTextVisibility);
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
        // Only variable id 78 is accepted; any other id returns false and leaves the item as it
        // was.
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
            // Bit 0x2 by itself makes executeBindings rewrite every bound view, so assigning it
            // loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int sleepingField) {
        // With no observed fields, every index returns false.
        switch (index) {
            default:
                return false;
        }
    }

}
