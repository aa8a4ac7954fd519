/*
 * Fills the included empty-result layout from a snap list's empty-state data. setVariable stores
 * the data and marks bit 1, invalidateAll marks bit 2 and also invalidates the included binding,
 * and a change reported by the included binding marks bit 0. executeBindings takes and clears the
 * flags under lock. When bit 1 or 2 is set, it reads the title, message, deep link and button
 * name, chooses the action text and pushes all four into the included binding. It then always runs
 * the included binding's own pending work. Lifecycle owner and pending checks are forwarded to the
 * child as well.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData;

public class ItemSnapExpandEmptyBindingImpl extends ItemSnapExpandEmptyBinding  {

    /**
     * Two bindings in total: the root at index 0, and at index 1 the binding of the included
     * layout_result_empty.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {R.layout.layout_result_empty});
    }

    public ItemSnapExpandEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills slot 0 with the root layout and slot 1 with the included layout's
        // binding object rather than a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemSnapExpandEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutResultEmptyBinding) bindings[1]
            );
        // Registers the included binding as contained in this one; the framework uses this to
        // route the child's rebinds through this parent.
        setContainedBinding(this.resultEmptyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes every full rebind refresh the whole included layout,
        // not only the four values this binding passes to it.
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
        // A pending change in the included binding counts as pending here, because executeBindings
        // runs it.
        if (resultEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (SnapListEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        resultEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other local field id is ignored.
                return onChangeResultEmptyBinding((LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultEmptyBinding(LayoutResultEmptyBinding ResultEmptyBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 only records that the child changed. executeBindings still runs the
                    // child, but does not reread the data for it.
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
        SnapListEmptyData data = mData;
        // Mask 0x6 covers the data bit and the full-rebind bit but not bit 0.
        long dataChanged = dirtyFlags & 0x6L;
        boolean hasButtonName = false;
        String buttonText = null;
        String dataEmptyTitle = null;
        String dataEmptyDeepLink = null;
        String dataEmptyButtonName = null;
        String dataEmptyMsg = null;

        if (dataChanged != 0) {
                if (data != null) {
                    dataEmptyTitle = data.getEmptyTitle();
                    dataEmptyDeepLink = data.getEmptyDeepLink();
                    dataEmptyButtonName = data.getEmptyButtonName();
                    dataEmptyMsg = data.getEmptyMsg();
                }

                // Example: a null or empty button name has length 0, so hasButtonName is false.
                hasButtonName = ViewDataBinding.safeUnbox(Boolean.valueOf((dataEmptyButtonName != null ? dataEmptyButtonName.length() : 0) > 0));
            if (dataChanged != 0) {
                dirtyFlags |= hasButtonName ? 0x10L : 0x8L;
            }
        }
        long bindFlags = dirtyFlags & 0x6L;
        if (bindFlags != 0) {
            // With no button name, the action text falls back to a string resource looked up
            // through the root view's resources.
            buttonText = hasButtonName ? dataEmptyButtonName : getRoot().getResources().getString(2131953014);
        }

        if (bindFlags != 0) {
            // A null data object sends nulls for the title, message and deep link, but still sends
            // the resource string as the action text.
            this.resultEmptyBinding.setTitle(dataEmptyTitle);
            this.resultEmptyBinding.setMessage(dataEmptyMsg);
            this.resultEmptyBinding.setActionText(buttonText);
            this.resultEmptyBinding.setDeepLink(dataEmptyDeepLink);
        }
        // Runs the child's pending bindings on every pass, including passes triggered only by bit
        // 0, so the values just set appear in the same pass.
        ViewDataBinding.executeBindingsOn(resultEmptyBinding);
    }

    // bit 0: included layout changed, bit 1: data changed, bit 2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
