/*
 * Binds the point registration screen: an included text input receives the view model's input
 * text, error message and a fixed hint, the submit button follows a boolean LiveData, and an
 * included toolbar gets a fixed title. Three LiveData fields are observed under local ids 1, 2 and
 * 4; each value change, a new view model or a full refresh sets a bit in mDirtyFlags.
 * executeBindings then recomputes only the groups whose mask overlaps those bits, and lifecycle
 * owner, invalidation and pending checks are passed down to both included bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.ui.screen.point.register.PointRegisterViewModel;

public class ActivityPointRegisterBindingImpl extends ActivityPointRegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots; root view 0 holds the toolbar include in slot 2 and the custom edit text
        // include in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_custom_edit_text"},
            new int[] {2, 3},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar, com.syralor.soldout.R.layout.layout_custom_edit_text});
    }

    public ActivityPointRegisterBindingImpl(Object bindingComponent, View root, AppCompatButton submitButton,
            LayoutCustomEditTextBinding customEditText, LayoutCommonToolbarBinding commonToolbar) {
        super(bindingComponent, root, submitButton, customEditText, commonToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the initial-values bit and belongs to every group mask in
                // executeBindings (0x62, 0x64, 0x70), so a full refresh re-reads all three
                // LiveData fields and resets the fixed texts.
                mDirtyFlags = 0x40L;
        }
        commonToolbar.invalidateAll();
        customEditText.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (customEditText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        commonToolbar.setLifecycleOwner(owner);
        customEditText.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            // Bit 0x20 is also part of each group mask, so on the next pass all three LiveData
            // registrations move to the new model; a null model clears them and leaves the button
            // disabled.
            viewModel = (PointRegisterViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map one to one onto dirty bits: 0 edit text binding 0x1, 1 errorMessage 0x2, 2
        // inputText 0x4, 3 toolbar binding 0x8, 4 submitEnabled 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomEditText((com.syralor.soldout.databinding.LayoutCustomEditTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomEditText(com.syralor.soldout.databinding.LayoutCustomEditTextBinding CustomEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syralor.soldout.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitEnabledGetValue = false;
        MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        MutableLiveData<java.lang.String> viewModelInputText = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.String viewModelInputTextGetValue = null;
        PointRegisterViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabledBoxed = null;

        // 0x76 covers every bit that can change a value read from the view model; flags from the
        // included bindings alone (0x1, 0x8) skip all reads.
        if ((dirtyFlags & 0x76L) != 0) {


            // 0x62 is a new error message, a new view model, or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Registered under local id 1 even when null, so a replaced model's error
                    // LiveData stops being watched.
                    updateLiveDataRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            // 0x64 is a new input text, a new view model, or a full refresh; for example an
            // inputText update sets only 0x4, leaving error text and button state untouched.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateLiveDataRegistration(2, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }
            }
            // 0x70 is a new submitEnabled value, a new view model, or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateLiveDataRegistration(4, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledBoxed = viewModelSubmitEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabledBoxed);
                    dirtyFlags |= viewModelSubmitEnabledGetValue ? 0x100L : 0x80L;
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Written under the same mask as the read, so the button state only changes when
            // submitEnabled was just recomputed.
            this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Hint, hidden clear button and title come from fixed values and are set only on a
            // full refresh.
            this.customEditText.setHint(getRoot().getResources().getString(2131952839));
            this.customEditText.setClearButtonVisible(false);
            this.commonToolbar.setTitle(getRoot().getResources().getString(2131952840));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes the LiveData object itself rather than its current value, so the included
            // binding holds the same instance the view model owns; it is re-sent only when that
            // reference may have changed.
            this.customEditText.setInputText(viewModelInputText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null model, LiveData or value sets a null error text.
            this.customEditText.setErrorText(viewModelErrorMessageGetValue);
        }
        // Included bindings run last so they apply the values just pushed into them in this pass.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(customEditText);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): customEditText
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.inputText
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.submitEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial values
        flag 7 (0x80L): viewModel.submitEnabled is false
        flag 8 (0x100L): viewModel.submitEnabled is true
    flag mapping end*/
}
