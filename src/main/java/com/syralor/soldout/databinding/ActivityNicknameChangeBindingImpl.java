/*
 * Keeps the nickname change screen in step with a NicknameChangeViewModel. Its four LiveData
 * fields, the three included bindings, setVariable and invalidateAll each set a bit in
 * mDirtyFlags. executeBindings clears the bits under the lock, re-reads only the LiveData whose
 * bits are set, and pushes the results into the edit text, bottom button, toolbar and title before
 * running the includes. Bits: 0x1 toolbar, 0x2 errorText, 0x4 bottom button, 0x8 resultMessage,
 * 0x10 edit text, 0x20 inputText, 0x40 buttonEnabled, 0x80 view model, 0x100 full invalidation.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.profile.nickname.NicknameChangeViewModel;

@SuppressWarnings("unchecked")
public class ActivityNicknameChangeBindingImpl extends ActivityNicknameChangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are the ConstraintLayouts that host includes, 2 is the title text, 3
        // to 5 are the toolbar, edit text and bottom button bindings, and 6 to 8 are the views
        // listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button"},
            new int[] {3, 5},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar, com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_edit_text"},
            new int[] {4},
            new int[] {com.syralor.soldout.R.layout.layout_custom_edit_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    public long mDirtyFlags = -1L;

    public ActivityNicknameChangeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNicknameChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutCommonBottomButtonBinding) bindings[5]
            , (LayoutCustomEditTextBinding) bindings[4]
            , (LayoutCommonToolbarBinding) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Registering the three includes as contained routes their rebind requests through this
        // binding, so they update in its pass.
        setContainedBinding(this.bottomButtonLayout);
        setContainedBinding(this.customEditTextLayout);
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
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes each view, including the constant hint, helper text and titles.
                mDirtyFlags = 0x100L;
        }
        commonToolbar.invalidateAll();
        customEditTextLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Dirty state in any of the three includes also counts as pending for the screen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (customEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false. For id 140 the view model is stored, and bit 0x80
        // makes each LiveData branch re-read and re-register against the new instance.
        if (140 == variableId) {
            this.mViewModel = (NicknameChangeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(140);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to all three includes lets them observe LiveData under the same
        // lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        customEditTextLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids interleave: 1, 3, 5 and 6 are the LiveData registered in executeBindings, and 0,
        // 2 and 4 are the included bindings. Each handler reacts only to BR._all and returns true
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeBottomButtonLayout((LayoutCommonBottomButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelResultMessage((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCustomEditTextLayout((LayoutCustomEditTextBinding) object, fieldId);
            case 5 :
                return onChangeViewModelInputText((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelButtonEnabled((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(LayoutCommonToolbarBinding CommonToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(MutableLiveData ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(LayoutCommonBottomButtonBinding BottomButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultMessage(MutableLiveData ViewModelResultMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomEditTextLayout(LayoutCustomEditTextBinding CustomEditTextLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(MutableLiveData ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(LiveData ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the update sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelButtonEnabled = null;
        LiveData viewModelResultMessage = null;
        NicknameChangeViewModel viewModel = mViewModel;
        String viewModelInputTextGetValue = null;
        String viewModelErrorTextGetValue = null;
        Boolean viewModelButtonEnabledGetValue = null;
        String viewModelResultMessageGetValue = null;
        MutableLiveData viewModelErrorText = null;
        MutableLiveData viewModelInputText = null;

        // 0x1ea is the union of the four LiveData masks below. Example: resultMessage emits, case
        // 3 sets 0x8, only the 0x188 branch re-reads its value, and only the title text is
        // updated.
        if ((dirtyFlags & 0x1eaL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.errorText
                                viewModelErrorText = viewModel.errorText;
                        }
                // Registering under id 1 makes later errorText emissions reach onFieldChange case
                // 1; a null LiveData removes the old observer.
                updateLiveDataRegistration(1, viewModelErrorText);

                        if (viewModelErrorText != null) {
                            viewModelErrorTextGetValue = (String) viewModelErrorText.getValue();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.resultMessage
                                viewModelResultMessage = viewModel.resultMessage;
                        }
                updateLiveDataRegistration(3, viewModelResultMessage);

                        if (viewModelResultMessage != null) {
                            // read viewModel.resultMessage.getValue()
                            viewModelResultMessageGetValue = (String) viewModelResultMessage.getValue();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.inputText
                                viewModelInputText = viewModel.inputText;
                        }
                // Observed under id 5, so an inputText change sets 0x20 and runs this branch
                // again.
                updateLiveDataRegistration(5, viewModelInputText);

                        if (viewModelInputText != null) {
                            viewModelInputTextGetValue = (String) viewModelInputText.getValue();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.buttonEnabled
                                viewModelButtonEnabled = viewModel.buttonEnabled;
                        }
                // Observed under id 6; the value stays null when the view model or its value is
                // absent.
                updateLiveDataRegistration(6, viewModelButtonEnabled);

                        if (viewModelButtonEnabled != null) {
                            // read viewModel.buttonEnabled.getValue()
                            viewModelButtonEnabledGetValue = (Boolean) viewModelButtonEnabled.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The Boolean is passed without safeUnbox, so a missing value reaches the bottom
            // button binding as null.
            this.bottomButtonLayout.setEnabled(viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Constant setup runs only on full invalidation: the hint, helper text and toolbar
            // title come from string resources, and the field is marked required. Each time this
            // block runs, the helper text is wrapped in a new MutableLiveData.
            this.customEditTextLayout.setHint(getRoot().getResources().getString(2132017587));
            this.customEditTextLayout.setRequired(Boolean.TRUE);
            this.customEditTextLayout.setHelperText(new MutableLiveData(getRoot().getResources().getString(2132017611)));
            this.commonToolbar.setTitle(getRoot().getResources().getString(2132017588));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The edit text binding is handed the inputText LiveData itself rather than its
            // current value.
            this.customEditTextLayout.setInputText(viewModelInputText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // errorText is passed by value, and it is null when there is no view model or value.
            this.customEditTextLayout.setErrorText(viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelResultMessageGetValue);
        }
        // The included bindings run last, after their inputs were set above, so they show the new
        // values in this same pass.
        ViewDataBinding.executeBindingsOn(commonToolbar);
        ViewDataBinding.executeBindingsOn(customEditTextLayout);
        ViewDataBinding.executeBindingsOn(bottomButtonLayout);
    }
}
