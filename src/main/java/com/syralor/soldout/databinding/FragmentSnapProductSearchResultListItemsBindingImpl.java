/*
 * Binds a layout of fifteen slots. The list, shimmer and refresh views go to the parent, and ten
 * placeholder rows are only type-checked. There is no include and no bound expression, so the
 * binding cycle consists of setting bit 0x2 in invalidateAll, reporting it in hasPendingBindings
 * and clearing it in executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items.SnapProductSearchResultListItemsViewModel;

public class FragmentSnapProductSearchResultListItemsBindingImpl extends FragmentSnapProductSearchResultListItemsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These view ids are placed into slots 12, 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364803, 12);
        sViewsWithIds.put(2131364899, 13);
        sViewsWithIds.put(2131364681, 14);
    }

    public FragmentSnapProductSearchResultListItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentSnapProductSearchResultListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14, 12 and 13 become the list, shimmer and refresh views, in the parent's
        // parameter order.
        super(bindingComponent, root
            , (RecyclerView) bindings[14]
            , (ShimmerFrameLayout) bindings[12]
            , (SwipeRefreshLayout) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // placeholder rows are only type-checked, nothing is kept
        if (bindings[2] != null) {
            // Slots 2, 11 and 3 to 10 give ten rows; any wrong view type throws ClassCastException
            // during construction.
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[2];
        }
        if (bindings[11] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[11];
        }
        if (bindings[3] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[3];
        }
        if (bindings[4] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[5];
        }
        if (bindings[6] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[6];
        }
        if (bindings[7] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[7];
        }
        if (bindings[8] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[8];
        }
        if (bindings[9] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[9];
        }
        if (bindings[10] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[10];
        }
        // Stores this binding on the root view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Without an include, this flag word is the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; a wrong type throws ClassCastException, while null
        // returns true.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            SnapProductSearchResultListItemsViewModel viewModel = (SnapProductSearchResultListItemsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
