/*
 * Binds the single-snap activity layout: the common toolbar is included at the root, the
 * snap-expand item is included inside the scroll view, and shimmer and swipe-refresh views are
 * mapped by id. The constructor registers both included bindings as children, so their changes
 * reach onFieldChange as local fields 0 and 1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both children. mDirtyFlags, guarded
 * by synchronized(this), uses bit 3 for a full rebind, which alone triggers setting the toolbar
 * title.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.single.SnapSingleViewModel;

public class ActivitySnapSingleBindingImpl extends ActivitySnapSingleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots. The root (slot 0) includes the toolbar into slot 4, and the scroll
        // view (slot 2) includes item_snap_expand into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_common_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"item_snap_expand"},
            new int[] {5},
            new int[] {R.layout.item_snap_expand});
        // Maps view ids to slots 6 and 7, which the constructor casts to ShimmerFrameLayout and
        // SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364805, 6);
        sViewsWithIds.put(2131364900, 7);
    }

    public ActivitySnapSingleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the 8-slot array from root, leaving null in any slot whose view is
        // absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySnapSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemSnapExpandBinding) bindings[5]
            , (LayoutCommonToolbarBinding) bindings[4]
            , (NestedScrollView) bindings[2]
            , (ShimmerFrameLayout) bindings[6]
            , (SwipeRefreshLayout) bindings[7]
            );
        // The order of these calls sets local field ids: layoutSnapItem and toolbar are dispatched
        // in onFieldChange as 1 and 0.
        setContainedBinding(this.layoutSnapItem);
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slot 3 is optional. When present, it is bound with ShimmerSnapExpandBinding, and the
        // returned binding is not stored in a field.
        if (bindings[3] != null) {
            ShimmerSnapExpandBinding.bind((View) bindings[3]);
        }
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called after all fields and tags are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any child-change bits with the full-rebind bit 0x8, before both
                // children are invalidated too.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layoutSnapItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this object's own flags are checked without the lock, a pending state in either
        // child makes this binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutSnapItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; any other id returns false.
        if (146 == variableId) {
            // the view model is accepted but not used by any binding expression
            SnapSingleViewModel vm = (SnapSingleViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 1 :
                // Local field 1 is the snap-expand item, and a change in it sets bit 0x2.
                return onChangeSnapExpand((ItemSnapExpandBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnapExpand(ItemSnapExpandBinding SnapExpand, int fieldId) {
        // Only field id 0 dirties this binding; any other field id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutSnapItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared together so no flag set at the same moment is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit (0x8, also present in the initial all-ones value) sets the
        // title. Child-only changes (0x1, 0x2) fall through to flushing the children.
        if ((dirtyFlags & 0x8L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(2131953013));
        }
        // The toolbar is flushed before the snap item; both run whatever bindings are pending.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(layoutSnapItem);
    }
    // dirty flag: bit 0 toolbar changed, bit 1 snap expand changed, bit 3 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
