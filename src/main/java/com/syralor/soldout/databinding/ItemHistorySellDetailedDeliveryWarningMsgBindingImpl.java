/*
 * Binds a delivery-warning data object onto a single text view: the view shows the object's
 * message, and it is hidden when the message is null or empty. setVariable stores the object, sets
 * a dirty bit and schedules a rebind. executeBindings takes a snapshot of the dirty bits, clears
 * them under the lock, then writes the text and the visibility. The constructor ends with
 * invalidateAll, so the first pass runs a full bind even if no data has been set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedDeliveryWarningData;

public class ItemHistorySellDetailedDeliveryWarningMsgBindingImpl extends ItemHistorySellDetailedDeliveryWarningMsgBinding {

    // 0x1: warningData changed, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ItemHistorySellDetailedDeliveryWarningMsgBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects 2 views with no included layouts and no id map: the root
        // ConstraintLayout in slot 0 and the warning text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHistorySellDetailedDeliveryWarningMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings used to find this view, so the tag does not stay
        // on the view after setup.
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full-rebind bit;
                // executeBindings does the same work for either bit.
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
        // 78 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (78 == variableId) {
            this.mWarningData = (HistorySellDetailedDeliveryWarningData) variable;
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
            // The bits are cleared inside the same lock that reads them, so a change that arrives
            // during the bind sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        HistorySellDetailedDeliveryWarningData warningData = this.mWarningData;
        String warningDataMessage = null;
        boolean warningDataMessageIsNotEmpty;
        int warningDataMessageIsEmptyVisibleGone = 0;
        int warningDataMessageLength = 0;

        // The mask 0x3 covers both a data change and invalidate-all. A message "Late" has length 4
        // and gives VISIBLE; null data or an empty message gives length 0 and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (warningData != null) {
                    // read warningData.message
                    warningDataMessage = warningData.getMessage();
                }

                // read warningData.message.length()
                warningDataMessageLength = (warningDataMessage) != null ? (warningDataMessage).length() : 0;
            // read (warningData.message.length()) > (0)
            warningDataMessageIsNotEmpty = (warningDataMessageLength) > (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(warningDataMessageIsNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read (warningData.message.length()) > (0) ? View.VISIBLE : View.GONE
            warningDataMessageIsEmptyVisibleGone = ((warningDataMessageIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set even when the view is about to be hidden, so a null message also
            // clears any text left from an earlier bind.
            TextViewBindingAdapter.setText(this.warningText, warningDataMessage);
            this.warningText.setVisibility(warningDataMessageIsEmptyVisibleGone);
        }
    }
}
