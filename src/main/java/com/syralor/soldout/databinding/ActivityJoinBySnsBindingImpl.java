/*
 * Binds a JoinBySnsViewModel into a close-toolbar include, a bottom button, an agreement include
 * and two text views. A new model, a change in one of three LiveData fields, or a change in an
 * include sets one bit in mDirtyFlags under synchronized(this). executeBindings takes and clears
 * the bits, re-fetches the matching LiveData and re-registers their slots. It then writes the
 * button state, the title and subtitle, and runs each include's bindings. Bit 0x40 marks a new
 * view model and 0x80 marks invalidateAll.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.ui.screen.login.join.sns.JoinBySnsViewModel;

public class ActivityJoinBySnsBindingImpl extends ActivityJoinBySnsBinding {

    /**
     * View 0 hosts toolbarClose and bottomButton at slots 4 and 5, and view 1 hosts joinAgreement
     * at slot 6, out of ten slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar_close", "layout_common_bottom_button"},
            new int[] {4, 5},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar_close,
                com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(1, 
            new String[] {"layout_join_agreement"},
            new int[] {6},
            new int[] {com.syralor.soldout.R.layout.layout_join_agreement});
        // Three resource ids, including title_text and caution_text, take the remaining slots 7 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.title_text, 7);
        sViewsWithIds.put(com.syralor.soldout.R.id.caution_text, 8);
        sViewsWithIds.put(2131366017, 9);
    }

    public ActivityJoinBySnsBindingImpl(Object bindingComponent, View root, LayoutJoinAgreementBinding joinAgreement,
            LayoutCommonBottomButtonBinding bottomButton, LayoutCommonToolbarCloseBinding toolbarClose,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, joinAgreement, bottomButton, toolbarClose, titleText, subtitleText);
    }

    /**
     * 0x80 is in every mask executeBindings tests, so the next pass reloads all three LiveData
     * fields, the view model hand-off and the fixed texts. Each include is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbarClose.invalidateAll();
        bottomButton.invalidateAll();
        joinAgreement.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first, then each include, and stops at the first
     * one with pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarClose.hasPendingBindings()) {
            return true;
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        if (joinAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to all three includes so their LiveData observers share this binding's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarClose.setLifecycleOwner(owner);
        bottomButton.setLifecycleOwner(owner);
        joinAgreement.setLifecycleOwner(owner);
    }

    /**
     * Bit 0x40 is in masks 0xc2, 0xc8, 0xe0 and 0xc0. A new model therefore re-fetches
     * loginStatus, requiredAgreed and titleText and is handed to joinAgreement, but the fixed
     * texts under 0x80 are not reapplied. A value of another type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146: binding variable id of the view model
        if (146 == variableId) {
            this.mViewModel = (JoinBySnsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        // Slots 1, 3 and 5 are LiveData fields, and the rest are includes. The dirty bit is 1
        // shifted left by the slot: slot 3 (requiredAgreed) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonBottomButton(object, fieldId);
            case 1 :
                return onChangeViewModelLoginStatus(object, fieldId);
            case 2 :
                return onChangeLayoutCommonToolbarClose(object, fieldId);
            case 3 :
                return onChangeViewModelRequiredAgreed(object, fieldId);
            case 4 :
                return onChangeLayoutJoinAgreement(object, fieldId);
            case 5 :
                return onChangeViewModelTitleText(object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks anything. The include bits 0x1, 0x4 and 0x10 appear in no mask of
     * executeBindings, so they only keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeLayoutCommonBottomButton(Object object, int fieldId) {
        LayoutCommonBottomButtonBinding binding = (LayoutCommonBottomButtonBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginStatus(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommonToolbarClose(Object object, int fieldId) {
        LayoutCommonToolbarCloseBinding binding = (LayoutCommonToolbarCloseBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequiredAgreed(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJoinAgreement(Object object, int fieldId) {
        LayoutJoinAgreementBinding binding = (LayoutJoinAgreementBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits in one locked step means a change arriving mid-pass sets a new
     * bit and gets its own pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelLoginStatus = null;
        LiveData<String> viewModelTitleText = null;
        JoinBySnsViewModel viewModel = mViewModel;
        String viewModelTitleTextGetValue = null;
        LiveData<Boolean> viewModelRequiredAgreed = null;
        String viewModelLoginStatusGetValue = null;
        Boolean viewModelRequiredAgreedGetValue = null;

        // 0xea is 0x80, 0x40, 0x20, 0x8 and 0x2. When requiredAgreed changes (0x8), only the 0xc8
        // group is re-read, and only bottomButton.setEnabled runs afterwards.
        if ((dirtyFlags & 0xeaL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginStatus
                        viewModelLoginStatus = viewModel.getLoginStatus();
                    }
                    // With no view model this registers null, which drops the observer left from
                    // an earlier model.
                    updateLiveDataRegistration(1, viewModelLoginStatus);


                    if (viewModelLoginStatus != null) {
                        // read viewModel.loginStatus.getValue()
                        viewModelLoginStatusGetValue = viewModelLoginStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requiredAgreed
                        viewModelRequiredAgreed = viewModel.getRequiredAgreed();
                    }
                    updateLiveDataRegistration(3, viewModelRequiredAgreed);


                    if (viewModelRequiredAgreed != null) {
                        // read viewModel.requiredAgreed.getValue()
                        viewModelRequiredAgreedGetValue = viewModelRequiredAgreed.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(5, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
        }
        // Mask 0xc0 hands the model to joinAgreement only when it is replaced or after
        // invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.joinAgreement.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Receives null while there is no view model or no requiredAgreed value.
            this.bottomButton.setEnabled(viewModelRequiredAgreedGetValue);
        }
        // The fixed resource texts depend on 0x80 alone, so only invalidateAll sets them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bottomButton.setText(getRoot().getResources().getString(2131952493));
            this.toolbarClose.setTitle(getRoot().getResources().getString(2131952483));
        }
        // The subtitle shows loginStatus's current value, which is null when there is no model or
        // no value.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelLoginStatusGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
        }
        // The includes run after their inputs were set above, so this pass renders the new values.
        executeBindingsOn(toolbarClose);
        executeBindingsOn(bottomButton);
        executeBindingsOn(joinAgreement);
    }
    // dirty flag
    public long mDirtyFlags;
}
