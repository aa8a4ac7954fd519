/*
 * Binds the trade items list, taking its views through the constructor and passing them to the
 * base class unchanged. No view expressions are evaluated. invalidateAll sets bit 0x2 and
 * schedules a rebind, and executeBindings only clears the flags, so a rebind updates no views.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.category.trade.items.TradeItemsViewModel;

public class FragmentTradeItemsBindingImpl extends FragmentTradeItemsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps four view ids to slots 15 through 18. The constructor does not read this table.
        sViewsWithIds.put(2131364692, 15);
        sViewsWithIds.put(2131364295, 16);
        sViewsWithIds.put(2131364294, 17);
        sViewsWithIds.put(2131364811, 18);
    }

    public FragmentTradeItemsBindingImpl(Object bindingComponent, View root, LinearLayoutCompat firstLinearLayout,
            LinearLayoutCompat secondLinearLayout, LinearLayoutCompat thirdLinearLayout,
            LinearLayoutCompat fourthLinearLayout, RecyclerView recyclerView, ShimmerFrameLayout firstShimmer,
            ShimmerFrameLayout secondShimmer) {
        super(bindingComponent, root, firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout,
                recyclerView, firstShimmer, secondShimmer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. requestRebind then schedules executeBindings.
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
        // Accepts only variable id 146 and casts the value to TradeItemsViewModel. Any other id
        // returns false.
        if (146 == variableId) {
            TradeItemsViewModel viewModel = (TradeItemsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
