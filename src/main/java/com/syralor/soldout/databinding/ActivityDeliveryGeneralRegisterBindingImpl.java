/*
 * Binds the general delivery registration screen. It maps the inflated view tree, including seven
 * included layouts, to typed fields and keeps them in step with a
 * DeliveryGeneralRegisterViewModel. Change notices from the view model's LiveData and from the
 * included bindings set bits in mDirtyFlags through onFieldChange. executeBindings takes and
 * clears those bits, re-reads only the LiveData whose bits are set, and pushes the values into the
 * included bindings. Each included binding then runs its own pending work. LiveData is observed
 * only once a lifecycle owner has been given through setLifecycleOwner.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.delivery.DeliveryItemInfo;
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterViewModel;

public class ActivityDeliveryGeneralRegisterBindingImpl extends ActivityDeliveryGeneralRegisterBinding  {

    /**
     * Records where layouts are included: for each host view index, the include names, the
     * binding-array indexes their bindings take, and their layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the binding array that mapBindings fills, indexes 0 to 12, as the
        // constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root view at index 0 includes the toolbar, whose binding lands at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_common_toolbar});
        // The container at index 2 holds the bottom button include, stored at index 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_bottom_button"},
            new int[] {6},
            new int[] {R.layout.layout_common_bottom_button});
        // The ConstraintLayout at index 3 holds five includes in this order, stored at indexes 7
        // to 11; the two divider includes share one layout but get separate bindings at 8 and 10.
        sIncludes.setIncludes(3, 
            new String[] {"layout_delivery_register_product", "layout_delivery_divider", "layout_delivery_input", "layout_delivery_divider", "layout_delivery_agreement"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.layout_delivery_register_product, R.layout.layout_delivery_divider, R.layout.layout_delivery_input, R.layout.layout_delivery_divider, R.layout.layout_delivery_agreement});
        // Views found by resource id rather than by tag; only the scroll view needs this, and it
        // goes to index 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll_view, 12);
    }

    /**
     * mapBindings walks the inflated tree once and returns an array whose slots match the indexes
     * set up in the static block.
     */
    public ActivityDeliveryGeneralRegisterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, so a layout whose views differ
     * from these types fails here with a ClassCastException.
     */
    private ActivityDeliveryGeneralRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (LayoutDeliveryAgreementBinding) bindings[11]
            , (LayoutDeliveryDividerBinding) bindings[10]
            , (LayoutCommonBottomButtonBinding) bindings[6]
            , (LayoutDeliveryInputBinding) bindings[9]
            , (LayoutDeliveryDividerBinding) bindings[8]
            , (LayoutDeliveryRegisterProductBinding) bindings[7]
            , (LayoutCommonToolbarBinding) bindings[5]
            , (NestedScrollView) bindings[12]
            , (ShimmerFrameLayout) bindings[1]
            );
        // Now that mapBindings has located these views, their tags are reset to null.
        this.clDeliveryGeneralRegisterContainer.setTag(null);
        // Registers each included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.layoutAgreement);
        setContainedBinding(this.layoutAgreementDivider);
        setContainedBinding(this.layoutRegisterButton);
        setContainedBinding(this.layoutDeliveryInput);
        setContainedBinding(this.layoutItemInfoDivider);
        setContainedBinding(this.layoutItemInfo);
        setContainedBinding(this.layoutToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // bindings[4] is only type-checked, its tag is left as is
        LinearLayoutCompat mboundView4 = (LinearLayoutCompat) bindings[4];
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.sflDeliveryGeneralRegister.setTag(null);
        // Marks the root view so this binding can be looked up from it later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass pushes every value,
        // including the fixed ones guarded by 0x2000.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 rather than OR-ing it in. Every mask in executeBindings
     * contains this bit, so the next pass refreshes all views. The included bindings are
     * invalidated too before the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        layoutToolbar.invalidateAll();
        layoutRegisterButton.invalidateAll();
        layoutItemInfo.invalidateAll();
        layoutItemInfoDivider.invalidateAll();
        layoutDeliveryInput.invalidateAll();
        layoutAgreementDivider.invalidateAll();
        layoutAgreement.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each included binding in turn;
     * the first one with work pending ends the search with true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutRegisterButton.hasPendingBindings()) {
            return true;
        }
        if (layoutItemInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutItemInfoDivider.hasPendingBindings()) {
            return true;
        }
        if (layoutDeliveryInput.hasPendingBindings()) {
            return true;
        }
        if (layoutAgreementDivider.hasPendingBindings()) {
            return true;
        }
        if (layoutAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to every included binding, so their LiveData observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutRegisterButton.setLifecycleOwner(lifecycleOwner);
        layoutItemInfo.setLifecycleOwner(lifecycleOwner);
        layoutItemInfoDivider.setLifecycleOwner(lifecycleOwner);
        layoutDeliveryInput.setLifecycleOwner(lifecycleOwner);
        layoutAgreementDivider.setLifecycleOwner(lifecycleOwner);
        layoutAgreement.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 146 is accepted, and it is cast to DeliveryGeneralRegisterViewModel, so a value of
     * another type throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            this.mViewModel = (DeliveryGeneralRegisterViewModel) variable;
            synchronized(this) {
                // Bit 0x1000 marks a new view model. Every LiveData mask in executeBindings
                // includes it, so all five LiveData fields are fetched again from the new instance
                // and registered again.
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(146);
            // Schedules a pass of executeBindings to apply the new view model.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes a change notice, by the slot it was registered under, to the handler that sets that
     * slot's bit. Slot n maps to bit 1 << n, from 0x1 for slot 0 up to 0x800 for slot 11. An
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPendingState((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeBottomButtonLayout((LayoutCommonBottomButtonBinding) object, fieldId);
            case 3 :
                return onChangeAgreementLayout((LayoutDeliveryAgreementBinding) object, fieldId);
            case 4 :
                return onChangeDivider1Layout((LayoutDeliveryDividerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelItemInfo((LiveData<DeliveryItemInfo>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiverPhone((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeToolbarLayout((LayoutCommonToolbarBinding) object, fieldId);
            case 8 :
                return onChangeReceiverPhoneLayout((LayoutDeliveryInputBinding) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeDivider2Layout((LayoutDeliveryDividerBinding) object, fieldId);
            case 11 :
                return onChangeProductLayout((LayoutDeliveryRegisterProductBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the whole-object notice, and returns true so a
     * rebind follows. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelEmptyState(MutableLiveData<Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingState(MutableLiveData<String> ViewModelPendingState, int fieldId) {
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
    private boolean onChangeAgreementLayout(LayoutDeliveryAgreementBinding AgreementLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider1Layout(LayoutDeliveryDividerBinding Divider1Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemInfo(LiveData<DeliveryItemInfo> ViewModelItemInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverPhone(MutableLiveData<String> ViewModelReceiverPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutCommonToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverPhoneLayout(LayoutDeliveryInputBinding ReceiverPhoneLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, is the one bit besides the shared 0x3000 bits that the register button's
     * enabled state depends on.
     */
    private boolean onChangeViewModelSubmitEnabled(LiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider2Layout(LayoutDeliveryDividerBinding Divider2Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductLayout(LayoutDeliveryRegisterProductBinding ProductLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A block that is skipped leaves its value null, but the setter that
        // uses that value is guarded by the same mask, so no null from a skipped block reaches a
        // view.
        Boolean viewModelGetValueEmptyState = null;
        DeliveryGeneralRegisterViewModel viewModel = mViewModel;
        String viewModelGetValuePendingState = null;
        Boolean viewModelGetValueSubmitEnabled = null;
        DeliveryItemInfo viewModelGetValueItemInfo = null;
        LiveData<DeliveryItemInfo> viewModelItemInfo = null;
        MutableLiveData<String> viewModelReceiverPhone = null;
        String viewModelGetValueReceiverPhone = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        MutableLiveData<Boolean> viewModelEmptyState = null;
        MutableLiveData<String> viewModelPendingState = null;

        // 0x3263 is the union of the view model bit, the full-refresh bit and the five LiveData
        // bits (0x1, 0x2, 0x20, 0x40, 0x200), so changes that only touch included layouts skip all
        // reads. For example, after emptyState changes only 0x1 is set: just the first inner block
        // runs, and only the agreement layout is updated before the included bindings execute.
        if ((dirtyFlags & 0x3263L) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                // Registering on every read keeps slot 0 attached to whichever LiveData the
                // current view model returns; when there is no view model, null is passed and the
                // old registration for the slot is dropped.
                updateLiveDataRegistration(0, viewModelEmptyState);


                // With no view model, or no LiveData from it, the value stays null.
                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.getValue()
                    viewModelGetValueEmptyState = viewModelEmptyState.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingState
                    viewModelPendingState = viewModel.getPendingState();
                }
                updateLiveDataRegistration(1, viewModelPendingState);


                if (viewModelPendingState != null) {
                    // read viewModel.pendingState.getValue()
                    viewModelGetValuePendingState = viewModelPendingState.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(9, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelGetValueSubmitEnabled = viewModelSubmitEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemInfo
                    viewModelItemInfo = viewModel.getItemInfo();
                }
                // itemInfo is a read-only LiveData, unlike the MutableLiveData fields, but it is
                // observed the same way under slot 5.
                updateLiveDataRegistration(5, viewModelItemInfo);


                if (viewModelItemInfo != null) {
                    // read viewModel.itemInfo.getValue()
                    viewModelGetValueItemInfo = viewModelItemInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.receiverPhone
                    viewModelReceiverPhone = viewModel.getReceiverPhone();
                }
                updateLiveDataRegistration(6, viewModelReceiverPhone);


                if (viewModelReceiverPhone != null) {
                    // read viewModel.receiverPhone.getValue()
                    viewModelGetValueReceiverPhone = viewModelReceiverPhone.getValue();
                }
            }
        }
        // The agreement layout is handed the LiveData object itself, not its current value.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.layoutAgreement.setAgreed(viewModelEmptyState);
        }
        // Fixed settings applied only on a full refresh: both dividers are hidden, the input's
        // showClear is off and showError is on, and the toolbar title is read from a string
        // resource through the root's resources.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.layoutAgreementDivider.setVisible(false);
            this.layoutDeliveryInput.setShowClear(false);
            this.layoutDeliveryInput.setShowError(true);
            this.layoutItemInfoDivider.setVisible(false);
            this.layoutToolbar.setTitle(getRoot().getResources().getString(2131952219));
        }
        // The value passed here is null when there is no view model or the LiveData holds nothing.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.layoutRegisterButton.setEnabled(viewModelGetValueSubmitEnabled);
        }
        // The input layout likewise gets the LiveData objects themselves for its keyword and
        // subtitle.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.layoutDeliveryInput.setKeyword(viewModelReceiverPhone);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.layoutDeliveryInput.setSubtitle(viewModelPendingState);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.layoutItemInfo.setItemInfo(viewModelGetValueItemInfo);
        }
        // Included bindings run after this binding has pushed its values, so each one renders the
        // values set in this same pass. They run even when this binding had no dirty bits.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutRegisterButton);
        executeBindingsOn(layoutItemInfo);
        executeBindingsOn(layoutItemInfoDivider);
        executeBindingsOn(layoutDeliveryInput);
        executeBindingsOn(layoutAgreementDivider);
        executeBindingsOn(layoutAgreement);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
