/*
 * Fills the bank list binding from a five-slot bindings array and keeps the included bottom-sheet
 * title binding in step with it. invalidateAll sets the static bit and invalidates the title
 * binding. executeBindings writes the title's description only when that bit is set, then runs the
 * title binding on every pass. hasPendingBindings and setLifecycleOwner forward to the title
 * binding, and setVariable reports success only for the view model id.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist.BankListViewModel;

public class ActivityBankListBindingImpl extends ActivityBankListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner constraint layout, holds the bottom-sheet title include at binding
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        // The views at indexes 3 and 4 are found by id; the constructor hands index 4 over as the
        // recycler view and index 3 as the plain view.
        sViewsWithIds.put(2131365928, 3);
        sViewsWithIds.put(2131364516, 4);
    }

    public ActivityBankListBindingImpl(View view, DataBindingComponent component) {
        // The count 5 passed to mapBindings covers indexes 0 to 4, the slots used by sIncludes and
        // sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBankListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (LayoutBottomSheetTitleBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.constraintLayout.setTag(null);
        setContainedBinding(this.bankListBindingId);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // runs the last bindings
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which overwrites the all-ones initial value; that is the
                // bit executeBindings checks before writing the description.
                mDirtyFlags = 0x4L;
        }
        bankListBindingId.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock before the title binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankListBindingId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        bankListBindingId.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the binding variable id of the view model
        if (146 == variableId) {
            // Returns true for id 146; the cast throws if the object is not a BankListViewModel.
            BankListViewModel viewModel = (BankListViewModel) variable;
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
                return onChangeViewModelBottomSheetTitle((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomSheetTitle(LayoutBottomSheetTitleBinding ViewModelBottomSheetTitle, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 and returns true so that a rebind is requested;
        // other field ids are ignored.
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
        // Flags are read and cleared together under the lock, so bits set during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.bankListBindingId.setDescription(getRoot().getResources().getString(2131951725));
        }
        // The title binding runs on every pass, after its description has been set above.
        executeBindingsOn(bankListBindingId);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankListBindingId
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
