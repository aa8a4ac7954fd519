/*
 * Binds a layout to the list field (slot 8) and shimmer field (slot 7) of
 * FragmentReleaseDailyBinding, and clears the tags on the root and the slot 1 layout. The public
 * constructor has mapBindings fill a nine-slot array, and the private one casts the slots.
 * setVariable accepts a view model under id 146 but binds nothing from it, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.release.daily.ReleaseDailyViewModel;

public class FragmentReleaseDailyBindingImpl extends FragmentReleaseDailyBinding  {

    /**
     * Only slots 7 and 8 are found by view id; slots 1 to 6 are not in this map and slot 0 is the
     * root, which gives the array size of 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364780, 7);
        sViewsWithIds.put(2131364643, 8);
    }

    public FragmentReleaseDailyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentReleaseDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[8]
            , (ShimmerFrameLayout) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // views without a field are only type-checked
        if (bindings[2] != null) {
            // Slots 2 to 6 may be null, so each cast runs only when the slot holds a view; a view
            // of another type there still throws ClassCastException.
            LinearLayoutCompat layout = (LinearLayoutCompat) bindings[2];
        }
        if (bindings[3] != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) bindings[3];
        }
        if (bindings[4] != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) bindings[5];
        }
        if (bindings[6] != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) bindings[6];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; the constructor's call replaces the
                // all-ones starting value with this bit.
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
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            ReleaseDailyViewModel vm = (ReleaseDailyViewModel) variable;
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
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
            // No view reads the view model, so clearing the flag is the only work done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
