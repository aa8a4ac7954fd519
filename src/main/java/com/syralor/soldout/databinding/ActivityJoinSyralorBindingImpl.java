/*
 * Keeps the join screen's views in step with a JoinSyralorViewModel. setVariable, the two LiveData
 * observers and the two included bindings each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, re-reads only the
 * view-model values whose bits are set, pushes them into the button, title text and included
 * layouts, and finally runs the included bindings. Bits: 0x1 error message, 0x2 join enabled, 0x4
 * toolbar, 0x8 agreement layout, 0x10 view model, 0x20 full invalidation.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.BR;
import com.syralor.soldout.domain.model.common.webview.SyralorLoginData;
import com.syralor.soldout.ui.screen.login.join.syralor.JoinSyralorViewModel;

@SuppressWarnings("unchecked")
public class ActivityJoinSyralorBindingImpl extends ActivityJoinSyralorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the ConstraintLayouts that host includes, 2 and 3 the title text
        // and join button, 4 and 5 the toolbar and agreement bindings, and 6 to 9 the views listed
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {4},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_join_agreement"},
            new int[] {5},
            new int[] {com.syralor.soldout.R.layout.layout_join_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364361, 6);
        sViewsWithIds.put(2131365511, 7);
        sViewsWithIds.put(2131361945, 8);
        sViewsWithIds.put(2131362894, 9);
    }
    public long mDirtyFlags = -1L;

    public ActivityJoinSyralorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityJoinSyralorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[3]
            , (LayoutJoinAgreementBinding) bindings[5]
            , (LayoutCommonToolbarBinding) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.joinButton.setTag(null);
        // Marking the included bindings as contained routes their rebind requests through this
        // binding, so they update in its pass.
        setContainedBinding(this.joinAgreementLayout);
        setContainedBinding(this.commonToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so they are invalidated separately before
        // the rebind is scheduled.
        commonToolbar.invalidateAll();
        joinAgreementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar or agreement layout also keeps the screen reported as dirty.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (joinAgreementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.mViewModel = (JoinSyralorViewModel) variable;
            synchronized(this) {
                // 0x10 makes both LiveData branches in executeBindings re-read and re-register
                // against the new view model.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their LiveData under the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        joinAgreementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData registered in executeBindings, and ids 2 and 3 carry the
        // included bindings. Each handler reacts only to BR._all, sets its bit and returns true so
        // that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsJoinEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCommonToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 3 :
                return onChangeJoinAgreementLayout((LayoutJoinAgreementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJoinEnabled(MutableLiveData ViewModelIsJoinEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(LayoutCommonToolbarBinding CommonToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinAgreementLayout(LayoutJoinAgreementBinding JoinAgreementLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the view update
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoinSyralorViewModel viewModel = mViewModel;
        String viewModelErrorMessageText = null;
        LiveData viewModelIsJoinEnabled = null;
        LiveData viewModelErrorMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinEnabledGetValue = false;
        Boolean viewModelIsJoinEnabledGetValue = null;
        SyralorLoginData viewModelErrorMessageGetValue = null;

        // 0x33 is the union of the two inner masks. Example: the error LiveData emits, case 0 sets
        // 0x1, the 0x31 branch runs and the title text is refreshed, while 0x32 fails and the
        // button is left alone.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Registering under id 0 routes later emissions back to onFieldChange case 0;
                    // passing null drops the previous observer.
                    updateLiveDataRegistration(0, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = (SyralorLoginData) viewModelErrorMessage.getValue();
                    }

                    // A missing view model, LiveData or value leaves the text null, which clears
                    // the title text.
                    if (viewModelErrorMessageGetValue != null) {
                        viewModelErrorMessageText = viewModelErrorMessageGetValue.getMessage();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isJoinEnabled
                        viewModelIsJoinEnabled = viewModel.isJoinEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsJoinEnabled);

                    if (viewModelIsJoinEnabled != null) {
                        // read viewModel.isJoinEnabled.getValue()
                        viewModelIsJoinEnabledGetValue = (Boolean) viewModelIsJoinEnabled.getValue();
                    }

                    // safeUnbox turns a missing Boolean into false, so the join button stays
                    // disabled until a value is present.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsJoinEnabledGetValue);
                    // records the evaluated enabled state in the local flags
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinEnabledGetValue ? 0x80L : 0x40L;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.joinButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinEnabledGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The agreement layout is given the same view model, but only when the view model
            // changed or a full rebind runs.
            this.joinAgreementLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The toolbar title is a fixed string resource, so it is set only on full
            // invalidation.
            this.commonToolbar.setTitle(getRoot().getResources().getString(2132017952));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessageText);
        }
        // The included bindings run after their inputs were set above, so they show the new values
        // within this same pass.
        ViewDataBinding.executeBindingsOn(commonToolbar);
        ViewDataBinding.executeBindingsOn(joinAgreementLayout);
    }
}
