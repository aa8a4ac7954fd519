/*
 * Binds a five-slot layout to the list field (slot 4) and shimmer field (slot 3) of
 * FragmentSearchResultAllBinding, and clears the tags on the root and the slot 1 layout.
 * setVariable takes a SearchResultAllViewModel under id 146 but binds nothing from it. As a
 * result, the dirty flag that invalidateAll sets is only cleared by executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.search.searchresult.result.all.SearchResultAllViewModel;

public class FragmentSearchResultAllBindingImpl extends FragmentSearchResultAllBinding  {

    /**
     * View ids map to slots 3 and 4; slot 0 is the root and slots 1 and 2 are not in this map, so
     * the array passed to mapBindings has 5 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364784, 3);
        sViewsWithIds.put(2131364647, 4);
    }

    public FragmentSearchResultAllBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSearchResultAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (ShimmerFrameLayout) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // views without a field are only type-checked
        if (bindings[2] != null) {
            // Slot 2 may hold null, so the cast runs only when a view is there.
            LinearLayoutCompat layout = (LinearLayoutCompat) bindings[2];
        }
        setRootTag(root);
        invalidateAll();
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
        // Returns true from construction until executeBindings runs, since the flag starts with
        // all bits set and invalidateAll leaves it non-zero.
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
        // The cast checks the type, so a value of another class under id 146 throws
        // ClassCastException instead of returning false.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            SearchResultAllViewModel vm = (SearchResultAllViewModel) variable;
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
