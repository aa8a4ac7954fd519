/*
 * Binds a DeliveryGeneralChangeViewModel to a layout with five included bindings: a title, an
 * input, a divider, an agreement and a bottom button. Four LiveData properties are observed
 * through local field ids 0, 1, 4 and 8: emptyState, submitEnabled, pendingState and
 * receiverPhone. A change sets the matching bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the bits, reads only the affected values again, passes them
 * to the children and then runs each child's own bindings. Bit 0x200 marks a new view model, and
 * bit 0x400 marks a full invalidation that also applies the fixed input and title settings.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the view model in mViewModel and eleven dirty bits: 0 to 8 follow LiveData and included
 * bindings by local field id, 9 is the view model variable and 10 is the full reset.
 */
public class ActivityDeliveryGeneralChangeBindingImpl extends ActivityDeliveryGeneralChangeBinding  {

    /**
     * Its size of 14 matches the slot count given to mapBindings. Slot 1 contains the title (slot
     * 6) and the bottom button (slot 10), slot 3 contains the input and the divider (slots 7 and
     * 8), and slot 4 contains the agreement (slot 9).
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title", "layout_common_bottom_button"},
            new int[] {6, 10},
            new int[] {com.syralor.soldout.R.layout.layout_bottom_sheet_title, com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(3, 
            new String[] {"layout_delivery_input", "layout_delivery_divider"},
            new int[] {7, 8},
            new int[] {com.syralor.soldout.R.layout.layout_delivery_input, com.syralor.soldout.R.layout.layout_delivery_divider});
        sIncludes.setIncludes(4, 
            new String[] {"layout_delivery_agreement"},
            new int[] {9},
            new int[] {com.syralor.soldout.R.layout.layout_delivery_agreement});
        // Views with an id but no expressions get slots 11 to 13. The third entry is keyed by a
        // numeric id instead of an R.id constant, and its slot 13 reaches the superclass as a
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.view_dim, 11);
        sViewsWithIds.put(com.syralor.soldout.R.id.group, 12);
        sViewsWithIds.put(2131364437, 13);
    }

    public ActivityDeliveryGeneralChangeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns a 14-element array indexed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryGeneralChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from slot order (slot 4 first, then slot 1, then
        // the group at slot 12), and each cast must match the object found at that slot.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding) bindings[9]
            , (com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) bindings[10]
            , (com.syralor.soldout.databinding.LayoutDeliveryInputBinding) bindings[7]
            , (com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) bindings[8]
            , (com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags on the mapped container views, including the unnamed containers
        // at slots 0 and 3 below.
        this.rootLayout.setTag(null);
        this.sheetLayout.setTag(null);
        // Links all five children so their rebind requests go to this parent.
        setContainedBinding(this.agreementBinding);
        setContainedBinding(this.submitButtonBinding);
        setContainedBinding(this.inputBinding);
        setContainedBinding(this.dividerBinding);
        setContainedBinding(this.titleBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // this view has no bindings; only its type is checked
        androidx.appcompat.widget.LinearLayoutCompat mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore reads every value and applies the fixed settings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x400. Every read mask here (0x601, 0x602, 0x610, 0x700)
                // includes 0x400, so a full invalidation reads all four LiveData again.
                mDirtyFlags = 0x400L;
        }
        titleBinding.invalidateAll();
        inputBinding.invalidateAll();
        dividerBinding.invalidateAll();
        agreementBinding.invalidateAll();
        submitButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero own bit counts as pending, even one that belongs only to an included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in turn, and the check stops at the first one that reports work.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        if (agreementBinding.hasPendingBindings()) {
            return true;
        }
        if (submitButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the only accepted variable id; any other id returns false and changes nothing.
        if (146 == variableId) {
            this.mViewModel = (com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeViewModel) variable;
            synchronized(this) {
                // Bit 0x200 is in every read mask, so switching view models registers all four
                // observers again on the new instance.
                mDirtyFlags |= 0x200L;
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives all five children the same lifecycle owner, so LiveData handed to them is observed
        // under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        inputBinding.setLifecycleOwner(lifecycleOwner);
        dividerBinding.setLifecycleOwner(lifecycleOwner);
        agreementBinding.setLifecycleOwner(lifecycleOwner);
        submitButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId; for example, id 8 (receiverPhone) sets 0x100.
        // Ids 2, 3, 5, 6 and 7 belong to included bindings, and an unknown id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDivider((com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) object, fieldId);
            case 3 :
                return onChangeInputBinding((com.syralor.soldout.databinding.LayoutDeliveryInputBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPendingState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleBinding((com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding) object, fieldId);
            case 6 :
                return onChangeSubmitButtonBinding((com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) object, fieldId);
            case 7 :
                return onChangeAgreementBinding((com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding) object, fieldId);
            case 8 :
                return onChangeViewModelReceiverPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit; a narrower field id returns false. All the
     * handlers below share this rule.
     */
    private boolean onChangeViewModelEmptyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the divider is in no read mask, so it only causes a rebind in which the divider
     * runs its own bindings.
     */
    private boolean onChangeDivider(com.syralor.soldout.databinding.LayoutDeliveryDividerBinding Divider, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputBinding(com.syralor.soldout.databinding.LayoutDeliveryInputBinding InputBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the pendingState block, which refreshes the input's subtitle.
     */
    private boolean onChangeViewModelPendingState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPendingState, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding TitleBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitButtonBinding(com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding SubmitButtonBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreementBinding(com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding AgreementBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the receiverPhone block, which refreshes the input's keyword.
     */
    private boolean onChangeViewModelReceiverPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiverPhone, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one lock, so changes made during this pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPendingState = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        // Reads mViewModel once, so every block uses the same instance.
        com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeViewModel viewModel = mViewModel;
        java.lang.String viewModelPendingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiverPhone = null;
        java.lang.String viewModelReceiverPhoneGetValue = null;

        // 0x713 is the OR of 0x601, 0x602, 0x610 and 0x700. A child-only bit such as 0x8 for the
        // input skips every read.
        if ((dirtyFlags & 0x713L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // Runs even with a null view model, so the previous registration in slot 0 is
                    // replaced or dropped.
                    updateLiveDataRegistration(0, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.getValue()
                        viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Slot 1 matches case 1 in onFieldChange and bit 0x2.
                    updateLiveDataRegistration(1, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingState
                        viewModelPendingState = viewModel.getPendingState();
                    }
                    // Slot 4 matches case 4 in onFieldChange and bit 0x10.
                    updateLiveDataRegistration(4, viewModelPendingState);


                    if (viewModelPendingState != null) {
                        // read viewModel.pendingState.getValue()
                        viewModelPendingStateGetValue = viewModelPendingState.getValue();
                    }
            }
            // Mask 0x700 is the receiverPhone bit 0x100 plus the view model bit 0x200 and the
            // reset bit 0x400.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverPhone
                        viewModelReceiverPhone = viewModel.getReceiverPhone();
                    }
                    // Slot 8 matches case 8 in onFieldChange and bit 0x100.
                    updateLiveDataRegistration(8, viewModelReceiverPhone);


                    if (viewModelReceiverPhone != null) {
                        // read viewModel.receiverPhone.getValue()
                        viewModelReceiverPhoneGetValue = viewModelReceiverPhone.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x601L) != 0) {

                // The agreement layout receives the emptyState LiveData object, not the Boolean
                // read above.
                this.agreementBinding.setAgreed(viewModelEmptyState);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                // The Boolean is null when the view model or submitEnabled is absent or holds no
                // value yet.
                this.submitButtonBinding.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // Both input setters receive LiveData objects: receiverPhone as the keyword here
                // and pendingState as the subtitle below, each only when its own bit or a reset
                // bit is set.
                this.inputBinding.setKeyword(viewModelReceiverPhone);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.inputBinding.setSubtitle(viewModelPendingState);
        }
        // These fixed settings run only on a full invalidation: the clear control is hidden, error
        // display is on, and the title description is loaded from a string resource.
        if ((dirtyFlags & 0x400L) != 0) {

                this.inputBinding.setShowClear(false);
                this.inputBinding.setShowError(true);
                this.titleBinding.setDescription(getRoot().getResources().getString(2131952203));
        }
        // Each child now runs its pending bindings, in the same order as invalidateAll, so the
        // variables just set reach the views in this pass.
        executeBindingsOn(titleBinding);
        executeBindingsOn(inputBinding);
        executeBindingsOn(dividerBinding);
        executeBindingsOn(agreementBinding);
        executeBindingsOn(submitButtonBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyState
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): divider
        flag 3 (0x8L): inputBinding
        flag 4 (0x10L): viewModel.pendingState
        flag 5 (0x20L): titleBinding
        flag 6 (0x40L): submitButtonBinding
        flag 7 (0x80L): agreementBinding
        flag 8 (0x100L): viewModel.receiverPhone
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
