/*
 * Binding that accepts a view model under id 146 but binds nothing from it. invalidateAll sets bit
 * 0x2 and requests a rebind, and executeBindings only clears the flags. hasPendingBindings is
 * therefore true only between an invalidation and the next pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.home.blackbox.HomeGnbBlackboxViewModel;

public class FragmentHomeGnbBlackboxBindingImpl extends FragmentHomeGnbBlackboxBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps four integer keys to indexes 12 through 15.
        sViewsWithIds.put(2131362804, 12);
        sViewsWithIds.put(2131364753, 13);
        sViewsWithIds.put(2131364881, 14);
        sViewsWithIds.put(2131364560, 15);
    }

    public long mDirtyFlags;

    public FragmentHomeGnbBlackboxBindingImpl(Object bindingComponent, View root, ConstraintLayout blackboxLayout,
            RecyclerView itemList, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, blackboxLayout, itemList, shimmerLayout, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit this binding ever sets.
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
        // The cast still runs, so a value of another type under id 146 throws ClassCastException,
        // while null passes. The value is then dropped.
        if (146 == variableId) {
            // accepted, but not kept by this binding
            HomeGnbBlackboxViewModel viewModel = (HomeGnbBlackboxViewModel) variable;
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
