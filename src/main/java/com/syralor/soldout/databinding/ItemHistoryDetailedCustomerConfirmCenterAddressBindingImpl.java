/*
 * Binding for the center-address row with no variables, so it only tracks whether a rebind is
 * pending.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;

public class ItemHistoryDetailedCustomerConfirmCenterAddressBindingImpl extends ItemHistoryDetailedCustomerConfirmCenterAddressBinding {

    /**
     * Slot indices 1 to 4 for four layout view ids. No binding in this class writes to those
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.addressTitleView, 2);
        sViewsWithIds.put(R.id.requestTitleView, 3);
        sViewsWithIds.put(R.id.requestValueView, 4);
    }

    public ItemHistoryDetailedCustomerConfirmCenterAddressBindingImpl(Object bindingComponent, View root, AppCompatTextView addressView) {
        super(bindingComponent, root, addressView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag set by invalidateAll, so hasPendingBindings turns false again. No view
     * is changed.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
