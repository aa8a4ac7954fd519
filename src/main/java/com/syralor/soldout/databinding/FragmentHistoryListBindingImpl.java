/*
 * Binds the history list screen, which has no stored variables or observed fields, so its whole
 * update cycle is setting and clearing one flag. invalidateAll sets bit 0x1 and asks for a rebind,
 * and hasPendingBindings reports that bit. executeBindings clears the bit without writing to any
 * view. setVariable and onFieldChange do nothing beyond returning their fixed results.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syralor.soldout.ui.screen.history.items.view.HistoryChipListView;
import com.syralor.soldout.ui.screen.history.items.view.HistoryListFilterView;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

public class FragmentHistoryListBindingImpl extends FragmentHistoryListBinding {

    /**
     * Maps twelve integer keys to indexes 5 through 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363642, 5);
        sViewsWithIds.put(2131363422, 6);
        sViewsWithIds.put(2131363517, 7);
        sViewsWithIds.put(2131365961, 8);
        sViewsWithIds.put(2131364879, 9);
        sViewsWithIds.put(2131361830, 10);
        sViewsWithIds.put(2131364747, 11);
        sViewsWithIds.put(2131366054, 12);
        sViewsWithIds.put(2131366055, 13);
        sViewsWithIds.put(2131363518, 14);
        sViewsWithIds.put(2131364546, 15);
        sViewsWithIds.put(2131363208, 16);
    }

    /**
     * Only bit 0x1 is ever set, and only invalidateAll sets it.
     */
    public long mDirtyFlags;

    public FragmentHistoryListBindingImpl(Object bindingComponent, View root, CustomAppBarLayout appBarLayout,
            CircularProgressIndicator progressIndicator, HistoryChipListView chipListView,
            HistoryListFilterView filterView, ConstraintLayout constraintLayout, LayoutCommonTopBinding commonTopBinding,
            RecyclerView recyclerView, ShimmerFrameLayout firstShimmerLayout, ShimmerFrameLayout secondShimmerLayout,
            ShimmerFrameLayout thirdShimmerLayout, SwipeRefreshLayout swipeRefreshLayout, View firstView,
            View secondView, View thirdView) {
        super(bindingComponent, root, appBarLayout, progressIndicator, chipListView, filterView, constraintLayout,
                commonTopBinding, recyclerView, firstShimmerLayout, secondShimmerLayout, thirdShimmerLayout,
                swipeRefreshLayout, firstView, secondView, thirdView);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, so setting a variable never
        // schedules a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change report is ignored and no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
