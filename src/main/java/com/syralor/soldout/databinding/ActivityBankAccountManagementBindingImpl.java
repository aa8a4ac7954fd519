/*
 * Connects a bank account screen's layout to BankAccountManagementViewModel. The constructor
 * collects the root, the toolbar and two included text-field bindings into fields, then
 * invalidateAll schedules the first pass. Changes arrive through setVariable (the view model) or
 * onFieldChange (observed LiveData), and each sets a bit in the shared mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, re-reads only the view model values
 * whose bits are set, writes them to the views, and finally runs the included bindings.
 * setLifecycleOwner and hasPendingBindings forward to the same three included bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.BankAccountManagementViewModel;

public class ActivityBankAccountManagementBindingImpl extends ActivityBankAccountManagementBinding {

    /**
     * Maps each parent slot to the layouts included under it: slot 0 holds the toolbar at binding
     * index 7, and slot 2 holds two copies of the custom edit text at indexes 8 and 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their indexes in the 15-slot bindings array, covering indexes 10 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_common_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_custom_edit_text","layout_custom_edit_text"},
            new int[] {8,9},
            new int[] {R.layout.layout_custom_edit_text,R.layout.layout_custom_edit_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.shimmerLayout, 10);
        sViewsWithIds.put(com.syralor.soldout.R.id.nestedScrollView, 11);
        sViewsWithIds.put(com.syralor.soldout.R.id.cardView, 12);
        sViewsWithIds.put(com.syralor.soldout.R.id.textViewBottomDescription, 13);
        sViewsWithIds.put(2131363882, 14);
    }

    public ActivityBankAccountManagementBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and fills a 15-element array whose indexes follow
        // sIncludes and sViewsWithIds, so the count here must cover the highest index used, 14.
        this(view, component, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBankAccountManagementBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Hands the objects at indexes 3 and 7 to 13 to the base class; their order must match the
        // base constructor's parameters.
        super(bindingComponent, root
            , (AppCompatButton) bindings[3]
            , (MaterialCardView) bindings[12]
            , (LayoutCustomEditTextBinding) bindings[8]
            , (LayoutCustomEditTextBinding) bindings[9]
            , (LayoutCommonToolbarBinding) bindings[7]
            , (NestedScrollView) bindings[11]
            , (ShimmerFrameLayout) bindings[10]
            , (AppCompatTextView) bindings[13]
            );
        AppCompatImageView imageView = (AppCompatImageView) bindings[14];
        this.btnSave.setTag(null);
        // Registers each included binding as contained in this one before invalidateAll below
        // invalidates them.
        setContainedBinding(this.layoutBankName);
        setContainedBinding(this.layoutAccountNumber);
        setContainedBinding(this.layoutToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Indexes 4 to 6 are cast only when present, so a layout without those views still binds.
        if (bindings[4] != null) {
            ConstraintLayout layout = (ConstraintLayout) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayout layout = (LinearLayout) bindings[5];
        }
        if (bindings[6] != null) {
            LinearLayout layout = (LinearLayout) bindings[6];
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        // The field initializer has already set mDirtyFlags to all ones by this point;
        // invalidateAll below overwrites it with 0x40.
        setRootTag(root);
        // runs the last bindings
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the static-bindings bit is set, but the masks in executeBindings (0x78,
                // 0x68, 0x70) all include 0x40, so a full invalidation also re-reads both LiveData
                // values.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, because executeBindings finishes by running
        // each of them.
        layoutToolbar.invalidateAll();
        layoutBankName.invalidateAll();
        layoutAccountNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the included bindings are asked
            // afterwards, in the same order they are executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBankName.hasPendingBindings()) {
            return true;
        }
        if (layoutAccountNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on so LiveData observed by the included bindings follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);
        layoutToolbar.setLifecycleOwner(owner);
        layoutBankName.setLifecycleOwner(owner);
        layoutAccountNumber.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the binding variable id of the view model
        if (146 == variableId) {
            // The cast throws if the object is not a BankAccountManagementViewModel; null is
            // accepted, and the next pass then reads no LiveData and disables the save button.
            this.mViewModel = (BankAccountManagementViewModel) variable;
            synchronized(this) {
                // Bit 0x20 falls inside masks 0x68 and 0x70, so a new view model makes
                // executeBindings re-read both of its LiveData values.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            // Any other variable id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; executeBindings registers
        // only slots 3 and 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstEditTextInputLayout((LayoutCustomEditTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarBindingId((LayoutCommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAccountNumberEditTextInputLayout((LayoutCustomEditTextBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSaveErrorMessage((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstEditTextInputLayout(LayoutCustomEditTextBinding ViewModelFirstEditTextInputLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true tells the caller a rebind is
        // needed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarBindingId(LayoutCommonToolbarBinding ViewModelToolbarBindingId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumberEditTextInputLayout(LayoutCustomEditTextBinding ViewModelAccountNumberEditTextInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveErrorMessage(MutableLiveData<String> ViewModelSaveErrorMessage, int fieldId) {
        // Bit 0x8 is contained only in masks 0x78 and 0x68, so a new error message refreshes the
        // helper text without touching the save button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(LiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Bit 0x10 is contained in mask 0x70 but not 0x68, so a change re-evaluates only the save
        // button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change reported while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAccountNumberErrorMessageGetValue = null;
        MutableLiveData<String> viewModelSaveErrorMessage = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        BankAccountManagementViewModel viewModel = mViewModel;
        Boolean viewModelSubmitEnabledGetValue = null;
        boolean viewModelSubmitEnabledGetValueUnbox = false;

        // 0x78 is the union of bits 3 to 6; if only the bits 0x1, 0x2 or 0x4 are set, no view
        // model value is read.
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveErrorMessage
                    viewModelSaveErrorMessage = viewModel.getSaveErrorMessage();
                }
                // Registration runs even when the LiveData is null, so slot 3 follows whichever
                // LiveData the current view model returns, or none.
                updateLiveDataRegistration(3, viewModelSaveErrorMessage);

                if (viewModelSaveErrorMessage != null) {
                    // read viewModel.saveErrorMessage.getValue()
                    viewModelAccountNumberErrorMessageGetValue = viewModelSaveErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(4, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false. With no view model or no value yet,
                // the save button is disabled; a value of true enables it.
                viewModelSubmitEnabledGetValueUnbox = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.btnSave.setEnabled(viewModelSubmitEnabledGetValueUnbox);
        }
        // The string resources and the clear-button settings are written only on a full
        // invalidation, since nothing else sets bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutBankName.setErrorText(getRoot().getResources().getString(2131951724));
            this.layoutBankName.setHint(getRoot().getResources().getString(2131951723));
            this.layoutBankName.setClearButtonVisible(Boolean.FALSE);
            this.layoutAccountNumber.setErrorText(getRoot().getResources().getString(2131951727));
            this.layoutAccountNumber.setHint(getRoot().getResources().getString(2131951726));
            this.layoutAccountNumber.setClearButtonVisible(Boolean.FALSE);
            this.layoutToolbar.setTitle(getRoot().getResources().getString(2131951728));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs when bit 0x8, 0x20 or 0x40 is set and passes the saveErrorMessage LiveData read
            // above.
            this.layoutBankName.setHelperText(viewModelSaveErrorMessage);
        }
        // The included bindings run last, so they see the values passed to them earlier in this
        // same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBankName);
        executeBindingsOn(layoutAccountNumber);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstEditTextBinding
        flag 1 (0x2L): toolbarBindingId
        flag 2 (0x4L): secondEditTextBinding
        flag 3 (0x8L): viewModel.saveErrorMessage
        flag 4 (0x10L): viewModel.submitEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): static bindings
    flag mapping end*/
}
