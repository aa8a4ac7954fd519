/*
 * Connects a buy-detail history layout: it maps a toolbar include, two buttons, a recycler view, a
 * shimmer and a swipe-refresh layout into fields. No view-model data is bound. Apart from that
 * mapping, it forwards the lifecycle owner and invalidation to the toolbar and runs the toolbar's
 * pending bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivityHistoryBuyDetailedBindingImpl extends ActivityHistoryBuyDetailedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds 17 slots. The root includes the toolbar at slot 8, and slots 9 to 16 are filled by
        // view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {8},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.shimmerBuyDetailed, 9);
        sViewsWithIds.put(com.syralor.soldout.R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(com.syralor.soldout.R.id.layoutInfoBuyShipping, 11);
        sViewsWithIds.put(com.syralor.soldout.R.id.recyclerViewBuyDetailed, 12);
        sViewsWithIds.put(com.syralor.soldout.R.id.dividerFooterBuyShipping, 13);
        sViewsWithIds.put(com.syralor.soldout.R.id.layoutFooterBuyShipping, 14);
        sViewsWithIds.put(com.syralor.soldout.R.id.buttonSecondary, 15);
        sViewsWithIds.put(com.syralor.soldout.R.id.buttonPrimary, 16);
    }

    public ActivityHistoryBuyDetailedBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    // Called by the above constructor
    private ActivityHistoryBuyDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on these slot indices matching the layout; a mismatch throws while the
        // binding is being built.
        super(bindingComponent, root
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (LayoutCommonToolbarBinding) bindings[8]
            , (RecyclerView) bindings[12]
            , (ShimmerFrameLayout) bindings[9]
            , (SwipeRefreshLayout) bindings[10]
            );
        // Attaches the toolbar include so that its rebind requests go through this binding.
        setContainedBinding(toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while this binding's own bits are set or while the toolbar has work
        // pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the constant-bindings bit; no bit 0x2 is used.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar include, and only fieldId 0 marks bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            // The view model is accepted but not bound to anything in this layout.
        }
        else {
            // Ids other than 146 report false, which tells the caller this layout does not declare
            // them.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There are no values of its own to apply, so this pass clears the flags and then lets the
        // toolbar run its own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
