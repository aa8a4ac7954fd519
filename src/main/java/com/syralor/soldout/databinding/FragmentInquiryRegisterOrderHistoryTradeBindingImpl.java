/*
 * Binding that accepts a view model under id 146 but keeps nothing from it and writes no views.
 * invalidateAll sets bit 0x2 and asks for a rebind, hasPendingBindings reports that bit, and
 * executeBindings clears it under the lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.InquiryRegisterOrderHistoryTradeItemsViewModel;

public class FragmentInquiryRegisterOrderHistoryTradeBindingImpl extends FragmentInquiryRegisterOrderHistoryTradeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one integer key to index 3.
        sViewsWithIds.put(2131364599, 3);
    }

    public long mDirtyFlags;

    public FragmentInquiryRegisterOrderHistoryTradeBindingImpl(Object bindingComponent, View root,
            RecyclerView itemList, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, itemList, shimmerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one this binding ever sets.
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
        // A wrong type under id 146 throws ClassCastException at the cast. A correct value is
        // accepted and not stored.
        if (146 == variableId) {
            // accepted, but not kept by this binding
            InquiryRegisterOrderHistoryTradeItemsViewModel viewModel = (InquiryRegisterOrderHistoryTradeItemsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
