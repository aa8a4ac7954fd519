/*
 * Binds penalty payment info onto two of the penalty item's text views. The amount goes through a
 * compact-count label adapter. The penalty date is shown as label text, and the label is hidden
 * when the date is null or empty. setVariable stores the data and sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings reads and clears those bits under the lock before it writes to the
 * views. The other text views are only located by id and get no values here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryOrderPaymentInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPenaltyData;

public class ItemHistorySellDetailedPenaltyBindingImpl extends ItemHistorySellDetailedPenaltyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout's view resource ids to binding slots 3 to 9. These views have ids but no
        // binding tags; slots 1 and 2 are reserved for tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365977, 3);
        sViewsWithIds.put(2131365236, 4);
        sViewsWithIds.put(2131365232, 5);
        sViewsWithIds.put(2131363465, 6);
        sViewsWithIds.put(2131365235, 7);
        sViewsWithIds.put(2131365234, 8);
        sViewsWithIds.put(2131365231, 9);
    }
    // 0x1: data changed, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ItemHistorySellDetailedPenaltyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 10 slots: the root in slot 0, the tagged label and amount in slots 1
        // and 2, and the views from the id map in slots 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemHistorySellDetailedPenaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parameters of the base constructor: amount comes from slot 2,
        // detail from 5, label from 1, message from 8 and title from 7.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the two views that receive bound values carry binding tags, so only their tags are
        // cleared.
        this.penaltyAmount.setTag(null);
        this.penaltyLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is folded into the full-rebind bit, which
                // does the same work.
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
        // 78 is the only accepted id; any other id returns false and leaves the data as it is.
        if (78 == variableId) {
            this.data = (HistorySellDetailedPenaltyData) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock that reads them, so a change during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        HistorySellDetailedPenaltyData data = this.data;
        int dataPaymentInfoPenaltyAmt = 0;
        HistoryOrderPaymentInfo dataPaymentInfo;
        int dataPaymentInfoPenaltyDateLength;
        boolean dataPaymentInfoPenaltyDateIsNotEmpty;
        int dataPaymentInfoPenaltyDateIsNotEmptyVisibleGone = 0;
        String dataPaymentInfoPenaltyDate = null;

        // The mask 0x3 covers a data change or a full invalidate. If either the data or its
        // payment info is null, the amount stays 0 and the date stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.paymentInfo
                dataPaymentInfo = data != null ? data.getPaymentInfo() : null;

                if (dataPaymentInfo != null) {
                    // read data.paymentInfo.penaltyDate
                    dataPaymentInfoPenaltyDate = dataPaymentInfo.getPenaltyDate();
                    // read data.paymentInfo.penaltyAmt
                    dataPaymentInfoPenaltyAmt = dataPaymentInfo.getPenaltyAmt();
                }

                // read data.paymentInfo.penaltyDate.length()
                dataPaymentInfoPenaltyDateLength = (dataPaymentInfoPenaltyDate) != null ? (dataPaymentInfoPenaltyDate).length() : 0;
            // read (data.paymentInfo.penaltyDate.length()) > (0)
            dataPaymentInfoPenaltyDateIsNotEmpty = (dataPaymentInfoPenaltyDateLength) > (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataPaymentInfoPenaltyDateIsNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read (data.paymentInfo.penaltyDate.length()) > (0) ? View.VISIBLE : View.GONE
            dataPaymentInfoPenaltyDateIsNotEmptyVisibleGone = ((dataPaymentInfoPenaltyDateIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The raw int amount goes to the app's adapter, which formats it; with no payment info
            // the value passed is 0.
            BindingAdaptersKt.setCompactCountLabel(this.penaltyAmount, dataPaymentInfoPenaltyAmt);
            // The text is set even when the label is hidden, so a missing date also clears old
            // label text.
            TextViewBindingAdapter.setText(this.penaltyLabel, dataPaymentInfoPenaltyDate);
            this.penaltyLabel.setVisibility(dataPaymentInfoPenaltyDateIsNotEmptyVisibleGone);
        }
    }
}
