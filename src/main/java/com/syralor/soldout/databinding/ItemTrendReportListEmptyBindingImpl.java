/*
 * Drives the empty-state row by forwarding work to its included LayoutResultEmptyBinding.
 * Invalidation, lifecycle owner and pending-binding checks are all passed on to the child. On a
 * full rebind, executeBindings writes a fixed string resource into the child's message and then
 * runs the child's own bindings. A change reported by the child sets bit 0x1, but only bit 0x2
 * sets the message.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.syralor.soldout.R;

public class ItemTrendReportListEmptyBindingImpl extends ItemTrendReportListEmptyBinding {

    /**
     * Declares that the root at index 0 includes layout_result_empty, placed in binding slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {R.layout.layout_result_empty});
    }
    // 0x1: included layout changed, 0x2: full rebind
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views are also rebuilt on the next
        // pass.
        resultEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers wait for both levels to settle.
        if (resultEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared here, so every id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData it observes follows the same lifecycle.
        resultEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultEmptyBinding(((LayoutResultEmptyBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeResultEmptyBinding(LayoutResultEmptyBinding ResultEmptyBinding, int fieldId) {
        // Only a whole-object change (field id 0) of the child marks this binding dirty. Other
        // field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, so the message is set once and not on child-only
            // changes.
            resultEmptyBinding.setMessage(getRoot().getResources().getString(2131953062));
        }
        // Always executes the child's pending bindings after this level, including right after the
        // message is set.
        ViewDataBinding.executeBindingsOn(resultEmptyBinding);
    }

    public ItemTrendReportListEmptyBindingImpl(Object bindingComponent, View root, LayoutResultEmptyBinding resultEmptyBinding) {
        super(bindingComponent, root, resultEmptyBinding);
    }
}
