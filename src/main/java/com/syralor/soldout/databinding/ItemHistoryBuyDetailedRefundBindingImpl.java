/*
 * Shows the total refund amount from the refund data in the amount text. setVariable stores the
 * data and flags it. executeBindings takes and clears the flags under the lock and, when data
 * changed or everything was invalidated, formats the amount through the price adapter. The amount
 * view is the only view that gets a value here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.domain.model.trade.HistoryOrderRefundInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderRefundData;

public class ItemHistoryBuyDetailedRefundBindingImpl extends ItemHistoryBuyDetailedRefundBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven id-only entries fill slots 2 to 8, and none of those views is bound in this class.
        sViewsWithIds.put(2131365959, 2);
        sViewsWithIds.put(2131363458, 3);
        sViewsWithIds.put(2131365161, 4);
        sViewsWithIds.put(2131362764, 5);
        sViewsWithIds.put(2131365159, 6);
        sViewsWithIds.put(2131365160, 7);
        sViewsWithIds.put(2131365163, 8);
    }
    // dirty flags: 0x1L data, 0x2L invalidate all
    public long mDirtyFlags;

    public ItemHistoryBuyDetailedRefundBindingImpl(Object bindingComponent, View root, AppCompatTextView reasonText,
            AppCompatTextView dateText, AppCompatTextView amountText) {
        super(bindingComponent, root, reasonText, dateText, amountText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flag with the invalidate-all bit, which is inside the
                // 0x3 mask used by executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the data variable
        if (78 == variableId) {
            // Null is accepted and binds an amount of 0, while any other type throws
            // ClassCastException.
            this.mData = (HistoryBuyDetailedOrderRefundData) variable;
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
        // No local fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryBuyDetailedOrderRefundData data = mData;
        int refundInfoTotalRefundAmt = 0;
        HistoryOrderRefundInfo refundInfo = null;

        // 0x3 covers data (0x1) and invalidate all (0x2), so every nonzero snapshot passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.refundInfo
                    refundInfo = data.getRefundInfo();
                }

                // Missing data or refund info leaves the amount at 0, so 0 is formatted rather
                // than the update being skipped.
                if (refundInfo != null) {
                    // read refundInfo.totalRefundAmt
                    refundInfoTotalRefundAmt = refundInfo.getTotalRefundAmt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setPriceText(this.amountText, refundInfoTotalRefundAmt);
        }
    }
}
