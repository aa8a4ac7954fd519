/*
 * Implements that base binding by passing views and the toolbar binding that were already resolved
 * straight to the superclass. The toolbar binding is the only child it drives: invalidation,
 * pending checks, lifecycle owner and execution are forwarded to it. A full rebind also sets the
 * toolbar title from a string resource.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inquiry.detailed.InquiryDetailedViewModel;

public class ActivityInquiryDetailedBindingImpl extends ActivityInquiryDetailedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the toolbar include lands in slot 5 under the view at slot 0, and three view
        // ids map to slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {5},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364757, 6);
        sViewsWithIds.put(2131364884, 7);
        sViewsWithIds.put(2131364591, 8);
    }

    public ActivityInquiryDetailedBindingImpl(Object bindingComponent, View root, LayoutCommonToolbarBinding toolbarBinding,
            RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, toolbarBinding, recyclerView, shimmerLayout, swipeRefreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any partial bits, and executeBindings keys the
                // title assignment off it.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for id 146 and false for any other id.
            if (146 == variableId) {
                InquiryDetailedViewModel viewModel = (InquiryDetailedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit makes hasPendingBindings report true but does not
        // by itself reset the title.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title does not depend on the view model, so it is set only when the full-rebind bit
        // 0x4 is present.
        if ((dirtyFlags & 0x4L) != 0) {
            toolbarBinding.setTitle(this.getRoot().getResources().getString(2131952433));
        }
        // Runs after the title is assigned, so the new title is applied in this same pass.
        executeBindingsOn(toolbarBinding);
    }
    // bit 0 (0x1L): toolbar changed, bit 2 (0x4L): full rebind
    public long mDirtyFlags;
}
