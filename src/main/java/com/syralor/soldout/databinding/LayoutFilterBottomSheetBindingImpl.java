/*
 * Holds no variables of its own and forwards binding work to the included title layout.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * titleLayout. That way the title refreshes, reports pending work and observes lifecycle together
 * with its parent.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.R;

public class LayoutFilterBottomSheetBindingImpl extends LayoutFilterBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The binding array has 6 slots. The title's binding fills slot 2 and is included inside
        // the view at slot 1, while sViewsWithIds sends three plain view ids to slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363417, 3);
        sViewsWithIds.put(2131363416, 4);
        sViewsWithIds.put(2131364536, 5);
    }

    public LayoutFilterBottomSheetBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            LayoutBottomSheetTitleBinding titleLayout, RecyclerView filterList) {
        super(bindingComponent, root, rootLayout, titleLayout, filterList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh reach the title's own bindings.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, because executeBindings runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title needs the same owner for any LiveData it observes.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutBottomSheetTitleBinding TitleLayout, int fieldId) {
        // fieldId 0 means the title binding as a whole changed. The bit it sets is cleared by the
        // next executeBindings with no other effect.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's bindings as part of this pass, after this binding's bits are cleared.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
