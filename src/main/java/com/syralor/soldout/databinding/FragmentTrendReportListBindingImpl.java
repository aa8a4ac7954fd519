/*
 * Binds the trend report list with no view expressions. setVariable accepts a String under id 140,
 * invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only clears the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentTrendReportListBindingImpl extends FragmentTrendReportListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 11 and 12. The constructor does not read this table.
        sViewsWithIds.put(2131364814, 11);
        sViewsWithIds.put(2131364694, 12);
    }

    public FragmentTrendReportListBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, constraintLayout, recyclerView, shimmerLayout);
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 140 is accepted. A non-String value throws ClassCastException, while null passes
        // the cast.
        if (140 == variableId) {
            String keyword = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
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
