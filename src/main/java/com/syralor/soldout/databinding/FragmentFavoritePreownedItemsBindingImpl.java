/*
 * Binds the favourite pre-owned items screen, whose content is two included bindings, an
 * empty-state layout and a sort shimmer, plus a fixed title and message. invalidateAll, the change
 * callbacks and setLifecycleOwner record state in mDirtyFlags and pass calls down to both included
 * bindings. executeBindings then takes and clears the flags, writes the two strings only on a full
 * invalidation, and runs both included bindings. No variable is ever stored, so those strings are
 * the only values this binding writes itself.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;

public class FragmentFavoritePreownedItemsBindingImpl extends FragmentFavoritePreownedItemsBinding {

    /**
     * The empty-state layout sits under view 1 at index 12, and the sort shimmer sits under view 2
     * at index 13, out of 18 indexes in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four integer keys to indexes 14 through 17, the indexes that follow the two included
     * layouts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_favorite_empty"},
            new int[] {12},
            new int[] {R.layout.layout_favorite_empty});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_favorite_sort"},
            new int[] {13},
            new int[] {R.layout.shimmer_favorite_sort});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364877, 14);
        sViewsWithIds.put(2131364535, 15);
        sViewsWithIds.put(2131363004, 16);
        sViewsWithIds.put(2131364742, 17);
    }

    /**
     * Pending work as bits, guarded by this object's lock: 0x1 means the empty-state binding
     * changed, 0x2 means the sort shimmer changed, and 0x4 means a full rebind was requested.
     */
    public long mDirtyFlags;

    public FragmentFavoritePreownedItemsBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            LayoutFavoriteEmptyBinding emptyLayoutBinding, RecyclerView recyclerView, ShimmerFrameLayout firstShimmerLayout,
            ShimmerFrameLayout secondShimmerLayout, ShimmerFavoriteSortBinding sortShimmerBinding,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, constraintLayout, emptyLayoutBinding, recyclerView, firstShimmerLayout,
                secondShimmerLayout, sortShimmerBinding, swipeRefreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 on its own already forces every value
                // in executeBindings to be rewritten.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own flags, so they have to be invalidated as well or
        // their views keep old values.
        layoutFavoritePreownedEmpty.invalidateAll();
        sortShimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, because executeBindings
        // runs those too.
        if (layoutFavoritePreownedEmpty.hasPendingBindings()) {
            return true;
        }
        if (sortShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so no value set by a caller ever reaches
        // executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed inside the included layouts follows the same
        // lifecycle as this screen.
        layoutFavoritePreownedEmpty.setLifecycleOwner(lifecycleOwner);
        sortShimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the empty-state binding and 1 is the sort shimmer. Returning true asks
        // for a rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeLName((com.syralor.soldout.databinding.LayoutFavoriteEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLvSort((com.syralor.soldout.databinding.ShimmerFavoriteSortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLName(com.syralor.soldout.databinding.LayoutFavoriteEmptyBinding LName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; any other field id is ignored and reports no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLvSort(com.syralor.soldout.databinding.ShimmerFavoriteSortBinding LvSort, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 marks the sort shimmer. executeBindings does not test it, but it
                        // keeps hasPendingBindings true until the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4 and both strings are set. After only an
        // empty-state change the flags are 0x1, so the strings stay as they are, but both included
        // bindings still run below.
        if ((dirtyFlags & 0x4L) != 0) {
                this.layoutFavoritePreownedEmpty.setMessage(getRoot().getResources().getString(2131952264));
                this.layoutFavoritePreownedEmpty.setTitle(getRoot().getResources().getString(2131952268));
        }
        // Runs on every pass, whatever bits were set here.
        executeBindingsOn(layoutFavoritePreownedEmpty);
        executeBindingsOn(sortShimmerBinding);
    }
}
