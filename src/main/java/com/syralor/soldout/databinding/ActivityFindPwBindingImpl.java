/*
 * Connects a password-recovery screen's layout to a FindPWViewModel: the root view holds a toolbar
 * and a bottom button, and a nested LinearLayoutCompat holds three custom edit-text layouts. Each
 * observed LiveData, each included binding, the view model itself and the set of constant values
 * owns one bit in mDirtyFlags. onFieldChange, setVariable and invalidateAll only set bits and ask
 * for a rebind. executeBindings then takes and clears the bits under the lock and re-reads only
 * the LiveData whose sections are dirty. It pushes the results into the included bindings and
 * finally runs each include's own pending bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.ui.screen.login.findpw.FindPWViewModel;

public class ActivityFindPwBindingImpl extends ActivityFindPwBinding  {

    /**
     * Holds 8 view slots. Slot 0 (the root) includes the toolbar at slot 2 and the bottom button
     * at slot 3. Slot 1 includes the same edit-text layout three times, at slots 4, 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button"},
            new int[] {2, 3},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar,
                com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_edit_text", "layout_custom_edit_text", "layout_custom_edit_text"},
            new int[] {4, 5, 6},
            new int[] {com.syralor.soldout.R.layout.layout_custom_edit_text,
                com.syralor.soldout.R.layout.layout_custom_edit_text,
                com.syralor.soldout.R.layout.layout_custom_edit_text});
        // The scroll view gets slot 7 through its id, so mapBindings fills that slot even though
        // the constructor does not pass it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.scrollView, 7);
    }

    public ActivityFindPwBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns an array of 8 entries, laid out as
        // sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    // Called by the above constructor
    private ActivityFindPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in sIncludes; if the layout and these indices
        // drift apart, a ClassCastException or a wrong include results.
        super(bindingComponent, root
            , (LayoutCommonToolbarBinding) bindings[2]
            , (LayoutCommonBottomButtonBinding) bindings[3]
            , (LayoutCustomEditTextBinding) bindings[4]
            , (LayoutCustomEditTextBinding) bindings[5]
            , (LayoutCustomEditTextBinding) bindings[6]
            );
        // Attaches each include to this binding as its container, so the include's rebind requests
        // go through this binding.
        setContainedBinding(toolbarBinding);
        setContainedBinding(bottomButtonBinding);
        setContainedBinding(firstEditTextBinding);
        setContainedBinding(secondEditTextBinding);
        setContainedBinding(thirdEditTextBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Stores this binding on the root view, so later lookups of the root find this same
        // instance.
        setRootTag(root);
        // Sets the constant-bindings bit and schedules the first bind; up to this point
        // mDirtyFlags holds its all-ones initial value.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding's own flags are non-zero (read under the same lock the
        // writers use) or if any of the five includes has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (firstEditTextBinding.hasPendingBindings()) {
            return true;
        }
        if (secondEditTextBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdEditTextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns the bit instead of OR-ing it. Every condition mask in executeBindings
            // contains 0x2000, so this one bit makes every section run again. For example, 0x3001
            // is 0x2000 | 0x1000 | 0x1.
            mDirtyFlags = 0x2000L;
        }
        toolbarBinding.invalidateAll();
        bottomButtonBinding.invalidateAll();
        firstEditTextBinding.invalidateAll();
        secondEditTextBinding.invalidateAll();
        thirdEditTextBinding.invalidateAll();
        requestRebind();
    }

    // LiveData callbacks
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that updateLiveDataRegistration used in executeBindings.
        // For example, slot 0 is the LiveData from getPhoneError, and its handler sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondError((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeBottomButtonBinding((LayoutCommonBottomButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitButtonEnable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondInput((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeFirstEditTextBinding((LayoutCustomEditTextBinding) object, fieldId);
            case 6 :
                return onChangeThirdEditTextBinding((LayoutCustomEditTextBinding) object, fieldId);
            case 7 :
                return onChangeViewModelFirstInput((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeSecondEditTextBinding((LayoutCustomEditTextBinding) object, fieldId);
            case 9 :
                return onChangeToolbarBinding((LayoutCommonToolbarBinding) object, fieldId);
            case 10 :
                return onChangeViewModelThirdError((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstError((MutableLiveData<String>) object, fieldId);
        }
        // Unknown slots report false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the whole observed object changed. It ORs in
     * its own bit under the lock and returns true so that a rebind follows. Any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelFirstError(MutableLiveData<String> ViewModelFirstError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdInput(MutableLiveData<String> ViewModelThirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include bindings use the same scheme. Their bits (0x4, 0x20, 0x40, 0x100, 0x200) fall
     * outside the 0x3c9b mask, so they re-read no view-model data.
     */
    private boolean onChangeBottomButtonBinding(LayoutCommonBottomButtonBinding BottomButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonEnable(MutableLiveData<Boolean> ViewModelSubmitButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondInput(MutableLiveData<String> ViewModelSecondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstEditTextBinding(LayoutCustomEditTextBinding FirstEditTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdEditTextBinding(LayoutCustomEditTextBinding ThirdEditTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstInput(MutableLiveData<String> ViewModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondEditTextBinding(LayoutCustomEditTextBinding SecondEditTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdError(MutableLiveData<String> ViewModelThirdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondError(MutableLiveData<String> ViewModelSecondError, int fieldId) {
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
        // Passes the owner on to every include, so the LiveData observers inside the includes
        // follow the same lifecycle as the ones here.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bottomButtonBinding.setLifecycleOwner(lifecycleOwner);
        firstEditTextBinding.setLifecycleOwner(lifecycleOwner);
        secondEditTextBinding.setLifecycleOwner(lifecycleOwner);
        thirdEditTextBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the only variable id this binding accepts. Setting it stores the view model, sets
        // bit 0x1000 (part of every LiveData mask), notifies this binding's property listeners and
        // schedules a rebind.
        if (146 == variableId) {
            this.viewModel = (FindPWViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            // Any other id returns false, which tells the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives while the bind
        // is running sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindPWViewModel viewModel = this.viewModel;
        // These locals start as null. With no view model, the registration calls below then detach
        // their observers, and the includes receive null.
        MutableLiveData<String> viewModelSecondError = null;
        MutableLiveData<String> viewModelThirdInput = null;
        Boolean viewModelSubmitButtonEnableGetValue = null;
        MutableLiveData<String> viewModelSecondInput = null;
        MutableLiveData<String> viewModelFirstInput = null;
        MutableLiveData<String> viewModelThirdError = null;
        MutableLiveData<String> viewModelFirstError = null;

        // 0x3c9b is the union of all seven LiveData bits plus the view-model and constant bits.
        // When only include bits are dirty, none of the view-model data is re-read.
        if ((dirtyFlags & 0x3c9bL) != 0) {
            // Worked case: getPhoneError's LiveData emits, so onFieldChange sets 0x1. Then 0x1 &
            // 0x3001 is non-zero, this section re-reads it and re-registers slot 0, and later it
            // becomes the second edit text's helper text. Every other section is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        viewModelSecondError = viewModel.getPhoneError();
                    }
                    // Passing null drops the observer previously held in slot 0. Passing a
                    // different LiveData swaps the observer over to it.
                    updateLiveDataRegistration(0, viewModelSecondError);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        viewModelThirdInput = viewModel.getPhoneNumberInput();
                    }
                    updateLiveDataRegistration(1, viewModelThirdInput);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    LiveData<Boolean> viewModelSubmitButtonEnable = null;
                    if (viewModel != null) {
                        viewModelSubmitButtonEnable = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelSubmitButtonEnable);
                    // getValue may still be null before the first emission, and that null Boolean
                    // is passed on to setEnabled.
                    if (viewModelSubmitButtonEnable != null) {
                        viewModelSubmitButtonEnableGetValue = viewModelSubmitButtonEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        viewModelSecondInput = viewModel.getUserNameInput();
                    }
                    updateLiveDataRegistration(4, viewModelSecondInput);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        viewModelFirstInput = viewModel.getUserIdInput();
                    }
                    updateLiveDataRegistration(7, viewModelFirstInput);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        viewModelThirdError = viewModel.getCodeError();
                    }
                    updateLiveDataRegistration(10, viewModelThirdError);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        viewModelFirstError = viewModel.getUserIdError();
                    }
                    updateLiveDataRegistration(11, viewModelFirstError);
            }
        }
        // Runs only after invalidateAll. It fills in titles, hints and error texts from string
        // resources and hides each field's clear button.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952291));
            this.bottomButtonBinding.setText(getRoot().getResources().getString(2131952164));
            this.firstEditTextBinding.setErrorText(getRoot().getResources().getString(2131952292));
            this.firstEditTextBinding.setHint(getRoot().getResources().getString(2131952293));
            this.firstEditTextBinding.setClearButtonVisible(Boolean.FALSE);
            this.secondEditTextBinding.setErrorText(getRoot().getResources().getString(2131952283));
            this.secondEditTextBinding.setHint(getRoot().getResources().getString(2131952285));
            this.secondEditTextBinding.setClearButtonVisible(Boolean.FALSE);
            this.thirdEditTextBinding.setErrorText(getRoot().getResources().getString(2131952286));
            this.thirdEditTextBinding.setHint(getRoot().getResources().getString(2131952287));
            this.thirdEditTextBinding.setTitle(getRoot().getResources().getString(2131952164));
            this.thirdEditTextBinding.setClearButtonVisible(Boolean.FALSE);
        }
        // The button's enabled state uses the value captured above, not the LiveData.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.bottomButtonBinding.setEnabled(viewModelSubmitButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The LiveData objects themselves, not their current values, are handed to the
            // edit-text includes for input and helper text.
            this.firstEditTextBinding.setInputText(viewModelFirstInput);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.firstEditTextBinding.setHelperText(viewModelFirstError);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.secondEditTextBinding.setInputText(viewModelSecondInput);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.secondEditTextBinding.setHelperText(viewModelSecondError);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.thirdEditTextBinding.setInputText(viewModelThirdInput);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.thirdEditTextBinding.setHelperText(viewModelThirdError);
        }
        // Runs after the setters above, so each include binds the values it was just given in this
        // same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(bottomButtonBinding);
        ViewDataBinding.executeBindingsOn(firstEditTextBinding);
        ViewDataBinding.executeBindingsOn(secondEditTextBinding);
        ViewDataBinding.executeBindingsOn(thirdEditTextBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondError
        flag 1 (0x2L): viewModel.thirdInput
        flag 2 (0x4L): bottomButtonBinding
        flag 3 (0x8L): viewModel.submitButtonEnable
        flag 4 (0x10L): viewModel.secondInput
        flag 5 (0x20L): firstEditTextBinding
        flag 6 (0x40L): thirdEditTextBinding
        flag 7 (0x80L): viewModel.firstInput
        flag 8 (0x100L): secondEditTextBinding
        flag 9 (0x200L): toolbarBinding
        flag 10 (0x400L): viewModel.thirdError
        flag 11 (0x800L): viewModel.firstError
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): constant bindings
    flag mapping end*/
}
