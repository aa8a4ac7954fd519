/*
 * Binds a HistoryPaymentComponentItem to the guide row. Its ref value goes into the description
 * view and its value into the title view, and either view is hidden when its text is null or
 * empty. setVariable records the item in bit 0 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings reads and clears the flags under the lock and writes
 * both views only when either bit is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponentItem;

public class ItemHistoryDetailedPaymentGuideBindingImpl extends ItemHistoryDetailedPaymentGuideBinding {

    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags;

    public ItemHistoryDetailedPaymentGuideBindingImpl(Object bindingComponent, View root,
            AppCompatTextView descriptionView, AppCompatTextView titleView) {
        super(bindingComponent, root, descriptionView, titleView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only one variable id is accepted. Any other id returns false and leaves the item
        // unchanged.
        if (78 == variableId) {
            item = (HistoryPaymentComponentItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags raised after this reset survive for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        HistoryPaymentComponentItem item = this.item;
        long itemDirty = dirtyFlags & 3L;
        String itemDetail = null;
        // Both visibilities default to VISIBLE, but they reach the views only when bit 0 or bit 1
        // is set, and in that case they are recomputed first.
        int descriptionVisibility = View.VISIBLE;
        String itemAmount;
        int titleVisibility;
        if (itemDirty != 0L) {
            if (item != null) {
                itemDetail = item.getRefValue();
                itemAmount = item.getValue();
            } else {
                // A null item leaves both strings null, which hides both views.
                itemAmount = null;
            }
            // A null string counts as length 0, so null and "" are treated alike.
            int itemDetailLength = itemDetail != null ? itemDetail.length() : 0;
            boolean itemAmountNotEmpty = (itemAmount != null ? itemAmount.length() : 0) > 0;
            boolean showDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(itemDetailLength > 0));
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(itemAmountNotEmpty));
            if (itemDirty != 0L) {
                dirtyFlags |= showDescription ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showTitle ? 32L : 16L;
            }
            // Example: ref value null and value "500" give descriptionVisibility GONE and
            // titleVisibility VISIBLE.
            descriptionVisibility = showDescription ? View.VISIBLE : View.GONE;
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            itemAmount = null;
            titleVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, itemDetail);
            this.descriptionView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemAmount);
            this.titleView.setVisibility(titleVisibility);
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
