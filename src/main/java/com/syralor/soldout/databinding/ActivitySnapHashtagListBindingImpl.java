/*
 * Binds the snap hashtag list layout, which writes no values of its own. The constructor gives the
 * base class a result-empty include, a top bar bound straight from its view, a toolbar include, a
 * list, a shimmer frame and a refresh layout, and it binds two placeholder rows. After that, the
 * class only forwards invalidation, the lifecycle owner, pending checks and rebinding to the
 * toolbar and empty includes. Changes in those includes set bits 0x1 and 0x2.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;

public class ActivitySnapHashtagListBindingImpl extends ActivitySnapHashtagListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the toolbar include is at index 6 under the root, and the result-empty include
        // is at index 7 under the container at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_common_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_result_empty"},
            new int[] {7},
            new int[] {R.layout.layout_result_empty});
        // Index 5 is bound with LayoutCommonTopBinding.bind rather than as an include; indexes 8,
        // 9 and 10 are the shimmer frame, the refresh layout and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363836, 5);
        sViewsWithIds.put(2131364797, 8);
        sViewsWithIds.put(2131364896, 9);
        sViewsWithIds.put(2131364669, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;
    public ActivitySnapHashtagListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySnapHashtagListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The top bar at index 5 is bound from its view when present and passed as null otherwise,
        // so that base field can be null.
        super(bindingComponent, root
            , (LayoutResultEmptyBinding) bindings[7]
            , bindings[5] != null ? LayoutCommonTopBinding.bind((View) bindings[5]) : null
            , (LayoutCommonToolbarBinding) bindings[6]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[8]
            , (SwipeRefreshLayout) bindings[9]
            );
        // Both includes become child bindings, so their changes reach onFieldChange as slots 0 and
        // 1.
        setContainedBinding(this.empty);
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Indexes 3 and 4 are placeholder rows, bound only when their slots are filled.
        if (bindings[3] != null) {
            ShimmerSnapHashtagListBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ShimmerSnapHashtagListBinding.bind((View) bindings[4]);
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass, but executeBindings never reads it because no values are
                // bound here.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the empty view, matching bits 0x1 and 0x2; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(LayoutResultEmptyBinding Empty, int fieldId) {
        // Only a whole-object change (BR._all) of the empty view counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because every pass does the same thing: rerun
        // both includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs first, then the empty view, each running only its own pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(empty);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
