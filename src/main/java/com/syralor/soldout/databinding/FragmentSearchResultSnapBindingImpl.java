/*
 * Binds the snap search result fragment layout. mapBindings fills a 30-slot array from the root
 * view. The private constructor passes slots 3, 28, 27 and 29 to the base as container, list and
 * two shimmer frames, then clears tags on the container views and binds twenty included
 * collapse-row shimmer views, ten per group. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.ui.screen.search.searchresult.result.snap.SearchResultSnapViewModel;

public class FragmentSearchResultSnapBindingImpl extends FragmentSearchResultSnapBinding  {

    /**
     * Values 27, 28 and 29 are the slots that become shimmerFirst, recyclerView and shimmerSecond.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364793, 27);
        sViewsWithIds.put(2131364656, 28);
        sViewsWithIds.put(2131364794, 29);
    }

    public FragmentSearchResultSnapBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has 30 slots. Slots the layout lacks stay null, which the checks on the
        // included rows rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentSearchResultSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            );
        // Tags are cleared on slots 3, 0, 1, 2 and 4 after capture. Slots 5 and 16 are the
        // container checks that precede each row group.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // the included shimmer rows are only type-checked or bound; no field keeps them
        if (bindings[5] != null) {
            ConstraintLayout rowContainer = (ConstraintLayout) bindings[5];
        }
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        // The first group binds slot 6, then slot 15, then slots 7 to 14, so the call order does
        // not follow slot numbers. When editing, count all ten calls rather than scanning for a
        // contiguous range.
        if (bindings[6] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[6]);
        }
        if (bindings[15] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[15]);
        }
        if (bindings[7] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[11]);
        }
        if (bindings[12] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[12]);
        }
        if (bindings[13] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[13]);
        }
        if (bindings[14] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[14]);
        }
        // Slot 16 is the second group's container check, matching slot 5 for the first group.
        if (bindings[16] != null) {
            ConstraintLayout rowContainer = (ConstraintLayout) bindings[16];
        }
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        // The second group binds slot 17, then slot 26, then slots 18 to 25, ten rows in total.
        if (bindings[17] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[17]);
        }
        if (bindings[26] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[26]);
        }
        if (bindings[18] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[18]);
        }
        if (bindings[19] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[19]);
        }
        if (bindings[20] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[20]);
        }
        if (bindings[21] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[21]);
        }
        if (bindings[22] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[22]);
        }
        if (bindings[23] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[23]);
        }
        if (bindings[24] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[24]);
        }
        if (bindings[25] != null) {
            ShimmerSnapMainListCollapseRowBinding.bind((View) bindings[25]);
        }
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // invalidateAll replaces the all-ones value set by the field initializer with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 under the lock, discarding any earlier bits, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. For example, 0x2 after invalidateAll gives true, and
     * 0 after executeBindings gives false.
     */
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
     * True only for id 146. A value that is not a SearchResultSnapViewModel throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            SearchResultSnapViewModel vm = (SearchResultSnapViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable field is registered, so every change report returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without writing any view property.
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
