/*
 * Binds a DeliveryConvenienceRegisterViewModel to a screen made of nine included layouts: a
 * toolbar, a bottom button, a product block, a guide, an input, an agreement and three dividers.
 * Five LiveData properties of the view model are observed: emptyState, itemInfo, receiverPhone,
 * submitEnabled and guideData. Each change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings reads those bits, fetches again only the affected values and hands them to the
 * matching included binding, then runs each child's own pending work. setVariable, invalidateAll
 * and onFieldChange only set bits, while invalidateAll, hasPendingBindings and setLifecycleOwner
 * each fan out to all nine child bindings.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the view model in mViewModel and tracks sixteen dirty bits. Bits 0 to 13 follow observed
 * LiveData and included bindings by local field id, bit 14 (0x4000) marks a new view model, and
 * bit 15 (0x8000) marks a full reset that also applies the constant settings.
 */
public class ActivityDeliveryConvenienceRegisterBindingImpl extends ActivityDeliveryConvenienceRegisterBinding  {

    /**
     * Records which included layouts sit under which parent slot, so that mapBindings returns
     * slots 5 to 13 as child bindings instead of plain views; its size of 15 matches the slot
     * count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no binding expressions a fixed slot; here only the nested
     * scroll view is listed, at slot 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root ConstraintLayout, contains the toolbar include, which is placed at slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {5},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        // Slot 2 contains the bottom button include at slot 6; slot 2 itself is also the first
        // view argument handed to the superclass.
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_bottom_button"},
            new int[] {6},
            new int[] {com.syralor.soldout.R.layout.layout_common_bottom_button});
        // The seven includes under slot 3 take slots 7 to 13 in the listed order, so the three
        // divider layouts land at 8, 10 and 12; the casts in the constructor must follow that same
        // order.
        sIncludes.setIncludes(3, 
            new String[] {"layout_delivery_register_product", "layout_delivery_divider", "layout_delivery_convenience_register_guide", "layout_delivery_divider", "layout_delivery_input", "layout_delivery_divider", "layout_delivery_agreement"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {com.syralor.soldout.R.layout.layout_delivery_register_product, com.syralor.soldout.R.layout.layout_delivery_divider, com.syralor.soldout.R.layout.layout_delivery_convenience_register_guide, com.syralor.soldout.R.layout.layout_delivery_divider, com.syralor.soldout.R.layout.layout_delivery_input, com.syralor.soldout.R.layout.layout_delivery_divider, com.syralor.soldout.R.layout.layout_delivery_agreement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.nestedScrollView, 14);
    }

    public ActivityDeliveryConvenienceRegisterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns a 15-element array indexed by the
        // slots set up in the static block; the private constructor then casts each entry to its
        // view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryConvenienceRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's cast must match the object mapBindings found at that slot, or
        // construction fails with a ClassCastException; the argument order follows the superclass,
        // not slot order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding) bindings[13]
            , (com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) bindings[12]
            , (com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) bindings[6]
            , (com.syralor.soldout.databinding.LayoutDeliveryConvenienceRegisterGuideBinding) bindings[9]
            , (com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) bindings[8]
            , (com.syralor.soldout.databinding.LayoutDeliveryInputBinding) bindings[11]
            , (com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) bindings[10]
            , (com.syralor.soldout.databinding.LayoutDeliveryRegisterProductBinding) bindings[7]
            , (com.syralor.soldout.databinding.LayoutCommonToolbarBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so from here on they carry
        // no binding tag.
        this.rootLayout.setTag(null);
        // Linking each of the nine children as contained makes its rebind requests go to this
        // parent, and this happens before the first invalidateAll.
        setContainedBinding(this.agreementBinding);
        setContainedBinding(this.inputDivider);
        setContainedBinding(this.submitButtonBinding);
        setContainedBinding(this.guideBinding);
        setContainedBinding(this.productDivider);
        setContainedBinding(this.inputBinding);
        setContainedBinding(this.guideDivider);
        setContainedBinding(this.productBinding);
        setContainedBinding(this.toolbarBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // this view has no bindings; only its type is checked
        androidx.appcompat.widget.LinearLayoutCompat mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings applies the
        // constants and reads every view model value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing replaces any earlier bits with 0x8000 alone. Every read mask
        // in executeBindings includes 0x8000, so that one bit still forces every value to be read
        // again.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Children are reset too, so their own bindings run again when executeBindingsOn reaches
        // them.
        toolbarBinding.invalidateAll();
        submitButtonBinding.invalidateAll();
        productBinding.invalidateAll();
        productDivider.invalidateAll();
        guideBinding.invalidateAll();
        guideDivider.invalidateAll();
        inputBinding.invalidateAll();
        inputDivider.invalidateAll();
        agreementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, under the same lock the writers use; any nonzero value
            // counts as pending work, including a bit that only belongs to an included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then asks each child in the same order as invalidateAll, and stops at the first child
        // that has work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (submitButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (productBinding.hasPendingBindings()) {
            return true;
        }
        if (productDivider.hasPendingBindings()) {
            return true;
        }
        if (guideBinding.hasPendingBindings()) {
            return true;
        }
        if (guideDivider.hasPendingBindings()) {
            return true;
        }
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        if (inputDivider.hasPendingBindings()) {
            return true;
        }
        if (agreementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the only variable id this binding accepts. Any other id leaves all state
        // untouched and returns false, so the caller can tell the variable was not taken.
        if (146 == variableId) {
            // An object of another type makes this cast throw. Null is accepted, and it later
            // makes every view model read yield null.
            this.mViewModel = (com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterViewModel) variable;
            synchronized(this) {
                // Bit 0x4000 is part of all five read masks, so a new view model causes every
                // LiveData to be read again and its observer to be registered on the new instance.
                mDirtyFlags |= 0x4000L;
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
        // Each child receives the same owner, so LiveData passed down to the included layouts is
        // observed under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        submitButtonBinding.setLifecycleOwner(lifecycleOwner);
        productBinding.setLifecycleOwner(lifecycleOwner);
        productDivider.setLifecycleOwner(lifecycleOwner);
        guideBinding.setLifecycleOwner(lifecycleOwner);
        guideDivider.setLifecycleOwner(lifecycleOwner);
        inputBinding.setLifecycleOwner(lifecycleOwner);
        inputDivider.setLifecycleOwner(lifecycleOwner);
        agreementBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration or the id of an included
        // binding, and each handler sets bit 1 << localFieldId; for example, id 11 (guideData)
        // sets 0x800. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInputDivider((com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItemInfo((androidx.lifecycle.LiveData<com.syralor.soldout.domain.model.delivery.DeliveryItemInfo>) object, fieldId);
            case 3 :
                return onChangeGuideDivider((com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelReceiverPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProductBinding((com.syralor.soldout.databinding.LayoutDeliveryRegisterProductBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAgreementBinding((com.syralor.soldout.databinding.LayoutDeliveryAgreementBinding) object, fieldId);
            case 8 :
                return onChangeToolbarBinding((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 9 :
                return onChangeInputBinding((com.syralor.soldout.databinding.LayoutDeliveryInputBinding) object, fieldId);
            case 10 :
                return onChangeGuideBinding((com.syralor.soldout.databinding.LayoutDeliveryConvenienceRegisterGuideBinding) object, fieldId);
            case 11 :
                return onChangeViewModelGuideData((androidx.lifecycle.LiveData<com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData>) object, fieldId);
            case 12 :
                return onChangeSubmitButtonBinding((com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding) object, fieldId);
            case 13 :
                return onChangeProductDivider((com.syralor.soldout.databinding.LayoutDeliveryDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, where fieldId equals BR._all, marks the bit and returns
     * true; a change reported for any narrower field id is ignored. Every handler below follows
     * the same rule with its own bit.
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
    /**
     * Bit 0x2 lies outside every read mask in executeBindings, so it only triggers a rebind; the
     * divider's own update runs through executeBindingsOn.
     */
    private boolean onChangeInputDivider(com.syralor.soldout.databinding.LayoutDeliveryDividerBinding InputDivider, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the itemInfo block, so the next pass reads itemInfo again and updates
     * the product layout.
     */
    private boolean onChangeViewModelItemInfo(androidx.lifecycle.LiveData<com.syralor.soldout.domain.model.delivery.DeliveryItemInfo> ViewModelItemInfo, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideDivider(com.syralor.soldout.databinding.LayoutDeliveryDividerBinding GuideDivider, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass hand the receiverPhone LiveData to the input layout again.
     */
    private boolean onChangeViewModelReceiverPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiverPhone, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductBinding(com.syralor.soldout.databinding.LayoutDeliveryRegisterProductBinding ProductBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass read submitEnabled again and pass the Boolean to the bottom
     * button.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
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
     * Bit 0x100 for the toolbar is not in any read mask; it only requests the rebind during which
     * the toolbar runs its own bindings.
     */
    private boolean onChangeToolbarBinding(com.syralor.soldout.databinding.LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputBinding(com.syralor.soldout.databinding.LayoutDeliveryInputBinding InputBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideBinding(com.syralor.soldout.databinding.LayoutDeliveryConvenienceRegisterGuideBinding GuideBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass read guideData again and hand its current value to the guide
     * layout.
     */
    private boolean onChangeViewModelGuideData(androidx.lifecycle.LiveData<com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData> ViewModelGuideData, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitButtonBinding(com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding SubmitButtonBinding, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDivider(com.syralor.soldout.databinding.LayoutDeliveryDividerBinding ProductDivider, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits inside one lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyState = null;
        androidx.lifecycle.LiveData<com.syralor.soldout.domain.model.delivery.DeliveryItemInfo> viewModelItemInfo = null;
        java.lang.String viewModelReceiverPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiverPhone = null;
        // Reads mViewModel once into a local, so every block below works with the same instance.
        com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterViewModel viewModel = mViewModel;
        com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData viewModelGuideDataGetValue = null;
        androidx.lifecycle.LiveData<com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData> viewModelGuideData = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        com.syralor.soldout.domain.model.delivery.DeliveryItemInfo viewModelItemInfoGetValue = null;

        // 0xc855 is the OR of the five read masks (0xc001 | 0xc004 | 0xc010 | 0xc040 | 0xc800).
        // When only an included binding's bit is set, such as 0x2, the whole read section is
        // skipped.
        if ((dirtyFlags & 0xc855L) != 0) {


            // Runs when emptyState changed (0x1), when the view model changed (0x4000) or on a
            // full invalidation (0x8000).
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // This runs even when the view model is null, so the earlier emptyState
                    // observer in slot 0 is replaced or dropped; slot 0 is the localFieldId that
                    // onFieldChange later receives.
                    updateLiveDataRegistration(0, viewModelEmptyState);


                    // A null LiveData leaves the value null instead of throwing.
                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.getValue()
                        viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemInfo
                        viewModelItemInfo = viewModel.getItemInfo();
                    }
                    // Slot 2 matches case 2 in onFieldChange and bit 0x4.
                    updateLiveDataRegistration(2, viewModelItemInfo);


                    if (viewModelItemInfo != null) {
                        // read viewModel.itemInfo.getValue()
                        viewModelItemInfoGetValue = viewModelItemInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverPhone
                        viewModelReceiverPhone = viewModel.getReceiverPhone();
                    }
                    // Slot 4 matches case 4 in onFieldChange and bit 0x10.
                    updateLiveDataRegistration(4, viewModelReceiverPhone);


                    if (viewModelReceiverPhone != null) {
                        // read viewModel.receiverPhone.getValue()
                        viewModelReceiverPhoneGetValue = viewModelReceiverPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Slot 6 matches case 6 in onFieldChange and bit 0x40.
                    updateLiveDataRegistration(6, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guideData
                        viewModelGuideData = viewModel.getGuideData();
                    }
                    // Slot 11 matches case 11 in onFieldChange and bit 0x800.
                    updateLiveDataRegistration(11, viewModelGuideData);


                    if (viewModelGuideData != null) {
                        // read viewModel.guideData.getValue()
                        viewModelGuideDataGetValue = viewModelGuideData.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xc001L) != 0) {

                // The agreement layout receives the emptyState LiveData object itself, not the
                // Boolean read above.
                this.agreementBinding.setAgreed(viewModelEmptyState);
        }
        // These settings do not depend on the view model and run only when bit 0x8000 is set,
        // which invalidateAll does; a view model change alone (0x4000) does not repeat them.
        if ((dirtyFlags & 0x8000L) != 0) {

                // All three dividers are hidden, and the input shows its clear control but no
                // error display, the opposite of the general change screen's input settings.
                this.inputDivider.setVisible(false);
                this.productDivider.setVisible(false);
                this.inputBinding.setShowClear(true);
                this.inputBinding.setShowError(false);
                this.guideDivider.setVisible(false);
                // The toolbar title is looked up from a string resource through the root view's
                // Resources on each full invalidation.
                this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952219));
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                // The Boolean is null when the view model or its submitEnabled LiveData is null,
                // or when that LiveData holds no value yet.
                this.submitButtonBinding.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

                // The guide layout receives the current value, or null when guideData or the view
                // model is absent.
                this.guideBinding.setGuideData(viewModelGuideDataGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                // The input layout receives the receiverPhone LiveData itself rather than its
                // current String.
                this.inputBinding.setKeyword(viewModelReceiverPhone);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

                // The product layout receives null when itemInfo has no value or the view model is
                // absent.
                this.productBinding.setItemInfo(viewModelItemInfoGetValue);
        }
        // After their variables are set, each child runs its own pending bindings now, in the same
        // order as invalidateAll, so the whole screen updates in one pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(submitButtonBinding);
        executeBindingsOn(productBinding);
        executeBindingsOn(productDivider);
        executeBindingsOn(guideBinding);
        executeBindingsOn(guideDivider);
        executeBindingsOn(inputBinding);
        executeBindingsOn(inputDivider);
        executeBindingsOn(agreementBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyState
        flag 1 (0x2L): inputDivider
        flag 2 (0x4L): viewModel.itemInfo
        flag 3 (0x8L): guideDivider
        flag 4 (0x10L): viewModel.receiverPhone
        flag 5 (0x20L): productBinding
        flag 6 (0x40L): viewModel.submitEnabled
        flag 7 (0x80L): agreementBinding
        flag 8 (0x100L): toolbarBinding
        flag 9 (0x200L): inputBinding
        flag 10 (0x400L): guideBinding
        flag 11 (0x800L): viewModel.guideData
        flag 12 (0x1000L): submitButtonBinding
        flag 13 (0x2000L): productDivider
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
