/*
 * Binds the find-ID screen layout to a FindIDViewModel. The root includes a toolbar and a bottom
 * button, and a body container includes three copies of the find-id edit text layout. Each
 * view-model LiveData and each included binding owns one bit of mDirtyFlags. Observers and
 * setVariable set those bits under the object lock, and executeBindings takes and clears the whole
 * mask, re-reads only the LiveData whose bits are set, moves their observers, pushes the values
 * into the included bindings and then runs those bindings. invalidateAll sets a separate bit that
 * also applies the fixed resource strings; the constructor calls it so that the first pass does
 * everything.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.ui.screen.login.findid.FindIDViewModel;

public class ActivityFindIdBindingImpl extends ActivityFindIdBinding  {

    /**
     * Says which included layouts sit inside which parent slot. Slot 0 (the root) holds the
     * toolbar at slot 2 and the bottom button at slot 3. Slot 1 holds three edit text layouts at
     * slots 4, 5 and 6. mapBindings uses this to place each child binding at that index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id rather than by binding tag; body_layout lands in slot 7, the last of the
     * 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button"},
            new int[] {2, 3},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar,
                com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(1, 
            new String[] {"layout_find_id_edittext", "layout_find_id_edittext", "layout_find_id_edittext"},
            new int[] {4, 5, 6},
            new int[] {com.syralor.soldout.R.layout.layout_find_id_edittext,
                com.syralor.soldout.R.layout.layout_find_id_edittext,
                com.syralor.soldout.R.layout.layout_find_id_edittext});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.body_layout, 7);
    }

    /**
     * Bits: 0x1 name error, 0x2 certify requested, 0x4 phone input, 0x8 name input, 0x10 phone
     * error, 0x20 submit enabled, 0x100 code input, 0x400 certify enabled,
     * 0x40/0x80/0x200/0x800/0x1000 the included bindings, 0x2000 the view model variable, 0x4000
     * full invalidation. It starts with all bits set, and the constructor's invalidateAll replaces
     * that with 0x4000.
     */
    public long mDirtyFlags = -1L;

    public ActivityFindIdBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns an array of 8 entries, with views
        // and included bindings at the slots given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFindIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings from slots 6, 3, 4, 5 and 2 are passed in the superclass
        // constructor's parameter order.
        super(bindingComponent, root
            , (com.syralor.soldout.databinding.LayoutFindIdEdittextBinding) bindings[6]
            , (com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) bindings[3]
            , (com.syralor.soldout.databinding.LayoutFindIdEdittextBinding) bindings[4]
            , (com.syralor.soldout.databinding.LayoutFindIdEdittextBinding) bindings[5]
            , (com.syralor.soldout.databinding.LayoutCommonToolbarBinding) bindings[2]
            );
        // Each included binding is attached to this one, so its rebinds are scheduled through this
        // binding's pass.
        setContainedBinding(this.idEditLayout);
        setContainedBinding(this.bottomButtonLayout);
        setContainedBinding(this.passwordEditLayout);
        setContainedBinding(this.nameEditLayout);
        setContainedBinding(this.toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with every LiveData guard and the fixed-text guard satisfied.
        invalidateAll();
    }

    /**
     * Replaces the mask with only 0x4000. That bit is part of every guard in executeBindings (all
     * of them are 0x6xxx masks), so the next pass re-reads every LiveData and also sets the fixed
     * strings. The included bindings are invalidated as well, and then one rebind is requested for
     * the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        toolbarLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        passwordEditLayout.invalidateAll();
        nameEditLayout.invalidateAll();
        idEditLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if any included binding has
     * pending work. The lock covers only the read of mDirtyFlags; the children are asked outside
     * it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (passwordEditLayout.hasPendingBindings()) {
            return true;
        }
        if (nameEditLayout.hasPendingBindings()) {
            return true;
        }
        if (idEditLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the view model id. Any other id returns false, which tells the caller the
     * variable does not belong to this layout. Storing the model sets 0x2000, which is in every
     * LiveData guard, so the next pass fetches each LiveData from the new model and moves its
     * observer to it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146: binding variable id of the view model
        if (146 == variableId) {
            this.mViewModel = (FindIDViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The same owner is passed to every included binding so that their LiveData observers follow
     * the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
        passwordEditLayout.setLifecycleOwner(lifecycleOwner);
        nameEditLayout.setLifecycleOwner(lifecycleOwner);
        idEditLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source changes. localFieldId is the slot used in
     * updateLiveDataRegistration (0–5, 8 and 10 for LiveData) or the slot of an included binding
     * (6, 7, 9, 11 and 12), and each handler sets that source's bit. A true result makes the
     * framework request a rebind; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCertifyRequested((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePasswordEditLayout((com.syralor.soldout.databinding.LayoutFindIdEdittextBinding) object, fieldId);
            case 7 :
                return onChangeIdEditLayout((com.syralor.soldout.databinding.LayoutFindIdEdittextBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBottomButtonLayout((com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) object, fieldId);
            case 10 :
                return onChangeViewModelCertifyEnabled((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeToolbarLayout((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 12 :
                return onChangeNameEditLayout((com.syralor.soldout.databinding.LayoutFindIdEdittextBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertifyRequested(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCertifyRequested, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included-binding bits (0x40, 0x80, 0x200, 0x800, 0x1000) appear in none of the guards in
     * executeBindings. A change there only makes the mask non-zero, so the pass runs and the
     * included bindings are executed at its end.
     */
    private boolean onChangePasswordEditLayout(com.syralor.soldout.databinding.LayoutFindIdEdittextBinding PasswordEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdEditLayout(com.syralor.soldout.databinding.LayoutFindIdEdittextBinding IdEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding BottomButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertifyEnabled(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCertifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.syralor.soldout.databinding.LayoutCommonToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameEditLayout(com.syralor.soldout.databinding.LayoutFindIdEdittextBinding NameEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock. A change that arrives during the pass then sets a
     * fresh bit for the next pass instead of being lost. Each guard is a source's own bit plus
     * 0x2000 and 0x4000, so a new view model or a full invalidation refreshes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindIDViewModel viewModel = this.mViewModel;
        String viewModelNameErrorGetValue = null;
        MutableLiveData viewModelNameError = null;
        MutableLiveData viewModelPhoneInput = null;
        MutableLiveData viewModelNameInput = null;
        boolean nameInputNotEmpty = false;
        MutableLiveData viewModelPhoneError = null;
        Boolean viewModelSubmitEnabledGetValue = null;
        MutableLiveData viewModelCodeInput = null;
        MutableLiveData viewModelCertifyEnabled = null;
        int idEditLayoutVisibility = 0;

        // 0x653f is the union of every LiveData bit with the view-model and invalidation bits; if
        // none is set, no LiveData is fetched or re-registered.
        if ((dirtyFlags & 0x653fL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    viewModelNameError = viewModel.getNameError();
                }
                // Registering slot 0 moves the observer to this LiveData, or drops it when the
                // value is null. Later changes to its value then reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelNameError);
                if (viewModelNameError != null) {
                    viewModelNameErrorGetValue = (String) viewModelNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData viewModelCertifyRequested = null;
                if (viewModel != null) {
                    viewModelCertifyRequested = viewModel.getCertifyRequested();
                }
                updateLiveDataRegistration(1, viewModelCertifyRequested);
                // safeUnbox turns a null LiveData or a null value into false. The id field stays
                // GONE until certifyRequested holds true; for example, true gives VISIBLE.
                boolean certifyRequested = ViewDataBinding.safeUnbox(viewModelCertifyRequested != null ? (Boolean) viewModelCertifyRequested.getValue() : null);
                dirtyFlags |= certifyRequested ? 0x40000L : 0x20000L;
                idEditLayoutVisibility = certifyRequested ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneInput = viewModel.getPhoneInput();
                }
                updateLiveDataRegistration(2, viewModelPhoneInput);
            }
            // The guard also includes the name-error bit 0x1, because nameEditLayoutShowError
            // depends on both the name input and the name error. A change to either one recomputes
            // it.
            if ((dirtyFlags & 0x6009L) != 0) {
                if (viewModel != null) {
                    viewModelNameInput = viewModel.getNameInput();
                }
                updateLiveDataRegistration(3, viewModelNameInput);
                // TextUtils.isEmpty treats null and "" alike, so a missing LiveData, a null value
                // and an empty string all count as no name. The result selects bit 0x10000 (name
                // entered) or 0x8000.
                nameInputNotEmpty = !TextUtils.isEmpty(viewModelNameInput != null ? (String) viewModelNameInput.getValue() : null);
                if (nameInputNotEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneError = viewModel.getPhoneError();
                }
                updateLiveDataRegistration(4, viewModelPhoneError);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(5, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGetValue = (Boolean) viewModelSubmitEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    viewModelCodeInput = viewModel.getCodeInput();
                }
                updateLiveDataRegistration(8, viewModelCodeInput);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    viewModelCertifyEnabled = viewModel.getCertifyEnabled();
                }
                updateLiveDataRegistration(10, viewModelCertifyEnabled);
            }
        }
        // the name error is only looked at when a name was entered
        boolean nameErrorEmpty = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelNameError = viewModel.getNameError();
            }
            updateLiveDataRegistration(0, viewModelNameError);
            // With name input "abc" and an error value that is null or "", this gives true; any
            // non-empty error text gives false.
            nameErrorEmpty = TextUtils.isEmpty(viewModelNameError != null ? (String) viewModelNameError.getValue() : viewModelNameErrorGetValue);
        }
        // && binds tighter than ?:, so this reads as (name sources dirty and name entered) ?
        // nameErrorEmpty : false. With name "abc" and no error text it is true; with an empty name
        // it is false whatever the error is.
        boolean nameEditLayoutShowError = (dirtyFlags & 0x6009L) != 0 && nameInputNotEmpty ? nameErrorEmpty : false;
        // Visibility is changed only when the certify flag or the model changed, so an unrelated
        // pass leaves the id field as it is.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.idEditLayout.getRoot().setVisibility(idEditLayoutVisibility);
        }
        // The fixed texts are resource strings that do not depend on the view model. They are
        // applied only on a full invalidation, not when the model is replaced.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.idEditLayout.setErrorText(getRoot().getResources().getString(2131952282));
            this.idEditLayout.setHelperText(getRoot().getResources().getString(2131952281));
            this.idEditLayout.setShowHelper(false);
            this.bottomButtonLayout.setText(getRoot().getResources().getString(2131952164));
            this.passwordEditLayout.setErrorText(getRoot().getResources().getString(2131952283));
            this.passwordEditLayout.setHelperText(getRoot().getResources().getString(2131952285));
            this.passwordEditLayout.setShowHelper(false);
            this.nameEditLayout.setErrorText(getRoot().getResources().getString(2131952286));
            this.nameEditLayout.setHelperText(getRoot().getResources().getString(2131952287));
            this.nameEditLayout.setHint(getRoot().getResources().getString(2131952280));
            this.nameEditLayout.setShowHelper(true);
            this.toolbarLayout.setTitle(getRoot().getResources().getString(2131952279));
        }
        // Each included edit text layout receives the LiveData objects themselves rather than
        // their current values. The pairs are: id field with code input and certify enabled,
        // password field with name input and name error, name field with phone input and phone
        // error.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.idEditLayout.setInputLiveData(viewModelCodeInput);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.idEditLayout.setTextLiveData(viewModelCertifyEnabled);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.bottomButtonLayout.setEnabled(viewModelSubmitEnabledGetValue);
        }
        // The guard here is 0x6008, not the 0x6009 used for the show-error flag, so a change to
        // the name error alone does not pass the name-input LiveData again.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.passwordEditLayout.setInputLiveData(viewModelNameInput);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.passwordEditLayout.setTextLiveData(viewModelNameError);
        }
        if ((dirtyFlags & 0x6009L) != 0) {
            this.nameEditLayout.setShowError(nameEditLayoutShowError);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.nameEditLayout.setInputLiveData(viewModelPhoneInput);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.nameEditLayout.setTextLiveData(viewModelPhoneError);
        }
        // Included bindings run last so that the values set on them above are applied in this same
        // pass. Each one runs only if it has pending work.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(bottomButtonLayout);
        executeBindingsOn(passwordEditLayout);
        executeBindingsOn(nameEditLayout);
        executeBindingsOn(idEditLayout);
    }
}
