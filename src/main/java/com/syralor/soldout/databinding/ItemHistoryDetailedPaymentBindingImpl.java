/*
 * Pushes a HistoryPaymentComponentItem into the three payment text views as text and visibility.
 * setVariable stores the item, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears the flags under the instance lock, and writes all three views when bit 0
 * or bit 1 is set. invalidateAll sets bit 1 to force a full rewrite. The constructor sets no
 * flags, so nothing is written until setVariable or invalidateAll runs.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponentItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHistoryDetailedPaymentBindingImpl extends ItemHistoryDetailedPaymentBinding {

    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags;

    public ItemHistoryDetailedPaymentBindingImpl(Object bindingComponent, View root,
            AppCompatTextView paymentAmountView, AppCompatTextView paymentDetailView,
            AppCompatTextView paymentNameView) {
        super(bindingComponent, root, paymentAmountView, paymentDetailView, paymentNameView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other variable id is rejected with false. A non-null value of another type makes the
        // cast throw ClassCastException.
        if (78 == variableId) {
            item = (HistoryPaymentComponentItem) variable;
            synchronized (this) {
                // The flag is updated under the same lock that executeBindings uses to read and
                // clear it, so the swap there cannot drop this bit.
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
            // Because the flags are cleared while the lock is held, any flag raised after this
            // point stays set for the next pass.
            mDirtyFlags = 0L;
        }
        HistoryPaymentComponentItem item = this.item;
        // Mask 3 covers bit 0 and bit 1, so either a new item or a full invalidation triggers the
        // work below.
        long itemDirty = dirtyFlags & 3L;
        String itemPaymentDetail = null;
        boolean detailVisible = false;
        boolean nameVisible;
        boolean amountVisible;
        String itemPaymentAmount;
        String itemPaymentName;
        if (itemDirty != 0L) {
            if (item != null) {
                itemPaymentName = item.getTitle();
                itemPaymentDetail = item.getRefValue();
                itemPaymentAmount = item.getValue();
            } else {
                // With a null item all three strings stay null, and the two views whose visibility
                // follows the title and the value are both hidden.
                itemPaymentName = null;
                itemPaymentAmount = null;
            }
            boolean itemPaymentNameEmpty = TextUtils.isEmpty(itemPaymentName);
            boolean itemPaymentAmountEmpty = TextUtils.isEmpty(itemPaymentAmount);
            nameVisible = !itemPaymentNameEmpty;
            amountVisible = !itemPaymentAmountEmpty;
            if (itemDirty != 0L) {
                if (amountVisible) {
                    // Bits 8 and 4 live only in the local copy and record whether the amount is
                    // non-empty. Only bit 8 is read, by the detail check below.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            itemPaymentName = null;
            itemPaymentAmount = null;
            nameVisible = false;
            amountVisible = false;
        }
        // the detail is only checked when the amount is shown
        boolean itemPaymentDetailNotEmpty = (8L & dirtyFlags) != 0L ? !TextUtils.isEmpty(itemPaymentDetail) : false;
        long bindDirty = dirtyFlags & 3L;
        // Example: title "Fee", empty value and ref value "x" give amountVisible false, so bit 4
        // is set rather than bit 8. detailVisible then stays false even though the detail text is
        // present.
        if (bindDirty != 0L && amountVisible) {
            detailVisible = itemPaymentDetailNotEmpty;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.paymentAmountView, itemPaymentName);
            BindingAdaptersKt.setVisible(this.paymentAmountView, nameVisible);
            TextViewBindingAdapter.setText(this.paymentDetailView, itemPaymentDetail);
            BindingAdaptersKt.setVisible(this.paymentDetailView, detailVisible);
            TextViewBindingAdapter.setText(this.paymentNameView, itemPaymentAmount);
            BindingAdaptersKt.setVisible(this.paymentNameView, amountVisible);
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
