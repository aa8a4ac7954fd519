/*
 * Binds the registered-account screen: three included bindings (toolbar, bottom button, account
 * layout) and two text views are filled from the ErrorData held in the view model's
 * registeredAccountData LiveData. setVariable stores the view model, and onFieldChange reacts to
 * changes of that LiveData and of the three includes. executeBindings then reads the current
 * ErrorData once and pushes its fields out. mDirtyFlags bits: 0x1 toolbar, 0x2 LiveData value, 0x4
 * account include, 0x8 bottom button, 0x10 view model, 0x20 full refresh.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.ErrorData;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.login.registeredaccount.RegisteredAccountViewModel;

public class ActivityRegisteredAccountBindingImpl extends ActivityRegisteredAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots; the root holds the toolbar and bottom-button includes at
        // slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "layout_common_bottom_button"},
            new int[] {4, 5},
            new int[] {R.layout.layout_common_toolbar, R.layout.layout_common_bottom_button});
        // The view at slot 1, not the root, holds the account include, which is mapped to slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_registered_account"},
            new int[] {6},
            new int[] {R.layout.layout_registered_account});
        sViewsWithIds = new SparseIntArray();
        // Only one view is found by id, the ScrollView at slot 7.
        sViewsWithIds.put(2131364920, 7);
    }

    public ActivityRegisteredAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteredAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are tagged text views; slot 3 becomes titleTextView and slot 2 becomes
        // messageTextView.
        super(bindingComponent, root
            , (LayoutCommonBottomButtonBinding) bindings[5]
            , (LayoutRegisteredAccountBinding) bindings[6]
            , (LayoutCommonToolbarBinding) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // checked cast of a bound view that the binding does not keep
        ScrollView scrollView = (ScrollView) bindings[7];
        // All three includes are registered as contained so that their rebind requests come
        // through this binding.
        setContainedBinding(this.bottomButtonBinding);
        setContainedBinding(this.registeredAccountBinding);
        setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleTextView.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        // The initial invalidateAll makes the first pass set the button and read the view model,
        // which stays null until setVariable is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is the full-refresh bit, and it lies inside mask 0x32 in
                // executeBindings, so a full refresh also rereads the LiveData.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        bottomButtonBinding.invalidateAll();
        registeredAccountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include in the order executeBindings runs them;
        // the first one with pending work returns true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (registeredAccountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Storing the view model sets bit 0x10, notifies property 146 and requests a rebind. Any
        // other id returns false.
        if (146 == variableId) {
            this.viewModel = (RegisteredAccountViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered by updateLiveDataRegistration(1, ...)
                // in executeBindings; the includes use 0, 2 and 3.
                return onChangeViewModelRegisteredAccountData((MutableLiveData<ErrorData>) object, fieldId);
            case 2 :
                return onChangeRegisteredAccount((LayoutRegisteredAccountBinding) object, fieldId);
            case 3 :
                return onChangeBottomButton((LayoutCommonBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisteredAccountData(MutableLiveData<ErrorData> ViewModelRegisteredAccountData, int fieldId) {
        // For the LiveData, fieldId 0 means its value changed; bit 0x2 lies inside mask 0x32, so
        // the next pass rereads the ErrorData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisteredAccount(LayoutRegisteredAccountBinding RegisteredAccount, int fieldId) {
        // Bits 0x1, 0x4 and 0x8 lie outside both masks tested in executeBindings, so include
        // changes only lead to running that include's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButton(LayoutCommonBottomButtonBinding BottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner goes to this binding, for its own LiveData observer, and to all three includes so
     * that their observers share the screen's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        bottomButtonBinding.setLifecycleOwner(owner);
        registeredAccountBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so updates arriving mid-pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorData viewModelRegisteredAccountDataGetValue = null;
        RegisteredAccountViewModel viewModel = this.viewModel;
        String viewModelRegisteredAccountDataGetValueLevel2 = null;
        String viewModelRegisteredAccountDataGetValueChannel = null;
        String viewModelRegisteredAccountDataGetValueLevel1 = null;
        LiveData viewModelRegisteredAccountData = null;
        String viewModelRegisteredAccountDataGetValueInfo = null;
        String viewModelRegisteredAccountDataGetValueAccountName = null;

        // Mask 0x32 covers the full-refresh (0x20), view model (0x10) and LiveData (0x02) bits.
        // After setVariable only 0x10 is set, 0x10 & 0x32 is nonzero, and so the value is reread.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registeredAccountData
                    viewModelRegisteredAccountData = viewModel.getRegisteredAccountData();
                }
                // Registration happens even when the LiveData is null, so a new view model, or
                // none, replaces the earlier observation on local field 1.
                updateLiveDataRegistration(1, viewModelRegisteredAccountData);

                if (viewModelRegisteredAccountData != null) {
                    // read viewModel.registeredAccountData.getValue()
                    viewModelRegisteredAccountDataGetValue = (ErrorData) viewModelRegisteredAccountData.getValue();
                }

                // With no view model, no LiveData or a null value, all five strings stay null and
                // are still passed on below.
                if (viewModelRegisteredAccountDataGetValue != null) {
                    // read viewModel.registeredAccountData.getValue().getTitle()
                    viewModelRegisteredAccountDataGetValueLevel2 = viewModelRegisteredAccountDataGetValue.getTitle();
                    // read viewModel.registeredAccountData.getValue().getJoinDate()
                    viewModelRegisteredAccountDataGetValueChannel = viewModelRegisteredAccountDataGetValue.getJoinDate();
                    // read viewModel.registeredAccountData.getValue().getMsg()
                    viewModelRegisteredAccountDataGetValueLevel1 = viewModelRegisteredAccountDataGetValue.getMsg();
                    // read viewModel.registeredAccountData.getValue().getType()
                    viewModelRegisteredAccountDataGetValueInfo = viewModelRegisteredAccountDataGetValue.getType();
                    // read viewModel.registeredAccountData.getValue().getId()
                    viewModelRegisteredAccountDataGetValueAccountName = viewModelRegisteredAccountDataGetValue.getId();
                }
        }
        // Only a full refresh enables the bottom button and sets its text; view model updates
        // leave both unchanged.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bottomButtonBinding.setEnabled(Boolean.TRUE);
            this.bottomButtonBinding.setText(getRoot().getResources().getString(2131952980));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The icon is fed from getType(), the account name from the id and the account info from the join date.
            this.registeredAccountBinding.setIconUrl(viewModelRegisteredAccountDataGetValueInfo);
            this.registeredAccountBinding.setAccountName(viewModelRegisteredAccountDataGetValueAccountName);
            this.registeredAccountBinding.setAccountInfo(viewModelRegisteredAccountDataGetValueChannel);
            // setTextOrHide receives the error title for the title and its msg for the message, possibly
            // null.
            BindingAdaptersKt.setTextOrHide(this.titleTextView, viewModelRegisteredAccountDataGetValueLevel2);
            BindingAdaptersKt.setTextOrHide(this.messageTextView, viewModelRegisteredAccountDataGetValueLevel1);
        }
        // The includes run last, after their variables were set above, so they bind the new values
        // in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(bottomButtonBinding);
        executeBindingsOn(registeredAccountBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
