/*
 * Binds a five-slot layout. The parent receives the optional top bar, the tab layout and the view
 * pager, and the remaining plain view is only cast. No view receives a value, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the 0x2 flag.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.SnapProductSearchResultListViewModel;

public class FragmentSnapProductSearchResultListBindingImpl extends FragmentSnapProductSearchResultListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is placed by id, into slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363849, 1);
        sViewsWithIds.put(2131366067, 2);
        sViewsWithIds.put(2131364977, 3);
        sViewsWithIds.put(2131366106, 4);
    }

    public FragmentSnapProductSearchResultListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSnapProductSearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be absent, giving a null top bar binding. Slots 3 and 4 are cast directly,
        // and slot 2 is only cast to View with no null check; a null slot passes that cast without
        // error.
        super(bindingComponent, root
            , bindings[1] != null ? LayoutCommonTopBinding.bind((View) bindings[1]) : null
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        // only type-checked, nothing is kept
        View plainView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 keeps hasPendingBindings true until the next executeBindings.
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
        // Only variable id 146 is accepted; a wrong type throws ClassCastException.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            SnapProductSearchResultListViewModel viewModel = (SnapProductSearchResultListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so every notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
