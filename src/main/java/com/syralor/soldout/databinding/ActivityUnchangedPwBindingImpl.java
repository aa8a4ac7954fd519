/*
 * Wires the password change screen to an UnchangedPwViewModel through data binding. The
 * constructor resolves the toolbar, three password input includes and a submit button from the
 * inflated layout. LiveData observers and setVariable mark bits in mDirtyFlags, and
 * executeBindings reads those bits to update only the affected views. The view model's input and
 * error LiveData objects are handed to the password includes whole, while submitEnabled is
 * unwrapped to a boolean for the submit button. All four includes are nested bindings, and
 * invalidation, pending checks, the lifecycle owner and each pass are forwarded to them in a fixed
 * order.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.login.unchangedpw.UnchangedPwViewModel;

public class ActivityUnchangedPwBindingImpl extends ActivityUnchangedPwBinding  {

    /**
     * There are two include groups. The toolbar under the root (index 0) goes to slot 3, and three
     * password input includes under the inner container (index 1) go to slots 4, 5 and 6 of the
     * 14-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 13 hold views found only by id; slots 8 and 13 become messageText and
     * confirmButton, and the others are not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_pw_edit_text", "layout_custom_pw_edit_text", "layout_custom_pw_edit_text"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_custom_pw_edit_text, R.layout.layout_custom_pw_edit_text, R.layout.layout_custom_pw_edit_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364394, 7);
        sViewsWithIds.put(2131365901, 8);
        sViewsWithIds.put(2131365902, 9);
        sViewsWithIds.put(2131363058, 10);
        sViewsWithIds.put(2131365922, 11);
        sViewsWithIds.put(2131361945, 12);
        sViewsWithIds.put(2131361966, 13);
    }

    public ActivityUnchangedPwBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and returns the 14 entries laid out by the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUnchangedPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 6 becomes currentPasswordInput, slot
        // 4 becomes newPasswordInput and slot 5 becomes confirmPasswordInput, so the field names
        // do not follow slot order.
        super(bindingComponent, root
            , (AppCompatButton) bindings[13]
            , (AppCompatButton) bindings[2]
            , (LayoutCustomPwEditTextBinding) bindings[6]
            , (LayoutCustomPwEditTextBinding) bindings[4]
            , (LayoutCustomPwEditTextBinding) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (LayoutCommonToolbarBinding) bindings[3]
            );
        // Clears the lookup tag that mapBindings used to find views bound by expressions.
        this.submitButton.setTag(null);
        // Each include becomes a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.currentPasswordInput);
        setContainedBinding(this.newPasswordInput);
        setContainedBinding(this.confirmPasswordInput);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The first pass starts from the initial flag 0x1000 alone, which every refresh mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, because 0x1000 on its own makes executeBindings re-read
                // every LiveData and reapply the static hints, error texts and toolbar setup.
                mDirtyFlags = 0x1000L;
        }
        // Each include is invalidated as well, since executeBindingsOn only runs what a child has
        // marked dirty itself.
        toolbar.invalidateAll();
        newPasswordInput.invalidateAll();
        confirmPasswordInput.invalidateAll();
        currentPasswordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with pending work; the includes are checked in the same
        // order they are executed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (newPasswordInput.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordInput.hasPendingBindings()) {
            return true;
        }
        if (currentPasswordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the id of the view model variable
        if (146 == variableId) {
            this.viewModel = (UnchangedPwViewModel) variable;
            synchronized(this) {
                // 0x800 is in every view-model refresh mask, so the next pass calls each getter on
                // the new view model and moves all LiveData registrations to it; any other
                // variable id returns false.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(146);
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
        // The owner is passed to each include so their LiveData observers share this binding's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        newPasswordInput.setLifecycleOwner(lifecycleOwner);
        confirmPasswordInput.setLifecycleOwner(lifecycleOwner);
        currentPasswordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // loginPwError, 1 newPwConfirmError, 4 newPwConfirmInput, 5 submitEnabled, 6
        // newPwSameError, 7 newPwInput and 8 loginPwInput. Slots 2, 3, 9 and 10 belong to the
        // toolbar and the three password includes. Each handler sets one bit only for fieldId 0
        // and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPwError((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwConfirmError((MutableLiveData) object, fieldId);
            case 2 :
                return onChangePwEditTextField2((LayoutCustomPwEditTextBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNewPwConfirmInput((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitEnabled((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelNewPwSameError((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelNewPwInput((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelLoginPwInput((MutableLiveData) object, fieldId);
            case 9 :
                return onChangePwEditTextField9((LayoutCustomPwEditTextBinding) object, fieldId);
            case 10 :
                return onChangePwEditTextField10((LayoutCustomPwEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPwError(MutableLiveData ViewModelLoginPwError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwConfirmError(MutableLiveData ViewModelNewPwConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include bits 0x4, 0x8, 0x200 and 0x400 are in no mask in executeBindings; an include
     * change is applied by the executeBindingsOn calls at the end of that method.
     */
    private boolean onChangePwEditTextField2(LayoutCustomPwEditTextBinding PwEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwConfirmInput(MutableLiveData ViewModelNewPwConfirmInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * submitEnabled arrives as a read-only LiveData, unlike the other view-model slots, which are
     * MutableLiveData.
     */
    private boolean onChangeViewModelSubmitEnabled(LiveData ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwSameError(MutableLiveData ViewModelNewPwSameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwInput(MutableLiveData ViewModelNewPwInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPwInput(MutableLiveData ViewModelLoginPwInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwEditTextField9(LayoutCustomPwEditTextBinding PwEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwEditTextField10(LayoutCustomPwEditTextBinding PwEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData viewModelLoginPwError = null;
        MutableLiveData viewModelNewPwConfirmError = null;
        MutableLiveData viewModelNewPwConfirmInput = null;
        boolean viewModelSubmitEnabledGetBoolean = false;
        MutableLiveData viewModelNewPwSameError = null;
        UnchangedPwViewModel viewModel = this.viewModel;
        MutableLiveData viewModelNewPwInput = null;
        MutableLiveData viewModelLoginPwInput = null;

        // 0x19f3 holds every view-model-derived bit plus 0x800 and 0x1000, and each inner mask is
        // 0x1800 plus one LiveData bit. For example, a newPwInput change sets 0x80, passes only
        // 0x1880, and re-reads just that LiveData before confirmPasswordInput.setInputText runs.
        if ((dirtyFlags & 0x19f3L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.loginPwError
                viewModelLoginPwError = (viewModel != null) ? viewModel.getLoginPwError() : null;
                // With a null view model the slot is registered with null, which drops its
                // observer and passes null on to the include.
                updateLiveDataRegistration(0, viewModelLoginPwError);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewModel.newPwConfirmError
                viewModelNewPwConfirmError = (viewModel != null) ? viewModel.getNewPwConfirmError() : null;
                updateLiveDataRegistration(1, viewModelNewPwConfirmError);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewModel.newPwConfirmInput
                viewModelNewPwConfirmInput = (viewModel != null) ? viewModel.getNewPwConfirmInput() : null;
                updateLiveDataRegistration(4, viewModelNewPwConfirmInput);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.submitEnabled
                LiveData viewModelSubmitEnabled = (viewModel != null) ? viewModel.getSubmitEnabled() : null;
                // The value read below goes through safeUnbox, which maps a null LiveData or a
                // null value to false and so leaves the submit button disabled.
                updateLiveDataRegistration(5, viewModelSubmitEnabled);

                // read viewModel.submitEnabled.getValue()
                viewModelSubmitEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewModel.newPwSameError
                viewModelNewPwSameError = (viewModel != null) ? viewModel.getNewPwSameError() : null;
                updateLiveDataRegistration(6, viewModelNewPwSameError);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewModel.newPwInput
                viewModelNewPwInput = (viewModel != null) ? viewModel.getNewPwInput() : null;
                updateLiveDataRegistration(7, viewModelNewPwInput);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewModel.loginPwInput
                viewModelLoginPwInput = (viewModel != null) ? viewModel.getLoginPwInput() : null;
                updateLiveDataRegistration(8, viewModelLoginPwInput);
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The enabled state is recomputed only when submitEnabled, the view model or the
            // initial flag changed.
            this.submitButton.setEnabled(viewModelSubmitEnabledGetBoolean);
        }
        // Hints, error texts and toolbar settings come from fixed resources and do not depend on
        // the view model, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.currentPasswordInput.setHint(getRoot().getResources().getString(2131951664));
            this.newPasswordInput.setErrorText(getRoot().getResources().getString(2131951645));
            this.newPasswordInput.setHint(getRoot().getResources().getString(2131951645));
            this.confirmPasswordInput.setErrorText(getRoot().getResources().getString(2131951665));
            this.confirmPasswordInput.setHint(getRoot().getResources().getString(2131951669));
            // Passes false to the toolbar's back visibility setting for this screen.
            this.toolbar.setBackVisible(Boolean.FALSE);
            this.toolbar.setTitle(getRoot().getResources().getString(2131951644));
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Passes the LiveData object itself rather than its current value, and does the same
            // for each setInputText and setHelperText call below.
            this.currentPasswordInput.setInputText(viewModelNewPwConfirmInput);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.currentPasswordInput.setHelperText(viewModelNewPwConfirmError);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.newPasswordInput.setInputText(viewModelLoginPwInput);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.newPasswordInput.setHelperText(viewModelLoginPwError);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.confirmPasswordInput.setInputText(viewModelNewPwInput);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.confirmPasswordInput.setHelperText(viewModelNewPwSameError);
        }
        // Child passes run after this binding's own views are set, in the same order the includes
        // are invalidated.
        executeBindingsOn(toolbar);
        executeBindingsOn(newPasswordInput);
        executeBindingsOn(confirmPasswordInput);
        executeBindingsOn(currentPasswordInput);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPwError
        flag 1 (0x2L): viewModel.newPwConfirmError
        flag 2 (0x4L): password edit text include
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.newPwConfirmInput
        flag 5 (0x20L): viewModel.submitEnabled
        flag 6 (0x40L): viewModel.newPwSameError
        flag 7 (0x80L): viewModel.newPwInput
        flag 8 (0x100L): viewModel.loginPwInput
        flag 9 (0x200L): password edit text include
        flag 10 (0x400L): password edit text include
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): initial binding of the static texts
    flag mapping end*/
}
