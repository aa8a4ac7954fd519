/*
 * Binds a bottom sheet whose only bound content is an included title layout. No data reaches the
 * sheet's own views. executeBindings clears this binding's flags and then runs pending work in the
 * title binding. Invalidation, the lifecycle owner and pending checks are all passed on to the
 * title, and a change reported by the title sets a flag here so the sheet rebinds as well.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;

public class LayoutPreownedListSizeFilterBottomSheetBindingImpl extends LayoutPreownedListSizeFilterBottomSheetBinding {

    /**
     * The array has six slots in total, and the included title layout sits inside slot 1's
     * container and fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change in the title binding and 0x4 a full invalidation. The value starts at
     * -1 until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps the include inside view 1 to slot 2, inflated from the bottom sheet title layout.
        sIncludes.setIncludes(1,
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title});
        // Three views found by id take slots 3 to 5, and the constructor keeps only slot 5, the
        // size list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_button_list, 3);
        sViewsWithIds.put(R.id.btn_go_filter, 4);
        sViewsWithIds.put(R.id.size_list, 5);
    }

    public LayoutPreownedListSizeFilterBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPreownedListSizeFilterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (LayoutBottomSheetTitleBinding) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.container.setTag(null);
        // Registers the title as a contained binding so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The title binds after this binding's flags are cleared, so its own pending changes are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the title counts as pending for the whole sheet.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the title as well, so a full rebind also refreshes it.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the title binding, is the only tracked field, and any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBinding((LayoutBottomSheetTitleBinding) object, fieldId);
    }

    private boolean onChangeTitleBinding(LayoutBottomSheetTitleBinding titleBinding, int fieldId) {
        boolean changed = false;
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title so both bindings follow one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // A value that is not a String still throws ClassCastException at the cast, and any other
        // id returns false.
        if (130 == variableId) {
            // the variable is accepted but not bound to any view of this layout
            String subTitle = (String) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
