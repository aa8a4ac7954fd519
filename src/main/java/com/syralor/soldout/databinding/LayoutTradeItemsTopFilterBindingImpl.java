/*
 * Binds the trade-items top filter, which has no own expressions and wraps an included
 * search-result filter binding. Its own dirty bits only mark that a rebind is queued.
 * executeBindings clears them and then runs the child's rebind. invalidateAll, hasPendingBindings
 * and setLifecycleOwner pass through to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutTradeItemsTopFilterBindingImpl extends LayoutTradeItemsTopFilterBinding  {

    /**
     * One include at root index 0, placed in slot 1 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_filter"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_search_result_filter});
    }

    // bit 0: included layout changed, bit 1: full rebind
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are fully rebound.
        searchFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the child has work queued, even with this binding's flags at 0.
        if (searchFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so LiveData bindings in the child follow the same lifecycle.
        searchFilter.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included filter binding. Other ids return false.
                return onChangeSearchFilter((LayoutSearchResultFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchFilter(LayoutSearchResultFilterBinding SearchFilter, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's rebind runs even when this binding had no bits set.
        executeBindingsOn(searchFilter);
    }

    public LayoutTradeItemsTopFilterBindingImpl(Object bindingComponent, View root, ConstraintLayout filterRoot,
            LayoutSearchResultFilterBinding searchFilter) {
        // Views come in as arguments rather than from mapBindings, and the dirty flags keep their
        // default of 0.
        super(bindingComponent, root, filterRoot, searchFilter);
    }
}
