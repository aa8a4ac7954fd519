/*
 * Binds the delete bid layout, which sets no values of its own. The constructor maps ten slots,
 * passes the button, content layout, title binding and divider view to the base class, and
 * registers the title binding as a child. mDirtyFlags is changed only under synchronized(this) by
 * invalidateAll and onChangeTitle. executeBindings clears it and then runs the title child's
 * pending bindings. The child is also invalidated, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidViewModel;

public class ActivityDeleteBidBindingImpl extends ActivityDeleteBidBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 1, the inner ConstraintLayout, rather than the root, and the
        // title binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title});
        // Ids go to slots 3 to 9. The super call takes slots 7, 4, 2 and 3 as deleteButton,
        // contentLayout, titleBinding and dividerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_center, 3);
        sViewsWithIds.put(R.id.space_textview, 4);
        sViewsWithIds.put(R.id.linearlayout, 5);
        sViewsWithIds.put(R.id.textview_addition_request, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
        sViewsWithIds.put(R.id.subtitle_textview, 8);
        sViewsWithIds.put(R.id.title_request_textview, 9);
    }

    public ActivityDeleteBidBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // the remaining views are only type-checked, they are not kept
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[5];
        AppCompatTextView titleRequestView = (AppCompatTextView) bindings[9];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[8];
        View additionRequestView = (View) bindings[6];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The tags of the root and the slot-1 layout are cleared just above before this binding is
        // attached to the root.
        setRootTag(root);
        // Sets the full-rebind bit and invalidates the title child, so the first pass runs its
        // bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x4 and drops any pending 0x1 from onChangeTitle.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title child keeps this binding pending even when its own flags are
        // zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 returns true, and the value is cast but neither stored nor marked
        // dirty.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            DeleteBidViewModel viewModel = (DeleteBidViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding Title, int fieldId) {
        // Only fieldId 0 sets 0x1 and reports a change.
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
            // The flags are cleared without being read, because this layout has no values to set.
            mDirtyFlags = 0;
        }
        // Runs whatever the title child has pending.
        executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1 title binding changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
