/*
 * Fills a BNPL history row from a HistoryBNPLProgressPaymentInfoItem. setVariable stores the item
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits under
 * the lock. If either bit was set, it writes the amount through setCompactCountLabel and the
 * display date as title text. A null item still rebinds, showing amount 0 and a null date.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryBNPLProgressPaymentInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHistoryBnplBindingImpl extends ItemHistoryBnplBinding {

    /**
     * Registers two view ids under indexes 3 and 4 of the view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidate; guarded by the instance
     * lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362751, 3);
        sViewsWithIds.put(2131363930, 4);
    }

    public ItemHistoryBnplBindingImpl(View root_view, AppCompatImageView bnplLogoImage, AppCompatTextView bnplTitleText, AppCompatTextView bnplAmountText, Object obj) {
        super(root_view, bnplLogoImage, bnplTitleText, bnplAmountText, obj);
    }

    @Override
    public final void executeBindings() {
        int bnplAmount;
        String bnplDate;
        long pendingFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            pendingFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        HistoryBNPLProgressPaymentInfoItem value = bnplPaymentInfoItem;
        // Mask 3 covers both bits. After invalidateAll alone, pendingFlags is 2 and 2 & 3 = 2, so
        // the views are rewritten.
        long dirtyFlags = pendingFlags & 3;
        if (dirtyFlags != 0 && value != null) {
            bnplDate = value.getDisplayPaymentDate();
            bnplAmount = value.getPaymentAmt();
        } else {
            bnplDate = null;
            bnplAmount = 0;
        }
        if (dirtyFlags != 0) {
            // The amount goes to bnplAmountText through setCompactCountLabel, and the date goes to
            // bnplTitleText.
            BindingAdaptersKt.setCompactCountLabel(this.bnplAmountText, bnplAmount);
            TextViewBindingAdapter.setText(this.bnplTitleText, bnplDate);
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
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the BR.data id is accepted. Any other id leaves state untouched and returns false.
        if (com.syralor.soldout.BR.data == variableId) {
            this.bnplPaymentInfoItem = (HistoryBNPLProgressPaymentInfoItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Listeners learn of the data property change first, then a rebind is scheduled to
            // apply the item.
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
