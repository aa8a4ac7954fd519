/*
 * Turns the mapped views of one layout into a binding object. The constructor takes the slot array
 * from mapBindings, passes the optional top bar, the toolbar include, the list, the shimmer and
 * the refresh views to the parent class, and binds each shimmer placeholder row it finds. After
 * that, the only live state is mDirtyFlags together with the toolbar include. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to that include.
 * Change notices from the include arrive through onFieldChange, set bit 0x1, and are cleared by
 * the next executeBindings; no view model value ever reaches a view.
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
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.SnapExpandViewModel;

public class FragmentSnapExpandBindingImpl extends FragmentSnapExpandBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots; the single include sits inside the view at slot 0, and its
        // binding is stored at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_common_toolbar});
        // Each key is a view id that mapBindings uses to place a view that has no binding
        // expression; together they fill slots 12, 14, 15 and 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363833, 12);
        sViewsWithIds.put(2131364796, 14);
        sViewsWithIds.put(2131364895, 15);
        sViewsWithIds.put(2131364666, 16);
    }

    public FragmentSnapExpandBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSnapExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is optional, so the top bar binding is null in a layout without it; the other
        // four slots are cast directly.
        super(bindingComponent, root
            , bindings[12] != null ? LayoutCommonTopBinding.bind((View) bindings[12]) : null
            , (LayoutCommonToolbarBinding) bindings[13]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[14]
            , (SwipeRefreshLayout) bindings[15]
            );
        // Makes this binding the container of the toolbar include, so the include's rebind
        // requests are routed through here.
        setContainedBinding(this.toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // placeholder rows are bound only for their view checks; the bindings are not kept
        if (bindings[2] != null) {
            // The slot order 2, 11, then 3 to 10 still visits every slot from 2 to 11 exactly
            // once.
            ShimmerSnapExpandBinding.bind((View) bindings[2]);
        }
        if (bindings[11] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[11]);
        }
        if (bindings[3] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[10]);
        }
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits instead of combining them; the include is invalidated
                // as well so its own views refresh.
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
        // Pending work in the toolbar include counts as pending for this binding, even when
        // mDirtyFlags is 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; the cast throws ClassCastException for a wrong type,
        // while null passes and still returns true.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            SnapExpandViewModel viewModel = (SnapExpandViewModel) variable;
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
                // Local field 0 is the toolbar include; any other id is ignored and reports no
                // change.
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
            // Returning true reports a change, so a rebind is scheduled; other field ids leave the
            // flags untouched.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because this binding writes no views of
            // its own; only the include's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // 0x1: toolbar include changed, 0x4: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
