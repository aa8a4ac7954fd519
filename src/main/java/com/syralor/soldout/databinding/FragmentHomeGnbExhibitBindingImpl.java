/*
 * Binding that accepts a view model under id 146 and discards it, so no view value is ever
 * written. invalidateAll sets bit 0x2 and requests a rebind, hasPendingBindings reports that bit,
 * and executeBindings simply clears it under the lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitViewModel;

public class FragmentHomeGnbExhibitBindingImpl extends FragmentHomeGnbExhibitBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps three integer keys to indexes 1, 2 and 3.
        sViewsWithIds.put(2131364755, 1);
        sViewsWithIds.put(2131364883, 2);
        sViewsWithIds.put(2131364562, 3);
    }

    public long mDirtyFlags;

    public FragmentHomeGnbExhibitBindingImpl(Object bindingComponent, View root, RecyclerView itemList,
            ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, itemList, shimmerLayout, refreshLayout);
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
        // The cast checks the type, so a wrong type under id 146 throws ClassCastException. The
        // value is not stored.
        if (146 == variableId) {
            // accepted, but not kept by this binding
            HomeGnbExhibitViewModel viewModel = (HomeGnbExhibitViewModel) variable;
        }
        else {
            // Any other id reports false.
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
