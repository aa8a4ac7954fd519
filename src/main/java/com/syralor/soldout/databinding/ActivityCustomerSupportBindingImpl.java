/*
 * Binds the customer support layout, whose only bound content is the title of the included
 * toolbar. The constructor maps the inflated view tree into six slots using the include and id
 * tables, passes the two buttons and the toolbar binding to the base class, and then marks a full
 * rebind. mDirtyFlags is read and written only under synchronized(this). invalidateAll and
 * onChangeToolbar set bits in it, and executeBindings takes and clears them, then sets the toolbar
 * title when the full-rebind bit is set. The toolbar child binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.customersupport.CustomerSupportViewModel;

public class ActivityCustomerSupportBindingImpl extends ActivityCustomerSupportBinding  {

    /**
     * The root at slot 0 includes layout_common_toolbar, and its binding lands in slot 1. The size
     * 6 must match the count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_toolbar});
        // View ids go to slots 2 to 5, so bindings[4] becomes the call button and bindings[5] the
        // open-talk button in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_customer_call, 4);
        sViewsWithIds.put(R.id.btn_customer_open_talk, 5);
    }

    public ActivityCustomerSupportBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.syralor.soldout.databinding.LayoutCommonToolbarBinding) bindings[1]
            );
        // the text views are only type-checked, they are not kept
        AppCompatTextView titleView = (AppCompatTextView) bindings[3];
        AppCompatTextView descriptionView = (AppCompatTextView) bindings[2];
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout's tag is cleared just above, and then setRootTag attaches this binding
        // to the root view.
        setRootTag(root);
        // The first pass must see the full-rebind bit, or the toolbar title would never be set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x4, which is the one bit
                // executeBindings tests.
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
        // The toolbar child's pending work counts even when this binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is recognised. It returns true without storing the value or marking
        // anything dirty, and any other id returns false.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            CustomerSupportViewModel viewModel = (CustomerSupportViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so both bindings follow one lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syralor.soldout.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 records bit 0x1. Returning true tells the caller that a change was
        // recorded.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952179));
        }
        // The toolbar runs after its title is set above, so the new title applies in this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flags: 0x1 toolbar changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
