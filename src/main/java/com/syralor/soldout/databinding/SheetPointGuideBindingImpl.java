/*
 * Drives the point guide sheet's bindings. A full invalidation sets bit 0x2, and the next
 * executeBindings writes a fixed string resource into the included title binding as its
 * description and then runs that child's pending bindings. Bit 0x1 records a change reported by
 * the title binding, and every flag access holds the object's lock. The sheet takes no variables,
 * while lifecycle owner, invalidation and pending checks are all passed on to the title binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.R;

public class SheetPointGuideBindingImpl extends SheetPointGuideBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Records that the view at index 0 contains an include of layout_bottom_sheet_title, whose
        // binding takes index 1 of the three-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 2.
        sViewsWithIds.put(2131364622, 2);
    }

    public SheetPointGuideBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            LayoutBottomSheetTitleBinding titleBinding, RecyclerView recyclerView) {
        super(bindingComponent, root, constraintLayout, titleBinding, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next pass rewrite the title description; the title
                // binding is invalidated as well so that its own views refresh too.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this sheet even when this
        // binding's own flags are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, although no variable is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutBottomSheetTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 marks the sheet dirty; any other id reported by the title is returned as
        // unhandled.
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The description is set only after a full invalidation, so a title change that raises
        // only 0x1 leaves it alone; the executeBindingsOn call below still runs the title's
        // pending bindings on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBinding.setDescription(getRoot().getResources().getString(2131952835));
        }
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
