/*
 * Binds the collapsed snap-target list screen. The constructor maps the inflated tree into a
 * 25-slot array, passes the typed views to the base class and binds each include it finds. Rebind
 * work goes to the toolbar include, headerInclude: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. A toolbar change sets bit 0x1 through
 * onFieldChange, invalidateAll sets 0x4, and executeBindings clears every bit before running the
 * toolbar's bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.target.collapse.SnapTargetListCollapseViewModel;

public class FragmentSnapTargetListCollapseBindingImpl extends FragmentSnapTargetListCollapseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 25 slots passed to mapBindings. The view in slot 0 holds the
        // layout_common_toolbar include, whose binding is stored in slot 13 and later cast to
        // LayoutCommonToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_common_toolbar});
        // Maps view ids to slot indices. For example, the view put with 12 lands in slot 12, which
        // the constructor hands to LayoutCommonTopBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363856, 12);
        sViewsWithIds.put(2131363034, 14);
        sViewsWithIds.put(2131363036, 15);
        sViewsWithIds.put(2131363311, 16);
        sViewsWithIds.put(2131364192, 17);
        sViewsWithIds.put(2131363035, 18);
        sViewsWithIds.put(2131365863, 19);
        sViewsWithIds.put(2131365864, 20);
        sViewsWithIds.put(2131366075, 21);
        sViewsWithIds.put(2131364806, 22);
        sViewsWithIds.put(2131364901, 23);
        sViewsWithIds.put(2131364686, 24);
    }

    public FragmentSnapTargetListCollapseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A slot is null when no view was found for it. The private constructor reads slots by
        // fixed index, so those indices must match the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSnapTargetListCollapseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is bound only when present, otherwise the base gets null. Slot 13 already holds
        // a binding object, not a View.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[14]
            , bindings[12] != null ? LayoutCommonTopBinding.bind((View) bindings[12]) : null
            , (LayoutCommonToolbarBinding) bindings[13]
            , (AppCompatImageView) bindings[17]
            , (RecyclerView) bindings[24]
            , (ShimmerFrameLayout) bindings[22]
            , (SwipeRefreshLayout) bindings[23]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (View) bindings[21]
            );
        ConstraintLayout secondConstraintLayout = (ConstraintLayout) bindings[18];
        ConstraintLayout thirdConstraintLayout = (ConstraintLayout) bindings[15];
        MaterialCardView cardView = (MaterialCardView) bindings[16];
        // headerInclude is dereferenced without a null check here and in the overrides below, so
        // it must be non-null at this point. The two lines after this clear the tags of the root
        // and slot 1 views.
        setContainedBinding(this.headerInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slots 2 through 11 are shimmer includes. Each one is checked for null before
        // ShimmerSnapTargetListCollapseBinding.bind.
        if (bindings[2] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[2]);
        }
        if (bindings[11] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[11]);
        }
        if (bindings[3] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerSnapTargetListCollapseBinding.bind((View) bindings[10]);
        }
        // Stores this binding on the root view. invalidateAll then replaces the all-ones initial
        // value of mDirtyFlags with 0x4 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1. That does no harm, since executeBindings
                // clears every bit anyway.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so true means either this binding or the toolbar has work
        // pending.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 146 and casts the value to SnapTargetListCollapseViewModel, so
        // a value of another type throws ClassCastException. Any other id returns false.
        if (146 == variableId) {
            SnapTargetListCollapseViewModel viewModel = (SnapTargetListCollapseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonToolbar(LayoutCommonToolbarBinding LayoutCommonToolbar, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // This makes hasPendingBindings return true. Returning true tells the caller a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during it sets a fresh bit. No
            // views of this binding are updated directly.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
