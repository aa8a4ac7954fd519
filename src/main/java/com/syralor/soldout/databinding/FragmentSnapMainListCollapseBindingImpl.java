/*
 * Binds a layout of eighteen slots. Banner, tag list and tab bar placeholders are wrapped in their
 * own binding objects and passed with the toolbar include and list views to the parent class. The
 * toolbar include is kept in step: invalidation, pending checks, lifecycle owner and change
 * notices all reach it. executeBindings writes one value, a fixed string resource used as the
 * toolbar title, and does so only when a full rebind has been requested.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.syralor.soldout.ui.screen.snap.list.main.collapse.SnapMainListCollapseViewModel;

public class FragmentSnapMainListCollapseBindingImpl extends FragmentSnapMainListCollapseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots; the toolbar include inside the root view at slot 0 lands at
        // slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_common_toolbar});
        // These view ids are placed into slots 8, 9, 12, 14, 15, 16 and 17, none of which carries
        // a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363840, 8);
        sViewsWithIds.put(2131363841, 9);
        sViewsWithIds.put(2131363843, 12);
        sViewsWithIds.put(2131364798, 14);
        sViewsWithIds.put(2131364897, 15);
        sViewsWithIds.put(2131364674, 16);
        sViewsWithIds.put(2131363305, 17);
    }

    public FragmentSnapMainListCollapseBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSnapMainListCollapseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Optional slots 8, 9, 12 and 4 give null bindings when they are absent. The tab bar
        // binding is built from slots 4 and 5 together, and slot 3 fills two of the parent's
        // parameters, so both refer to one ShimmerFrameLayout.
        super(bindingComponent, root
            , (MaterialCardView) bindings[17]
            , bindings[8] != null ? new ShimmerCollectionListBannerBinding((ConstraintLayout) bindings[8]) : null
            , bindings[9] != null ? new ShimmerSnapMainListCollapseRecommendationTagListBinding((LinearLayoutCompat) bindings[9]) : null
            , (LayoutCommonToolbarBinding) bindings[13]
            , bindings[12] != null ? LayoutCommonTopBinding.bind((View) bindings[12]) : null
            , (LinearLayoutCompat) bindings[2]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[14]
            , (ShimmerFrameLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[15]
            , bindings[4] != null ? new SnapMainListCollapseTabbarBinding((ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[5]) : null
            , (ShimmerFrameLayout) bindings[3]
            );
        // Registers this binding as the container of the toolbar include, so the include's rebind
        // requests come here.
        setContainedBinding(this.toolbarLayout);
        this.mainLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // placeholder roots are only type-checked, nothing is kept
        if (bindings[4] != null) {
            // A mismatched view type makes the constructor throw ClassCastException at this point.
            ConstraintLayout placeholder = (ConstraintLayout) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[5];
        }
        if (bindings[6] != null) {
            ConstraintLayout placeholder = (ConstraintLayout) bindings[6];
        }
        if (bindings[7] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[7];
        }
        if (bindings[10] != null) {
            ConstraintLayout placeholder = (ConstraintLayout) bindings[10];
        }
        if (bindings[11] != null) {
            LinearLayoutCompat placeholder = (LinearLayoutCompat) bindings[11];
        }
        this.llSnapMainListCollapseSortingShimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The first executeBindings after this call sees bit 0x4, and that bit is what
                // causes the title to be set.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar include counts as pending here even when mDirtyFlags is
        // 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; a wrong type throws ClassCastException, while null is
        // accepted and returns true.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            SnapMainListCollapseViewModel viewModel = (SnapMainListCollapseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include; other ids report no change.
                return onChangeToolbarLayout((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutCommonToolbarBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for any property of the include
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a change happened, which schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A toolbar-only change (flags 0x1) skips the title. After invalidateAll the flags hold
        // 0x4, or 0x5 if the include also changed, and the title is set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarLayout.setTitle(getRoot().getResources().getString(2131952997));
        }
        // The include's own pending bindings run after the title is written, in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // 0x1: toolbar include changed, 0x4: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
