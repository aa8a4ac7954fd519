/*
 * Binds the search result event layout. The constructor resolves fourteen view slots, checks that
 * the ten placeholder rows are LinearLayoutCompat views, and schedules a rebind. No views take
 * values from a view model, so executeBindings only clears mDirtyFlags. hasPendingBindings reports
 * true between invalidateAll and that call, and onFieldChange always returns false.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.ui.screen.search.searchresult.result.event.SearchResultEventViewModel;

public class FragmentSearchResultEventBindingImpl extends FragmentSearchResultEventBinding  {

    /**
     * Slots 12 and 13 are found by resource id; they become shimmerFrameLayout and recyclerView in
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364786, 12);
        sViewsWithIds.put(2131364649, 13);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchResultEventBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots, 0 to 13; there are no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSearchResultEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);

        // Slots 2 to 11 are the placeholder rows; each one present is cast, so a view of another
        // type throws ClassCastException during construction.
        View child;
        child = (android.view.View) bindings[2];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[11];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[3];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[4];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[5];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[6];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[7];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[8];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[9];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        child = (android.view.View) bindings[10];
        if (child != null) {
            LinearLayoutCompat rowLayout = (LinearLayoutCompat) child;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; any nonzero value makes hasPendingBindings
                // return true.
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
        // Id 146 returns true after casting the value to SearchResultEventViewModel; a value of
        // another type throws, and other ids return false.
        boolean variableSet = true;
        if (146 == variableId) {
            SearchResultEventViewModel viewModel = (SearchResultEventViewModel) variable;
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
        // Clearing the bits is all a pass does, which ends the pending state started by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
