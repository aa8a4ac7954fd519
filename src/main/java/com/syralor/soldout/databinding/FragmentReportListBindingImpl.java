/*
 * Binds a four-slot layout to the list and shimmer fields of FragmentReportListBinding, with no
 * variables. The public constructor fills the slot array from the view tree, and the private one
 * casts the slots and clears view tags. invalidateAll sets the dirty flag and executeBindings only
 * clears it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentReportListBindingImpl extends FragmentReportListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the list is found by view id, in slot 3; the shimmer in slot 1 and the optional
        // layout in slot 2 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364644, 3);
    }

    public FragmentReportListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (ShimmerFrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // views without a field are only type-checked
        if (bindings[2] != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) bindings[2];
        }
        // The tag is cleared through the field that the superclass constructor has just assigned,
        // so this step has to come after the super call.
        this.shimmerFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, and the value passed in is not kept.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
