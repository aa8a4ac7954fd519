/*
 * Concrete binding for the register info layout with no bound data. setVariable accepts only id
 * 146, onFieldChange observes nothing, and executeBindings just clears mDirtyFlags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public class LayoutInquiryRegisterInfoBindingImpl extends LayoutInquiryRegisterInfoBinding {

    /**
     * Static map from view ids to binding slots, filled once when the class loads and shared by
     * all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364597, 1);
    }

    public LayoutInquiryRegisterInfoBindingImpl(Object bindingComponent, View root, RecyclerView infoList) {
        super(bindingComponent, root, infoList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and keeps hasPendingBindings true until
                // executeBindings resets the flags to zero.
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
        switch (variableId) {
            case 146:
                InquiryRegisterViewModel viewModel = (InquiryRegisterViewModel) variable;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
