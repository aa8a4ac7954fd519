/*
 * Binds the change-password screen's views to an AccountChangePwViewModel and keeps them in step
 * in both directions. Setting the view model, a change in one of its LiveData values, or
 * invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. Three inverse listeners
 * copy what the user types in the three edit fields back into the matching LiveData, which marks
 * the binding dirty again. The included toolbar binding is invalidated, bound and given the
 * lifecycle owner together with this one.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.account.chnagepw.AccountChangePwViewModel;

public class ActivityAccountChangePwBindingImpl extends ActivityAccountChangePwBinding {

    /**
     * Fourteen binding slots: slot 0 is the root layout, which includes the common toolbar layout,
     * and that toolbar's binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 13, so mapBindings can also place views that carry no
     * binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{7}, new int[]{R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365038, 8);
        sViewsWithIds.put(2131364957, 9);
        sViewsWithIds.put(2131365037, 10);
        sViewsWithIds.put(2131365040, 11);
        sViewsWithIds.put(2131364958, 12);
        sViewsWithIds.put(2131364956, 13);
    }

    /**
     * One bit per source of change: 0x1 to 0x40 match the LiveData slots 0 to 6, 0x80 is the view
     * model and 0x100 a full rebind. Starting at -1 leaves every bit set until the first
     * executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountChangePwBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and fills a 14-entry array indexed by binding
        // slot, which the private constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAccountChangePwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot. Slot 10 is one of the id-only
        // slots from sViewsWithIds, and slot 7 holds the included toolbar binding.
        super(bindingComponent, root
                , (AppCompatButton) bindings[6]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (LayoutCommonToolbarBinding) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[3]
        );
        // Clearing the tags after mapping removes the slot markers that mapBindings used to find
        // these views.
        this.submitButton.setTag(null);
        this.currentPwInput.setTag(null);
        this.newPwInput.setTag(null);
        this.confirmPwInput.setTag(null);
        // Registers the toolbar as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pwDescView.setTag(null);
        this.pwTitleView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x100, so the first pass binds every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x100 is part of every mask that
            // executeBindings tests.
            mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while any bit is set here or while the toolbar binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 146 is accepted; any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable was not handled here.
        boolean variableSet = true;
        // 146 is the binding variable id of the view model
        if (146 == variableId) {
            this.mViewModel = (AccountChangePwViewModel) variable;
            synchronized (this) {
                // Bit 0x80 is in every field mask of executeBindings, so a new view model causes
                // all six LiveData to be re-read and re-registered on the next pass.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding observes its own LiveData, so it needs the same owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 loadingState, 2
        // pwErrorAlert, 3 submitEnabled, 4 newPwHint, 5 newPw, 6 confirmPw), and fieldId 0 means
        // the LiveData value itself changed. Returning true sets the slot's bit and lets the base
        // class schedule a rebind; any other pair is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitEnabled = false;
        String viewModelLoadingState = null;
        String viewModelNewPw = null;
        AccountChangePwViewModel viewModel = mViewModel;
        String viewModelConfirmPw = null;
        String viewModelPwErrorAlert = null;
        String viewModelNewPwHint = null;
        int viewModelNewPwVisibility = 0;
        int viewModelConfirmPwVisibility = 0;
        LiveData<Boolean> viewModelSubmitEnabledJavaLangObjectNull = null;
        LiveData<String> viewModelLoadingStateJavaLangObjectNull = null;
        LiveData<String> viewModelPwErrorAlertJavaLangObjectNull = null;
        LiveData<String> viewModelConfirmPwJavaLangObjectNull = null;
        LiveData<String> viewModelNewPwHintJavaLangObjectNull = null;
        LiveData<String> viewModelNewPwJavaLangObjectNull = null;

        // 0x1fd covers every bit from 0x1 to 0x100 except 0x2, so the view model is read only when
        // one of its values, the view model itself or a full rebind is dirty.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Each block re-reads one LiveData when its own bit, the view-model bit 0x80 or the
            // full-rebind bit 0x100 is set; for loadingState, 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.loadingState
                viewModelLoadingStateJavaLangObjectNull = (viewModel != null) ? viewModel.getLoadingState() : null;
                // Re-registering at slot 0 moves observation to the current LiveData object, so
                // after a view-model swap the new LiveData drives the views.
                updateLiveDataRegistration(0, viewModelLoadingStateJavaLangObjectNull);

                if (viewModelLoadingStateJavaLangObjectNull != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingState = viewModelLoadingStateJavaLangObjectNull.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.pwErrorAlert
                viewModelPwErrorAlertJavaLangObjectNull = (viewModel != null) ? viewModel.getPwErrorAlert() : null;
                updateLiveDataRegistration(2, viewModelPwErrorAlertJavaLangObjectNull);

                if (viewModelPwErrorAlertJavaLangObjectNull != null) {
                    // read viewModel.pwErrorAlert.getValue()
                    viewModelPwErrorAlert = viewModelPwErrorAlertJavaLangObjectNull.getValue();
                }
            }
            // safeUnbox below turns a missing LiveData or a null value into false, so the submit
            // button stays disabled until submitEnabled actually holds true.
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.submitEnabled
                viewModelSubmitEnabledJavaLangObjectNull = (viewModel != null) ? viewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(3, viewModelSubmitEnabledJavaLangObjectNull);

                // read viewModel.submitEnabled.getValue()
                viewModelSubmitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabledJavaLangObjectNull != null
                        ? viewModelSubmitEnabledJavaLangObjectNull.getValue() : null);
                dirtyFlags |= viewModelSubmitEnabled ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.newPwHint
                viewModelNewPwHintJavaLangObjectNull = (viewModel != null) ? viewModel.getNewPwHint() : null;
                updateLiveDataRegistration(4, viewModelNewPwHintJavaLangObjectNull);

                if (viewModelNewPwHintJavaLangObjectNull != null) {
                    // read viewModel.newPwHint.getValue()
                    viewModelNewPwHint = viewModelNewPwHintJavaLangObjectNull.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.newPw
                viewModelNewPwJavaLangObjectNull = (viewModel != null) ? viewModel.getNewPw() : null;
                updateLiveDataRegistration(5, viewModelNewPwJavaLangObjectNull);

                if (viewModelNewPwJavaLangObjectNull != null) {
                    // read viewModel.newPw.getValue()
                    viewModelNewPw = viewModelNewPwJavaLangObjectNull.getValue();
                }
                // shown only while the text is not empty
                boolean viewModelNewPwNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        (viewModelNewPw != null ? viewModelNewPw.length() : 0) > 0));
                dirtyFlags |= viewModelNewPwNotEmpty ? 0x1000L : 0x800L;
                // Example: newPw "abc" has length 3, so pwTitleView becomes VISIBLE; null or ""
                // gives length 0 and GONE.
                viewModelNewPwVisibility = viewModelNewPwNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.confirmPw
                viewModelConfirmPwJavaLangObjectNull = (viewModel != null) ? viewModel.getConfirmPw() : null;
                updateLiveDataRegistration(6, viewModelConfirmPwJavaLangObjectNull);

                if (viewModelConfirmPwJavaLangObjectNull != null) {
                    // read viewModel.confirmPw.getValue()
                    viewModelConfirmPw = viewModelConfirmPwJavaLangObjectNull.getValue();
                }
                // shown only while the text is not empty
                boolean viewModelConfirmPwNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(
                        (viewModelConfirmPw != null ? viewModelConfirmPw.length() : 0) > 0));
                dirtyFlags |= viewModelConfirmPwNotEmpty ? 0x400L : 0x200L;
                // The same rule applies to confirmPw and pwDescView: a non-empty value shows the
                // view, and an empty or null value hides it with GONE.
                viewModelConfirmPwVisibility = viewModelConfirmPwNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Example: if only submitEnabled changed, the flags are 0x8, and 0x8 & 0x188 is
            // nonzero. Only the button is touched and the other view blocks are skipped.
            this.submitButton.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // currentPwInput shows newPwHint, and firstInputandroidTextAttrChanged writes edits
            // back into that same LiveData, so the two stay paired.
            TextViewBindingAdapter.setText(this.currentPwInput, viewModelNewPwHint);
        }
        // This runs only on a full rebind. setTextWatcher swaps out the watcher it set earlier, so
        // repeated invalidateAll calls do not stack listeners. The toolbar title is set from a
        // string resource here.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.currentPwInput, null, null, null, firstInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPwInput, null, null, null, secondInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPwInput, null, null, null, thirdInputandroidTextAttrChanged);
            this.toolbar.setTitle(getRoot().getResources().getString(2131951644));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // newPwInput is paired with loadingState in both directions through
            // secondInputandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.newPwInput, viewModelLoadingState);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // confirmPwInput is paired with pwErrorAlert in both directions through
            // thirdInputandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.confirmPwInput, viewModelPwErrorAlert);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.pwDescView, viewModelConfirmPw);
            this.pwDescView.setVisibility(viewModelConfirmPwVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.pwTitleView, viewModelNewPw);
            this.pwTitleView.setVisibility(viewModelNewPwVisibility);
        }
        // Runs any pending toolbar bindings now, in the same pass as this binding's views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Reads currentPwInput's text and stores it in newPwHint; if the view model or its LiveData is
     * null, the edit is dropped. setValue marks slot 4 dirty, so the next pass sets the field to
     * the text it already holds.
     */
    public final InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.newPwHint.getValue()
            //         is viewModel.newPwHint.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(currentPwInput);
            AccountChangePwViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelNewPwHint = viewModel.getNewPwHint();
                boolean viewModelNewPwHintJavaLangObjectNull = (viewModelNewPwHint) != (null);
                if (viewModelNewPwHintJavaLangObjectNull) {
                    viewModelNewPwHint.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for newPwInput: its text goes into loadingState, which marks slot 0 dirty.
     */
    public final InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.loadingState.getValue()
            //         is viewModel.loadingState.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPwInput);
            AccountChangePwViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelLoadingState = viewModel.getLoadingState();
                boolean viewModelLoadingStateJavaLangObjectNull = (viewModelLoadingState) != (null);
                if (viewModelLoadingStateJavaLangObjectNull) {
                    viewModelLoadingState.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for confirmPwInput: its text goes into pwErrorAlert, which marks slot 2 dirty.
     */
    public final InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.pwErrorAlert.getValue()
            //         is viewModel.pwErrorAlert.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPwInput);
            AccountChangePwViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPwErrorAlert = viewModel.getPwErrorAlert();
                boolean viewModelPwErrorAlertJavaLangObjectNull = (viewModelPwErrorAlert) != (null);
                if (viewModelPwErrorAlertJavaLangObjectNull) {
                    viewModelPwErrorAlert.setValue(callbackArg_0);
                }
            }
        }
    };
}
