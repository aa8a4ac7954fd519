/*
 * Binds the search screen layout, which has no binding expressions. mapBindings fills a three-slot
 * array, the search view is handed to the parent class, and the root tag is cleared. Dirty bits
 * only record whether a pass is pending, and executeBindings just clears them.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.SearchViewModel;
import com.syralor.soldout.utils.customviews.CustomSearchView;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Maps the search view and list container ids to slots 1 and 2; slot 0 is the root, and no
     * layouts are included.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.recycleViewContainer, 2);
    }
    /**
     * Stays nonzero until the first executeBindings, so hasPendingBindings reports true until that
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomSearchView) bindings[1]
            );
        // the container is only type-checked, it gets no tag
        FrameLayout recycleViewContainer = (FrameLayout) bindings[2];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only flag ever set here; requestRebind schedules the pass that clears it.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the id of the view model variable; it is accepted but not stored
        if (146 == variableId) {
            SearchViewModel viewModel = (SearchViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always false, since no LiveData or child binding is registered in any slot.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no views to update, so a pass only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
