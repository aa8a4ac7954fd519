/*
 * Binds the point row of a sell-history detail list by passing the received point amount from the
 * data's order info to BindingAdaptersKt.setLoginGatedCount for pointText. Changes are kept as
 * bits in dirtyFlags: setVariable adds 0x1 for a new data object, and invalidateAll sets 0x2.
 * executeBindings later takes and clears those bits under the instance lock and applies them.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryOrderInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPointData;

public class ItemHistorySellDetailedPointBindingImpl extends ItemHistorySellDetailedPointBinding {

    /**
     * Maps view ids to their slots in the binding array, slots 2 through 6. None of these views
     * gets a bound value here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.point_skeleton, 4);
        sViewsWithIds.put(R.id.skeleton, 5);
        sViewsWithIds.put(R.id.point_text, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A flag that another call sets while this
        // pass runs is then kept for the next pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistoryOrderInfo dataOrderInfo = null;
        HistorySellDetailedPointData data = this.data;
        // Stays 0 when data or its order info is null, so the point text is then bound with an
        // amount of 0.
        int dataOrderInfoRecvPointAmt = 0;

        // Mask 0x3 matches a new data object (0x1) or invalidateAll (0x2). With neither bit set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.orderInfo
                    dataOrderInfo = data.getOrderInfo();
                }

                if (dataOrderInfo != null) {
                    // read data.orderInfo.recvPointAmt
                    dataOrderInfoRecvPointAmt = dataOrderInfo.getRecvPointAmt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setLoginGatedCount(this.pointText, dataOrderInfoRecvPointAmt, true, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 rather than adding it, so the next pass always
                // rebinds the point text.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted. Any other id returns false and leaves data unchanged.
        if (78 == variableId) {
            data = (HistorySellDetailedPointData) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that variable 78 changed. requestRebind then
            // schedules the new pass.
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    public ItemHistorySellDetailedPointBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout
            , LinearLayoutCompat pointContainer
            , AppCompatTextView pointText
            ) {
        super(bindingComponent, root, rootLayout
            , pointContainer
            , pointText);
    }

}
