/*
 * Manages the snap registration terms sheet, whose own views receive no bound values. Its only
 * bound work is running the included title binding's pending bindings. Bit 0x8 marks a full
 * invalidation and bit 0x1 a change reported by the title, and both are cleared on every pass.
 * setVariable accepts two variable ids without keeping their values, while invalidation, pending
 * checks and the lifecycle owner are passed on to the title binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.syralor.soldout.R;

public class SheetSnapRegisterTermsOfUseBindingImpl extends SheetSnapRegisterTermsOfUseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Records that the view at index 1 contains the title include at slot 2 of a twelve-slot
        // array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        // Maps nine view ids to slots 3 through 11.
        sViewsWithIds.put(2131366073, 3);
        sViewsWithIds.put(2131363031, 4);
        sViewsWithIds.put(2131365859, 5);
        sViewsWithIds.put(2131363030, 6);
        sViewsWithIds.put(2131365858, 7);
        sViewsWithIds.put(2131365857, 8);
        sViewsWithIds.put(2131363029, 9);
        sViewsWithIds.put(2131366072, 10);
        sViewsWithIds.put(2131362037, 11);
    }

    public SheetSnapRegisterTermsOfUseBindingImpl(Object bindingComponent, View root, AppCompatButton confirmButton,
            LayoutBottomSheetTitleBinding titleBinding, AppCompatTextView termsTextView) {
        super(bindingComponent, root, confirmButton, titleBinding, termsTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 only makes the binding report pending work; executeBindings does not
                // read it.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included title counts as pending for this sheet.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // the values are only type-checked; nothing is bound from them
        if (101 == variableId) {
            // A value that is not a String, for this id or for 110, throws ClassCastException
            // here, while null passes the cast.
            String termsEmploymentAgency = (String) variable;
        }
        else if (110 == variableId) {
            String title = (String) variable;
        }
        else {
            // Any id other than 101 or 110 returns false.
            variableSet = false;
        }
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
        // Only field id 0 from the title raises bit 0x1; other ids return false.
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
        synchronized(this) {
            // The flags are cleared without being read, so each pass does the same work whatever
            // was pending.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
