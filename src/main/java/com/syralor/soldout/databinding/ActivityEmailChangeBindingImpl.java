/*
 * Binds the email-change screen's views to an EmailChangeViewModel. Setting the view model through
 * setVariable, or a whole-object LiveData change reported through onFieldChange, sets a bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits to refresh only the affected
 * views. The toolbar, email input and bottom button are included child bindings, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three. The
 * description and error texts depend on emailStatus: when it is false, the description comes from
 * applyButtonEnabled and the error shows a resource string. The bottom button's enabled state
 * follows isDuplicateChecked.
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
import com.syralor.soldout.ui.screen.setting.list.account.email.EmailChangeViewModel;

public class ActivityEmailChangeBindingImpl extends ActivityEmailChangeBinding  {

    /**
     * Tells mapBindings which included layouts sit under which parent. Index 0, the root, holds
     * the toolbar in slot 3 and the bottom button in slot 5. Index 1, the inner ConstraintLayout,
     * holds the email input in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; they land in slots 6 to 8 of the nine-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button"},
            new int[] {3, 5},
            new int[] {R.layout.layout_common_toolbar,
                R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_edit_text"},
            new int[] {4},
            new int[] {R.layout.layout_custom_edit_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364397, 6);
        sViewsWithIds.put(2131365035, 7);
        sViewsWithIds.put(2131365930, 8);
    }

    /**
     * mapBindings walks the root once and fills a nine-element array indexed by the slot numbers
     * above, which the private constructor then unpacks.
     */
    public ActivityEmailChangeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3, 4 and 5 hold the child bindings and slot 2 holds the description text.
     */
    private ActivityEmailChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) bindings[5]
            , (com.syralor.soldout.databinding.LayoutCustomEditTextBinding) bindings[4]
            , (com.syralor.soldout.databinding.LayoutCommonToolbarBinding) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Registering each child as contained makes this binding its parent, so the child's
        // changes and rebinds are tied to this one.
        setContainedBinding(bottomButtonLayout);
        setContainedBinding(emailInputLayout);
        setContainedBinding(toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clearing the tags removes the markers the layout used so that mapBindings could find
        // these views.
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Leaves only the 0x200 bit set, so the first executeBindings runs every binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. Every mask that executeBindings tests includes 0x200, so this
        // single bit forces a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        emailInputLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or any child binding does. The
            // lock matches the one every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emailInputLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        emailInputLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 146 is the id of the "viewModel" variable
        if (146 == variableId) {
            this.mViewModel = (EmailChangeViewModel) variable;
            synchronized(this) {
                // 0x100 is part of every view-model mask (0x312, 0x304, 0x320, 0x380), so a new
                // view model rereads all of its LiveData.
                mDirtyFlags |= 0x100L;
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
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings (1, 2,
        // 4, 5 and 7), or one of the child-binding cases (0, 3 and 6). An unknown id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonLayout((com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmailStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelApplyButtonEnabled((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEmailInputLayout((com.syralor.soldout.databinding.LayoutCustomEditTextBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsDuplicateChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for BR._all, the whole-object change; any other fieldId
     * returns false, so no rebind follows.
     */
    private boolean onChangeBottomButtonLayout(com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding BottomButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.syralor.soldout.databinding.LayoutCommonToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is inside mask 0x312 but not 0x302, so an applyButtonEnabled change redraws the
     * description text but not the error text.
     */
    private boolean onChangeViewModelApplyButtonEnabled(androidx.lifecycle.LiveData<java.lang.String> ViewModelApplyButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInputLayout(com.syralor.soldout.databinding.LayoutCustomEditTextBinding EmailInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDuplicateChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDuplicateChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while bindings run
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Final text for descriptionText, chosen below from emailStatus.
        java.lang.String viewModelEmailStatusGetValueResult1ViewModelEmailStatusGetValueResult2AndroidStringForViewModelEmailStatusGetValueResult3 = null;
        EmailChangeViewModel viewModel = mViewModel;
        java.lang.String viewModelApplyButtonEnabledGetValue = null;
        java.lang.Boolean viewModelIsDuplicateCheckedGetValue = null;
        boolean viewModelEmailStatusGetValue = false;
        LiveData<java.lang.Boolean> viewModelEmailStatus = null;
        java.lang.String viewModelEmailStatusGetValueResult2 = null;
        MutableLiveData<java.lang.String> viewModelMessageText = null;
        LiveData<java.lang.Boolean> viewModelIsDuplicateChecked = null;
        MutableLiveData<java.lang.String> viewModelEmailText = null;
        LiveData<java.lang.String> viewModelApplyButtonEnabled = null;

        // 0x3b6 combines every bit that needs a view-model read. The bottom button, toolbar and
        // email input bits (0x1, 0x8, 0x40) alone skip this block.
        if ((dirtyFlags & 0x3b6L) != 0) {
            if ((dirtyFlags & 0x312L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailStatus
                        viewModelEmailStatus = viewModel.getEmailStatus();
                    }
                    // Id 1 is the localFieldId that onFieldChange routes to
                    // onChangeViewModelEmailStatus.
                    updateLiveDataRegistration(1, viewModelEmailStatus);

                    // read safeUnbox(viewModel.emailStatus.getValue())
                    viewModelEmailStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailStatus != null ? viewModelEmailStatus.getValue() : null);
                    // safeUnbox turns a missing view model or a null value into false. The 0x800
                    // bit marks true and 0x400 marks false, and only 0x400 makes the block below
                    // read applyButtonEnabled.
                    if (viewModelEmailStatusGetValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                    if ((dirtyFlags & 0x302L) != 0) {
                        dirtyFlags |= viewModelEmailStatusGetValue ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x302L) != 0) {
                        // The error text is empty when the status is true, and otherwise the
                        // resource string. It is computed only when the status, the view model or
                        // a full refresh is flagged.
                        viewModelEmailStatusGetValueResult2 = viewModelEmailStatusGetValue ? "" : getRoot().getResources().getString(2131951647);
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText = viewModel.getEmailText();
                    }
                    updateLiveDataRegistration(2, viewModelEmailText);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateLiveDataRegistration(5, viewModelMessageText);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDuplicateChecked
                        viewModelIsDuplicateChecked = viewModel.isDuplicateChecked();
                    }
                    updateLiveDataRegistration(7, viewModelIsDuplicateChecked);


                    if (viewModelIsDuplicateChecked != null) {
                        // read viewModel.isDuplicateChecked.getValue()
                        viewModelIsDuplicateCheckedGetValue = viewModelIsDuplicateChecked.getValue();
                    }
            }
        }
        // Runs only when the status just read was false, the one case that uses the
        // applyButtonEnabled text. A true status leaves registration id 4 untouched.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyButtonEnabled
                    viewModelApplyButtonEnabled = viewModel.getApplyButtonEnabled();
                }
                updateLiveDataRegistration(4, viewModelApplyButtonEnabled);


                if (viewModelApplyButtonEnabled != null) {
                    // read viewModel.applyButtonEnabled.getValue()
                    viewModelApplyButtonEnabledGetValue = viewModelApplyButtonEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // True shows a fixed resource string; false shows whatever applyButtonEnabled holds,
            // which is null if it has no value.
            if (viewModelEmailStatusGetValue) {
                viewModelEmailStatusGetValueResult1ViewModelEmailStatusGetValueResult2AndroidStringForViewModelEmailStatusGetValueResult3 = descriptionText.getResources().getString(2131951649);
            } else {
                viewModelEmailStatusGetValueResult1ViewModelEmailStatusGetValueResult2AndroidStringForViewModelEmailStatusGetValueResult3 = viewModelApplyButtonEnabledGetValue;
            }
        }

        if ((dirtyFlags & 0x380L) != 0) {
            // Passes the Boolean from isDuplicateChecked, which may be null, straight to the
            // bottom button's setEnabled.
            this.bottomButtonLayout.setEnabled(viewModelIsDuplicateCheckedGetValue);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            this.emailInputLayout.setErrorText(viewModelEmailStatusGetValueResult2);
        }
        // 0x200 comes only from invalidateAll, so the hint, clear button and titles are set once
        // per full refresh rather than on each data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.emailInputLayout.setHint(getRoot().getResources().getString(2131951646));
            this.emailInputLayout.setClearButtonVisible(Boolean.TRUE);
            this.emailInputLayout.setTitle(getRoot().getResources().getString(2131952093));
            this.toolbarLayout.setTitle(getRoot().getResources().getString(2131951648));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The child binding receives the LiveData object itself rather than its current value.
            this.emailInputLayout.setInputText(viewModelEmailText);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.emailInputLayout.setHelperText(viewModelMessageText);
        }

        if ((dirtyFlags & 0x312L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelEmailStatusGetValueResult1ViewModelEmailStatusGetValueResult2AndroidStringForViewModelEmailStatusGetValueResult3);
        }
        // Child bindings run after their variables were set above, so they draw this pass's values
        // at once.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(emailInputLayout);
        executeBindingsOn(bottomButtonLayout);
    }

    /**
     * Bits: 0x1 bottom button, 0x2 emailStatus, 0x4 emailText, 0x8 toolbar, 0x10
     * applyButtonEnabled, 0x20 messageText, 0x40 email input, 0x80 isDuplicateChecked, 0x100 view
     * model, 0x200 full refresh. Bits 0x400 to 0x2000 appear only in the local copy during
     * executeBindings. The field starts as all ones until the constructor's invalidateAll sets it
     * to 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
