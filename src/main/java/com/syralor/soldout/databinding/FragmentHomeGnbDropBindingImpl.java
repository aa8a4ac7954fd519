/*
 * Binding that takes a view model under id 146 without keeping it and writes no view values. Its
 * cycle is only a flag: invalidateAll sets 0x2 and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.home.drop.HomeGnbDropViewModel;

public class FragmentHomeGnbDropBindingImpl extends FragmentHomeGnbDropBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps three integer keys to indexes 6, 7 and 8.
        sViewsWithIds.put(2131364754, 6);
        sViewsWithIds.put(2131364882, 7);
        sViewsWithIds.put(2131364561, 8);
    }

    public long mDirtyFlags;

    public FragmentHomeGnbDropBindingImpl(Object bindingComponent, View root, RecyclerView itemList,
            ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, itemList, shimmerLayout, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one this binding uses.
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
        // A value of the wrong type under id 146 throws ClassCastException at the cast. A correct
        // value is accepted and then dropped.
        if (146 == variableId) {
            // accepted, but not kept by this binding
            HomeGnbDropViewModel viewModel = (HomeGnbDropViewModel) variable;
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
