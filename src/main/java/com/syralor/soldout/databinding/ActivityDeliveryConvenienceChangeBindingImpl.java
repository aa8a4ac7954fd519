/*
 * Binds a bottom sheet layout that has five included child bindings to a view model set as
 * variable id 146. setVariable stores the view model and sets 0x200. onFieldChange turns LiveData
 * and child changes into bit 1 shifted by the local field id, and invalidateAll sets 0x400.
 * executeBindings snapshots and clears the bits, rereads only the LiveData whose mask matches,
 * registers those LiveData for observation, and then pushes values into the children. It finishes
 * by running each child's pending bindings. All five children follow this binding for
 * invalidation, pending checks and lifecycle owner.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeViewModel;

public class ActivityDeliveryConvenienceChangeBindingImpl extends ActivityDeliveryConvenienceChangeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 includes the sheet title (slot 5) and the bottom button (slot 9). Slot 3 includes
        // input (6), divider (7) and agreement (8).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title", "layout_common_bottom_button"},
            new int[] {5, 9},
            new int[] {R.layout.layout_bottom_sheet_title, R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(3, 
            new String[] {"layout_delivery_input", "layout_delivery_divider", "layout_delivery_agreement"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_delivery_input, R.layout.layout_delivery_divider, R.layout.layout_delivery_agreement});
        // Ids give the space view slot 10, the group slot 11 and the scroll view slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_space, 10);
        sViewsWithIds.put(R.id.group, 11);
        sViewsWithIds.put(R.id.nsv_delivery_change, 12);
    }

    public ActivityDeliveryConvenienceChangeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryConvenienceChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the fields. For example, bindings[1] becomes bottomSheet and
        // bindings[2] the shimmer container sflDeliveryConvenienceChange.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding) bindings[8]
            , (com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) bindings[7]
            , (com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) bindings[9]
            , (com.syralor.soldout.databinding.LayoutDeliveryInputBinding) bindings[6]
            , (com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on the layout that holds the first include group.
        this.bottomSheet.setTag(null);
        // Each included layout is registered as a child, so onChangeDividerBinding and the other
        // child handlers can receive its changes.
        setContainedBinding(this.agreementLayout);
        setContainedBinding(this.dividerBinding);
        setContainedBinding(this.submitLayout);
        setContainedBinding(this.inputLayout);
        setContainedBinding(this.headerLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the optional linear layout is only type-checked, it is not kept
        Object linearLayout = bindings[4];
        // Slot 4 may be null in the mapped array, so the cast is applied only when a view is
        // present.
        if (linearLayout != null) {
            LinearLayoutCompat layoutCompat = (LinearLayoutCompat) (View) linearLayout;
        }
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.sflDeliveryConvenienceChange.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-rebind bit, so every LiveData is read and every
        // constant is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every read mask (0x601, 0x604, 0x610 and 0x620), so a full
                // rebind rereads all four LiveData.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated in the same order that executeBindings later runs them.
        headerLayout.invalidateAll();
        inputLayout.invalidateAll();
        dividerBinding.invalidateAll();
        agreementLayout.invalidateAll();
        submitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work keeps this binding pending, and the checks stop at the first
        // true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        if (agreementLayout.hasPendingBindings()) {
            return true;
        }
        if (submitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            // No null check is made. With a null view model, every LiveData in executeBindings
            // stays null, null is registered in each slot and nulls are passed to the children.
            this.mViewModel = (DeliveryConvenienceChangeViewModel) variable;
            synchronized(this) {
                // 0x200 is part of all four read masks, so a new view model causes every LiveData
                // to be reread and registered again.
                mDirtyFlags |= 0x200L;
            }
            // Notifies property observers of variable 146 and then schedules a rebind, so the new
            // view model is applied on the next pass.
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
        this.dividerBinding.setLifecycleOwner(lifecycleOwner);
        this.agreementLayout.setLifecycleOwner(lifecycleOwner);
        this.submitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 4 and 5 are view model LiveData, and 1, 3, 6, 7 and 8 are child bindings. Each
        // id maps to bit 1 shifted left by the id, so id 5 gives 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDividerBinding((com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryItems((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeNBuySheetTitle((com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding) object, fieldId);
            case 4 :
                return onChangeViewModelReceiverPhone((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeNBuyBottomButtonBinding((com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) object, fieldId);
            case 7 :
                return onChangeAgreementBinding((com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding) object, fieldId);
            case 8 :
                return onChangeNBuyDeliveryInput((com.syralor.soldout.databinding.LayoutDeliveryInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.lifecycle.MutableLiveData ViewModelEmptyState, int fieldId) {
        // fieldId 0 records the change, and any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child bits 0x2, 0x8, 0x40, 0x80 and 0x100 are in no read mask. They keep hasPendingBindings
     * true until the next pass clears them.
     */
    private boolean onChangeDividerBinding(com.syralor.soldout.databinding.LayoutDeliveryDividerBinding DividerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryItems(androidx.lifecycle.LiveData ViewModelDeliveryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNBuySheetTitle(com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding NBuySheetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverPhone(androidx.lifecycle.MutableLiveData ViewModelReceiverPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNBuyBottomButtonBinding(com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding NBuyBottomButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreementBinding(com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding AgreementBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNBuyDeliveryInput(com.syralor.soldout.databinding.LayoutDeliveryInputBinding NBuyDeliveryInput, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change that arrives mid-pass set
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyStateGetValue = null;
        androidx.lifecycle.LiveData viewModelDeliveryItems = null;
        androidx.lifecycle.MutableLiveData viewModelReceiverPhone = null;
        // The view model is read once, so every read in this pass uses the same instance even if
        // setVariable runs meanwhile.
        DeliveryConvenienceChangeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData viewModelEmptyState = null;
        java.lang.String viewModelReceiverPhoneGetValue = null;
        boolean viewModelDeliveryItemsGetValueSizeGt0 = false;
        boolean viewModelDeliveryItemsEmpty = false;
        java.util.ArrayList viewModelDeliveryItemsGetValue = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        androidx.lifecycle.LiveData viewModelSubmitEnabled = null;

        // 0x635 is the union of the four read masks below: 0x601, 0x604, 0x610 and 0x620 together
        // give 0x635. If none of their bits is set, every read is skipped.
        if ((dirtyFlags & 0x635L) != 0) {


            // This runs on a full rebind, a new view model, or an emptyState change at bit 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // Registers the current LiveData as local field 0, so its later changes come
                    // back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.getValue()
                        viewModelEmptyStateGetValue = (java.lang.Boolean) viewModelEmptyState.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryItems
                        viewModelDeliveryItems = viewModel.getDeliveryItems();
                    }
                    // Registers delivery items as local field 2, which maps to bit 0x4 and
                    // therefore to this block's mask 0x604.
                    updateLiveDataRegistration(2, viewModelDeliveryItems);


                    if (viewModelDeliveryItems != null) {
                        // read viewModel.deliveryItems.getValue()
                        viewModelDeliveryItemsGetValue = (java.util.ArrayList) viewModelDeliveryItems.getValue();
                    }


                    // read viewModel.deliveryItems.getValue().size() > 0
                    viewModelDeliveryItemsGetValueSizeGt0 = (((viewModelDeliveryItemsGetValue) != null) ? viewModelDeliveryItemsGetValue.size() : 0) > 0;
                // For a list of 3 items, the greater-than-zero check is true and 0x1000 is set.
                // For a null or empty list, the size counts as 0 and 0x800 is set instead.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelDeliveryItemsGetValueSizeGt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // The flag is true for a null or empty list and is passed to the divider's
                    // setVisible below.
                    viewModelDeliveryItemsEmpty = !viewModelDeliveryItemsGetValueSizeGt0;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverPhone
                        viewModelReceiverPhone = viewModel.getReceiverPhone();
                    }
                    // Registers receiver phone as local field 4, which maps to bit 0x10.
                    updateLiveDataRegistration(4, viewModelReceiverPhone);


                    if (viewModelReceiverPhone != null) {
                        // read viewModel.receiverPhone.getValue()
                        viewModelReceiverPhoneGetValue = (java.lang.String) viewModelReceiverPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Registers submitEnabled as local field 5, which maps to bit 0x20.
                    updateLiveDataRegistration(5, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = (java.lang.Boolean) viewModelSubmitEnabled.getValue();
                    }
            }
        }
        // Each write below is guarded by the same mask as its read above, so a child is updated
        // only with a value recomputed in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            this.agreementLayout.setAgreed(viewModelEmptyState);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.dividerBinding.setVisible(viewModelDeliveryItemsEmpty);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Passes a null Boolean when the view model or its LiveData is null.
            this.submitLayout.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Hands the input binding the LiveData object itself, not the string read from it.
            this.inputLayout.setKeyword(viewModelReceiverPhone);
        }
        // Only a full rebind sets these constants: the input's clear and error states turned off,
        // and the header description from a string resource.
        if ((dirtyFlags & 0x400L) != 0) {

            this.inputLayout.setShowClear(false);
            this.inputLayout.setShowError(false);
            this.headerLayout.setDescription(getRoot().getResources().getString(2131952197));
        }
        // Children run after their values are set, so the new values are applied in this same
        // pass, in the same order as invalidateAll.
        executeBindingsOn(headerLayout);
        executeBindingsOn(inputLayout);
        executeBindingsOn(dividerBinding);
        executeBindingsOn(agreementLayout);
        executeBindingsOn(submitLayout);
    }
    // dirty flags: 0x1-0x100 follow the local field ids, 0x200 the view model, 0x400 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
