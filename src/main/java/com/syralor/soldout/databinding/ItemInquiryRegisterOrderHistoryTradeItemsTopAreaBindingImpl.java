/*
 * Binds the top-area row layout, which has no expressions that read data: the constructor maps a
 * single root slot, setVariable accepts id 78 without storing it, and executeBindings only clears
 * the dirty flags.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data.InquiryRegisterOrderHistoryTradeItemsData;

public class ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBindingImpl extends ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBinding  {

    public ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot for the root view, with no included layouts and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemInquiryRegisterOrderHistoryTradeItemsTopAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so hasPendingBindings reports true until the next executeBindings
                // clears it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returning true for id 78 tells the caller the variable exists in this layout, even
        // though nothing reads it.
        if (78 == variableId) {
            // the variable is accepted but not used by this layout
            InquiryRegisterOrderHistoryTradeItemsData data = (InquiryRegisterOrderHistoryTradeItemsData) variable;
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
        // Clearing the flags is the whole pass, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
