/*
 * Binding that takes a view model under id 146 without storing it and binds no values.
 * invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only clears that bit.
 * hasPendingBindings is true just between those two steps.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.InquiryRegisterOrderHistoryInventoryItemsViewModel;

public class FragmentInquiryRegisterOrderHistoryInventoryBindingImpl extends FragmentInquiryRegisterOrderHistoryInventoryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one integer key to index 3.
        sViewsWithIds.put(2131364598, 3);
    }

    public long mDirtyFlags;

    public FragmentInquiryRegisterOrderHistoryInventoryBindingImpl(Object bindingComponent, View root,
            RecyclerView itemList, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, itemList, shimmerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this binding sets.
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
        // A value of another type under id 146 fails the cast with ClassCastException. Otherwise
        // the value is dropped.
        if (146 == variableId) {
            // accepted, but not kept by this binding
            InquiryRegisterOrderHistoryInventoryItemsViewModel viewModel = (InquiryRegisterOrderHistoryInventoryItemsViewModel) variable;
        }
        else {
            // Ids other than 146 are refused with false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
