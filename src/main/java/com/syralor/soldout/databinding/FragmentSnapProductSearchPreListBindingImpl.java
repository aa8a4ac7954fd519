/*
 * Binds a layout with no includes. The constructor reads sixteen slots from mapBindings, passes
 * the optional top bar, the list and the shimmer to the parent, and type-checks eleven placeholder
 * rows. No view is ever written, so the binding cycle only sets and clears mDirtyFlags.
 * invalidateAll marks 0x2 and requests a rebind, and executeBindings clears the flags again.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.snap.productsearch.prelist.SnapProductSearchPreListViewModel;

public class FragmentSnapProductSearchPreListBindingImpl extends FragmentSnapProductSearchPreListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These view ids are placed into slots 13, 14 and 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363847, 13);
        sViewsWithIds.put(2131364802, 14);
        sViewsWithIds.put(2131364680, 15);
    }

    public FragmentSnapProductSearchPreListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentSnapProductSearchPreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is optional, giving a null top bar binding when it is absent.
        super(bindingComponent, root
            , bindings[13] != null ? LayoutCommonTopBinding.bind((View) bindings[13]) : null
            , (RecyclerView) bindings[15]
            , (ShimmerFrameLayout) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // placeholder rows are only type-checked, nothing is kept
        if (bindings[2] != null) {
            // Slots 2, 11, 12 and 3 to 10 make eleven rows; a wrong view type throws
            // ClassCastException here.
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[2];
        }
        if (bindings[11] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[11];
        }
        if (bindings[12] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[12];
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
        // Stores this binding on the root view before scheduling the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, so hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no include, the pending state is just this flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; a wrong type throws ClassCastException, and null
        // returns true.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            SnapProductSearchPreListViewModel viewModel = (SnapProductSearchPreListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so every change notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the 0x2 request without touching any view.
            mDirtyFlags = 0;
        }
    }
    // 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
