/*
 * Binds the preowned search result fragment layout. mapBindings fills a 21-slot array from the
 * root view. The private constructor passes slots 2, 19, 18 and 20 to the base as container, list
 * and two shimmer frames, clears tags on the container views and binds ten included span-2 shimmer
 * rows. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.SearchResultPreownedViewModel;

public class FragmentSearchResultPreownedBindingImpl extends FragmentSearchResultPreownedBinding  {

    /**
     * Each value is a slot index in the bindings array. Values 18, 19 and 20 are the slots that
     * become shimmerFirst, recyclerView and shimmerSecond.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364791, 18);
        sViewsWithIds.put(2131364653, 19);
        sViewsWithIds.put(2131364792, 20);
    }

    public FragmentSearchResultPreownedBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has 21 slots. A null slot means the layout lacks that view, hence the null
        // checks on the included rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentSearchResultPreownedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            );
        // Tags are cleared on slots 2, 0, 1 and 3 after capture. Rows 6 to 10 follow the first row
        // layout and container checks (slots 4 and 5), and rows 13 to 17 follow the second (slots
        // 11 and 12).
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // the included shimmer rows are only type-checked or bound; no field keeps them
        if (bindings[4] != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) bindings[4];
        }
        if (bindings[5] != null) {
            ConstraintLayout rowContainer = (ConstraintLayout) bindings[5];
        }
        if (bindings[6] != null) {
            // Each bind call creates a binding for one included row view; the result is dropped.
            ShimmerPreownedListSpan2Binding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) bindings[11];
        }
        if (bindings[12] != null) {
            ConstraintLayout rowContainer = (ConstraintLayout) bindings[12];
        }
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        // The second group of five span-2 rows, slots 13 to 17, completes the ten rows.
        if (bindings[13] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[13]);
        }
        if (bindings[14] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[14]);
        }
        if (bindings[15] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[15]);
        }
        if (bindings[16] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[16]);
        }
        if (bindings[17] != null) {
            ShimmerPreownedListSpan2Binding.bind((View) bindings[17]);
        }
        // setRootTag attaches this binding to the root view. invalidateAll then replaces the
        // all-ones value set by the field initializer with 0x2 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 under the lock before requesting a rebind, so the pending
     * state is visible to hasPendingBindings before the pass runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * True only for id 146. A value that is not a SearchResultPreownedViewModel throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            SearchResultPreownedViewModel vm = (SearchResultPreownedViewModel) variable;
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

    /**
     * Clears the flags without touching any view, so hasPendingBindings turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
