/*
 * Binds a JoinViewModel and fixed string resources into seven included layouts: a toolbar, a
 * bottom button, four text-input layouts and an agreement layout. Each of three events sets one
 * bit in mDirtyFlags under synchronized(this): a new view model through setVariable, a change in
 * one of nine observed LiveData fields, or a change in an include. executeBindings later takes and
 * clears those bits. It re-fetches and re-registers only the LiveData groups whose mask matches,
 * pushes them into the includes, and finally runs each include's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding first and then on every
 * include.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.ui.screen.login.join.JoinViewModel;

public class ActivityJoinBindingImpl extends ActivityJoinBinding {

    /**
     * Ten view slots in all. View 0 hosts the toolbar and bottom button at slots 2 and 3, and view
     * 1 hosts the five form layouts at slots 4 to 8. The password layout is listed twice, so it
     * yields two separate bindings at slots 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The scroll view gets slot 9, the last of the ten slots counted in sIncludes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button"},
            new int[] {2, 3},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar,
                com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_edit_text", "layout_custom_pw_edit_text", "layout_custom_pw_edit_text", "layout_custom_edit_text", "layout_join_agreement"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.syralor.soldout.R.layout.layout_custom_edit_text,
                com.syralor.soldout.R.layout.layout_custom_pw_edit_text,
                com.syralor.soldout.R.layout.layout_custom_pw_edit_text,
                com.syralor.soldout.R.layout.layout_custom_edit_text,
                com.syralor.soldout.R.layout.layout_join_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.scroll_view, 9);
    }

    public ActivityJoinBindingImpl(Object bindingComponent, View root, LayoutJoinAgreementBinding joinAgreement,
            LayoutCommonBottomButtonBinding bottomButton, LayoutCustomEditTextBinding userIdInput,
            LayoutCustomEditTextBinding nameInput, LayoutCustomPwEditTextBinding passwordInput,
            LayoutCustomPwEditTextBinding passwordConfirmInput, LayoutCommonToolbarBinding toolbar) {
        super(bindingComponent, root, joinAgreement, bottomButton, userIdInput, nameInput, passwordInput,
            passwordConfirmInput, toolbar);
    }

    /**
     * No field handler sets 0x20000, and every mask tested in executeBindings contains it. One
     * pass after this redoes every LiveData lookup, the view model hand-off and the fixed resource
     * texts. Assigning rather than OR-ing drops any pending include bits, but executeBindings
     * never reads those. Each include is then invalidated too, so the whole tree is rebuilt on the
     * scheduled rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        toolbar.invalidateAll();
        bottomButton.invalidateAll();
        nameInput.invalidateAll();
        passwordInput.invalidateAll();
        passwordConfirmInput.invalidateAll();
        userIdInput.invalidateAll();
        joinAgreement.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own bits are non-zero, read under the same lock the
     * setters use. Otherwise it asks each include in turn and stops at the first one with work.
     * Bits set for include slots count here even though executeBindings ignores them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (passwordConfirmInput.hasPendingBindings()) {
            return true;
        }
        if (userIdInput.hasPendingBindings()) {
            return true;
        }
        if (joinAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives every include the same owner, so LiveData bound inside them is observed under the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        bottomButton.setLifecycleOwner(owner);
        nameInput.setLifecycleOwner(owner);
        passwordInput.setLifecycleOwner(owner);
        passwordConfirmInput.setLifecycleOwner(owner);
        userIdInput.setLifecycleOwner(owner);
        joinAgreement.setLifecycleOwner(owner);
    }

    /**
     * Only id 146 is taken, and the value is cast to JoinViewModel, so another type throws
     * ClassCastException. Any other id returns false to show it was not consumed. Bit 0x10000 sits
     * in every LiveData mask, so the next pass re-fetches all nine fields from the new model. A
     * null model leaves them all null and clears their registrations.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146: binding variable id of the view model
        if (146 == variableId) {
            this.mViewModel = (JoinViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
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
     * Routes a change in an observed slot to its handler, and each handler sets bit 1 shifted left
     * by the slot. Slots 1, 3, 5, 6, 9, 10, 12, 14 and 15 are view model LiveData, and the rest
     * are includes. For example, slot 12 (userId) sets 0x1000. An unknown slot returns false and
     * marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustomPwEditText(object, fieldId);
            case 1 :
                return onChangeViewModelName(object, fieldId);
            case 2 :
                return onChangeLayoutCustomPwEditText2(object, fieldId);
            case 3 :
                return onChangeViewModelPasswordConfirm(object, fieldId);
            case 4 :
                return onChangeLayoutCustomEditText(object, fieldId);
            case 5 :
                return onChangeViewModelLoading(object, fieldId);
            case 6 :
                return onChangeViewModelEmailCheckMessage(object, fieldId);
            case 7 :
                return onChangeLayoutCommonBottomButton(object, fieldId);
            case 8 :
                return onChangeLayoutCustomEditText2(object, fieldId);
            case 9 :
                return onChangeViewModelIdCheckMessage(object, fieldId);
            case 10 :
                return onChangeViewModelPassword(object, fieldId);
            case 11 :
                return onChangeLayoutJoinAgreement(object, fieldId);
            case 12 :
                return onChangeViewModelUserId(object, fieldId);
            case 13 :
                return onChangeLayoutCommonToolbar(object, fieldId);
            case 14 :
                return onChangeViewModelEmail(object, fieldId);
            case 15 :
                return onChangeViewModelEmailDomain(object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here counts only fieldId 0; any other id returns false, so mDirtyFlags stays
     * as it was. Include bits 0x1, 0x4, 0x10, 0x80, 0x100, 0x800 and 0x2000 appear in no mask of
     * executeBindings, so they only keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeLayoutCustomPwEditText(Object object, int fieldId) {
        LayoutCustomPwEditTextBinding binding = (LayoutCustomPwEditTextBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (name) sets 0x2, which matches mask 0x30002: the name LiveData is fetched again and
     * handed to nameInput.
     */
    private boolean onChangeViewModelName(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomPwEditText2(Object object, int fieldId) {
        LayoutCustomPwEditTextBinding binding = (LayoutCustomPwEditTextBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (passwordConfirm) sets 0x8, which matches mask 0x30008 and refreshes
     * passwordConfirmInput's input text.
     */
    private boolean onChangeViewModelPasswordConfirm(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomEditText(Object object, int fieldId) {
        LayoutCustomEditTextBinding binding = (LayoutCustomEditTextBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (loading) sets 0x20, which matches mask 0x30020 and re-evaluates the bottom button's
     * enabled state.
     */
    private boolean onChangeViewModelLoading(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailCheckMessage(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommonBottomButton(Object object, int fieldId) {
        LayoutCommonBottomButtonBinding binding = (LayoutCommonBottomButtonBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomEditText2(Object object, int fieldId) {
        LayoutCustomEditTextBinding binding = (LayoutCustomEditTextBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCheckMessage(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (password) sets 0x400. In executeBindings it passes 0x3d66a and 0x30400, so only the
     * password group is re-read and only passwordInput.setInputText runs.
     */
    private boolean onChangeViewModelPassword(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJoinAgreement(Object object, int fieldId) {
        LayoutJoinAgreementBinding binding = (LayoutJoinAgreementBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (userId) sets 0x1000, which matches mask 0x31000 and refreshes userIdInput's input
     * text.
     */
    private boolean onChangeViewModelUserId(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommonToolbar(Object object, int fieldId) {
        LayoutCommonToolbarBinding binding = (LayoutCommonToolbarBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailDomain(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed in one locked step. A change that lands while binding runs
     * sets a fresh bit and causes another pass instead of being wiped. A read phase re-fetches
     * dirty LiveData and re-registers the slots, and a write phase pushes results into the
     * includes. The child bindings run last.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelName = null;
        JoinViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPasswordConfirm = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        MutableLiveData<String> viewModelEmailCheckMessage = null;
        MutableLiveData<String> viewModelIdCheckMessage = null;
        MutableLiveData<String> viewModelPassword = null;
        MutableLiveData<String> viewModelUserId = null;
        MutableLiveData<String> viewModelEmail = null;
        MutableLiveData<String> viewModelEmailDomain = null;

        // 0x3d66a is the nine LiveData bits plus 0x10000 (new view model) and 0x20000
        // (invalidateAll). When only include bits are set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3d66aL) != 0) {


            // Each group's mask is its slot bit plus 0x30000, so it runs on its own change, on a
            // new view model, or after invalidateAll.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // This ties slot 1 to whichever LiveData the current model returns. Passing
                    // null, as happens with no view model, drops the earlier observer, so a
                    // replaced model's LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        String viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.getValue()
                        String viewModelPasswordConfirmGetValue = viewModelPasswordConfirm.getValue();
                    }
            }
            // Loading is the one group whose current value is kept. That value goes into
            // bottomButton.setEnabled, while the other groups hand the LiveData object itself to
            // an include.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailCheckMessage
                        viewModelEmailCheckMessage = viewModel.getEmailCheckMessage();
                    }
                    updateLiveDataRegistration(6, viewModelEmailCheckMessage);


                    if (viewModelEmailCheckMessage != null) {
                        // read viewModel.emailCheckMessage.getValue()
                        String viewModelEmailCheckMessageGetValue = viewModelEmailCheckMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCheckMessage
                        viewModelIdCheckMessage = viewModel.getIdCheckMessage();
                    }
                    updateLiveDataRegistration(9, viewModelIdCheckMessage);


                    if (viewModelIdCheckMessage != null) {
                        // read viewModel.idCheckMessage.getValue()
                        String viewModelIdCheckMessageGetValue = viewModelIdCheckMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(10, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        String viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
                    updateLiveDataRegistration(12, viewModelUserId);


                    if (viewModelUserId != null) {
                        // read viewModel.userId.getValue()
                        String viewModelUserIdGetValue = viewModelUserId.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(14, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        String viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailDomain
                        viewModelEmailDomain = viewModel.getEmailDomain();
                    }
                    updateLiveDataRegistration(15, viewModelEmailDomain);


                    if (viewModelEmailDomain != null) {
                        // read viewModel.emailDomain.getValue()
                        String viewModelEmailDomainGetValue = viewModelEmailDomain.getValue();
                    }
            }
        }
        // Mask 0x30000 means joinAgreement gets the model only when it is replaced or after
        // invalidateAll, never on a LiveData change.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.joinAgreement.setViewModel(viewModel);
        }
        // These fixed resource texts are applied only under 0x20000, so a new view model alone
        // does not reapply them. userIdInput and nameInput each use one resource for both error
        // text and hint.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.bottomButton.setText(getRoot().getResources().getString(2131952493));
            this.userIdInput.setErrorText(getRoot().getResources().getString(2131952494));
            this.userIdInput.setHint(getRoot().getResources().getString(2131952494));
            this.userIdInput.setClearButtonVisible(java.lang.Boolean.valueOf(false));
            this.nameInput.setErrorText(getRoot().getResources().getString(2131952495));
            this.nameInput.setHint(getRoot().getResources().getString(2131952495));
            this.nameInput.setClearButtonVisible(java.lang.Boolean.valueOf(false));
            this.passwordInput.setErrorText(getRoot().getResources().getString(2131952496));
            this.passwordInput.setHint(getRoot().getResources().getString(2131952501));
            this.passwordConfirmInput.setHint(getRoot().getResources().getString(2131952498));
            this.toolbar.setTitle(getRoot().getResources().getString(2131952483));
        }
        // The enabled state follows the loading value. It is null when there is no view model or
        // loading has no value yet.
        if ((dirtyFlags & 0x30020L) != 0) {

            this.bottomButton.setEnabled(viewModelLoadingGetValue);
        }
        // userIdInput gets the LiveData object rather than a snapshot of its value.
        if ((dirtyFlags & 0x31000L) != 0) {

            this.userIdInput.setInputText(viewModelUserId);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.userIdInput.setHelperText(viewModelEmailCheckMessage);
        }
        // nameInput also receives the LiveData object, which is null while no view model is set.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.nameInput.setInputText(viewModelName);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.nameInput.setHelperText(viewModelIdCheckMessage);
        }
        // passwordInput receives the password LiveData under mask 0x30400.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.passwordInput.setInputText(viewModelPassword);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.passwordInput.setHelperText(viewModelEmail);
        }
        // passwordConfirmInput receives its LiveData under mask 0x30008.
        if ((dirtyFlags & 0x30008L) != 0) {

            this.passwordConfirmInput.setInputText(viewModelPasswordConfirm);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.passwordConfirmInput.setHelperText(viewModelEmailDomain);
        }
        // The child bindings run after the setters above, so the values just pushed into them are
        // rendered in this same pass. The order matches invalidateAll.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomButton);
        executeBindingsOn(nameInput);
        executeBindingsOn(passwordInput);
        executeBindingsOn(passwordConfirmInput);
        executeBindingsOn(userIdInput);
        executeBindingsOn(joinAgreement);
    }
    // dirty flag
    public long mDirtyFlags;
}
