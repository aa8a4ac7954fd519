/*
 * Binds the unit row's title from its HomeSectionDataItem; the other mapped views get no data
 * here. setVariable with id 78 stores the item, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, if either bit was
 * set, writes the item's title into titleText, clearing the text when the item is null.
 * hasPendingBindings only looks at these flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.yy.mobile.rollingtextview.RollingTextView;

public class ItemHomeProductsUnitBindingImpl extends ItemHomeProductsUnitBinding {

    /**
     * Id-only views placed in binding slots 2, 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: item changed, 2: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365350, 2);
        sViewsWithIds.put(2131363984, 3);
        sViewsWithIds.put(2131364578, 4);
    }

    /**
     * Leaves mDirtyFlags at 0, so nothing binds until setVariable or invalidateAll.
     */
    public ItemHomeProductsUnitBindingImpl(Object component, View view, AppCompatImageView thumbnail, RecyclerView productList,
            AppCompatTextView titleText, RollingTextView rollingText) {
        super(component, view, thumbnail, productList, titleText, rollingText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeSectionDataItem item = this.mItem;
        // Mask 3 covers both the item change and invalidate-all bits.
        long itemDirty = dirtyFlags & 3L;
        String title;
        if (itemDirty != 0L && item != null) {
            title = item.getTitle();
        } else {
            title = null;
        }

        // Runs whenever either bit is set, even with a null title, so a null item also clears the
        // text.
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields, so notifications never mark a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (78 == variableId) {
            this.mItem = (HomeSectionDataItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(78);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
