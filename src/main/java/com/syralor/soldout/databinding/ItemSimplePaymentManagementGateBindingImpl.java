/*
 * Binds one simple-payment gate row: the view tree is walked once to find its views, then the
 * title from the item data is written to the title text. setVariable stores the data under id 78
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings reads and clears the flags under
 * the lock. This class builds itself from a root view and calls invalidateAll at the end of
 * construction, so a first bind is already scheduled.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemSimplePaymentManagementGateBindingImpl extends ItemSimplePaymentManagementGateBinding  {

    /**
     * Gives one more view binding slot 2 during mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366062, 2);
    }

    public ItemSimplePaymentManagementGateBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a 3-slot array: slot 0 is the root layout, slot 1
        // the title text, and slot 2 the view keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSimplePaymentManagementGateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass so the row is bound even before any data is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, a full rebind under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mItemData = (com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateItemData) variable;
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
        // Snapshot and clear under the lock so later changes queue for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateItemData itemData = mItemData;
        java.lang.String itemDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item data, the title stays null and is still written, which empties the
                // text.
                if (itemData != null) {
                    itemDataTitle = itemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
