/*
 * Binds the add-address screen's layout to an AddressAddViewModel. It locates views and included
 * layouts once, observes the view model's LiveData, and pushes their current values into the
 * included edit-text bindings and the save button. Changes come in through setVariable and
 * onFieldChange, which only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots those bits, reads only the LiveData whose own bit, view-model bit or full-rebind bit
 * is set, and applies the matching setters. It then runs every included binding. invalidateAll,
 * the last step of construction, forces the first full pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddViewModel;
import com.nex3z.flowlayout.FlowLayout;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 covers every binding slot from 0 to 14: tagged views take 0 to 3, included
        // layouts 4 to 9 and id-only views 10 to 14. It must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1, the bottom-sheet container, includes one title layout, whose binding is stored
        // in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {4},
            new int[] {R.layout.layout_bottom_sheet_title});
        // Slot 2 includes five copies of the same edit-text layout, and their bindings land in
        // slots 5 to 9 in layout order, so the included layout name alone does not tell them
        // apart.
        sIncludes.setIncludes(2, 
            new String[] {"layout_custom_edit_text", "layout_custom_edit_text", "layout_custom_edit_text", "layout_custom_edit_text", "layout_custom_edit_text"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.layout_custom_edit_text, R.layout.layout_custom_edit_text, R.layout.layout_custom_edit_text, R.layout.layout_custom_edit_text, R.layout.layout_custom_edit_text});
        // Views that are found by resource id rather than by binding tag; each key is a generated
        // id and each value is the slot it fills, 10 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365923, 10);
        sViewsWithIds.put(2131364391, 11);
        sViewsWithIds.put(2131363410, 12);
        sViewsWithIds.put(2131362679, 13);
        sViewsWithIds.put(2131365922, 14);
    }
    // one bit per observed field, 0x4000 for the view model, 0x8000 for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 15-slot array using the include and id
     * tables above; the private constructor then reads that array.
     */
    public ActivityAddressAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddressAddBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast picks one slot from the mapped array; the argument order has to match the
        // superclass constructor's parameters, which is why the slot numbers are not in ascending
        // order.
        super(bindingComponent, root
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (FlowLayout) bindings[12]
            , (LayoutCustomEditTextBinding) bindings[8]
            , (LayoutCustomEditTextBinding) bindings[9]
            , (LayoutCustomEditTextBinding) bindings[6]
            , (LayoutCustomEditTextBinding) bindings[7]
            , (LayoutCustomEditTextBinding) bindings[5]
            , (LayoutBottomSheetTitleBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (View) bindings[10]
            );
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[13];
        NestedScrollView scrollView = (NestedScrollView) bindings[11];
        View view = (View) bindings[14];
        // Once the views are located, the binding tags placed on them by the layout are cleared,
        // so the views carry no leftover marker.
        this.btnSave.setTag(null);
        this.layoutBottomSheet.setTag(null);
        // Registering each included binding as contained makes it report to this binding, so a
        // rebind it requests is handled through this parent.
        setContainedBinding(this.layoutAddress);
        setContainedBinding(this.layoutAddressTitle);
        setContainedBinding(this.layoutPhone);
        setContainedBinding(this.layoutAddressDetail);
        setContainedBinding(this.layoutName);
        setContainedBinding(this.layoutHeader);
        this.llInputs.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs after all fields are assigned, because invalidateAll calls into every included
        // binding and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every mask tested in executeBindings
                // includes 0x8000, so this single bit selects every branch there.
                mDirtyFlags = 0x8000L;
        }
        // Each included binding is invalidated as well, so its own views refresh when
        // executeBindingsOn runs it later in the pass.
        layoutHeader.invalidateAll();
        layoutName.invalidateAll();
        layoutPhone.invalidateAll();
        layoutAddressDetail.invalidateAll();
        layoutAddress.invalidateAll();
        layoutAddressTitle.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next pass cost one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each included binding in turn,
            // stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutName.hasPendingBindings()) {
            return true;
        }
        if (layoutPhone.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is handed to every included binding, because LiveData in a binding is observed
        // only while a lifecycle owner is set.
        super.setLifecycleOwner(owner);
        layoutHeader.setLifecycleOwner(owner);
        layoutName.setLifecycleOwner(owner);
        layoutPhone.setLifecycleOwner(owner);
        layoutAddressDetail.setLifecycleOwner(owner);
        layoutAddress.setLifecycleOwner(owner);
        layoutAddressTitle.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is handled; any other id leaves all state unchanged and returns
        // false.
        if (146 == variableId) {
            // Storing a new view model sets 0x4000, which every view-model mask contains, so the
            // next pass re-reads all its LiveData and moves each observer to the new instances.
            this.mViewModel = (AddressAddViewModel) variable;
            synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The dirty bit for each local field id is 1 << id: for example, id 13 (delivery memo)
        // sets 0x2000 and id 9 sets 0x200. Only fieldId 0 counts as a change; any other fieldId
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<String> viewModelPhoneNumber = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            // Ids 1, 3, 7, 10, 11 and 12 are typed as included bindings. Their bits (0x2, 0x8,
            // 0x80, 0x400, 0x800, 0x1000) are in no mask of executeBindings, so a true result here
            // starts a pass without calling any setter of this class.
            case 1 : {
                LayoutCustomEditTextBinding binding = (LayoutCustomEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                MutableLiveData<String> viewModelZipCode = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                LayoutCustomEditTextBinding binding = (LayoutCustomEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                MutableLiveData<String> viewModelDuplicatePhoneNumberWarning = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                MutableLiveData<String> viewModelInvalidZipCodeWarning = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                MutableLiveData<String> viewModelBaseAddress = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                LayoutCustomEditTextBinding binding = (LayoutCustomEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                MutableLiveData<Boolean> viewModelIsActiveSubmitButton = (MutableLiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                MutableLiveData<String> viewModelRecipientName = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10 : {
                LayoutBottomSheetTitleBinding binding = (LayoutBottomSheetTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11 : {
                LayoutCustomEditTextBinding binding = (LayoutCustomEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12 : {
                LayoutCustomEditTextBinding binding = (LayoutCustomEditTextBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13 : {
                MutableLiveData<String> viewModelDeliveryMemo = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // A local field id outside 0 to 13 reports no change and sets no bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.zipCode
        MutableLiveData<String> viewModelZipCode = null;
        String viewModelZipCodeJavaLangObject = null;
        // viewModel.deliveryMemo
        MutableLiveData<String> viewModelDeliveryMemo = null;
        String viewModelDeliveryMemoJavaLangObject = null;
        // viewModel.recipientName
        MutableLiveData<String> viewModelRecipientName = null;
        String viewModelRecipientNameJavaLangObject = null;
        // viewModel.getInvalidWarning()
        MutableLiveData<String> viewModelInvalidZipCodeWarning = null;
        String viewModelInvalidZipCodeWarningJavaLangObject = null;
        // viewModel.getDuplicateWarning()
        MutableLiveData<String> viewModelDuplicatePhoneNumberWarning = null;
        String viewModelDuplicatePhoneNumberWarningJavaLangObject = null;
        // viewModel
        AddressAddViewModel viewModel = mViewModel;
        // viewModel.getSubmitEnabled()
        LiveData<Boolean> viewModelIsActiveSubmitButton = null;
        // viewModel.phoneNumber
        MutableLiveData<String> viewModelPhoneNumber = null;
        String viewModelPhoneNumberJavaLangObject = null;
        // safeUnbox(viewModel.getSubmitEnabled().get())
        boolean viewModelIsActiveSubmitButtonGetJavaLangObjectBoolean = false;
        // viewModel.baseAddress
        MutableLiveData<String> viewModelBaseAddress = null;
        String viewModelBaseAddressJavaLangObject = null;

        // 0xe375 is the union of all LiveData bits (0x1, 0x4, 0x10, 0x20, 0x40, 0x100, 0x200,
        // 0x2000) plus 0x4000 and 0x8000. When none of them is set, every read is skipped and the
        // LiveData locals stay null.
        if ((dirtyFlags & 0xe375L) != 0) {
            // Each block tests its own bit plus 0xc000. A phone-number change alone (0x1)
            // therefore runs only this block, because 0x1 & 0xc001 is nonzero while 0x1 & 0xc004
            // is zero.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Moves the observer for local id 0 onto the current LiveData; when there is no
                // view model it passes null, which drops the observation instead of keeping the
                // old one.
                updateLiveDataRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberJavaLangObject = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.getZipCode();
                }
                updateLiveDataRegistration(2, viewModelZipCode);


                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.get()
                    viewModelZipCodeJavaLangObject = viewModelZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDuplicateWarning()
                    viewModelDuplicatePhoneNumberWarning = viewModel.getDuplicateWarning();
                }
                updateLiveDataRegistration(4, viewModelDuplicatePhoneNumberWarning);


                if (viewModelDuplicatePhoneNumberWarning != null) {
                    // read viewModel.getDuplicateWarning().get()
                    viewModelDuplicatePhoneNumberWarningJavaLangObject = viewModelDuplicatePhoneNumberWarning.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInvalidWarning()
                    viewModelInvalidZipCodeWarning = viewModel.getInvalidWarning();
                }
                updateLiveDataRegistration(5, viewModelInvalidZipCodeWarning);


                if (viewModelInvalidZipCodeWarning != null) {
                    // read viewModel.getInvalidWarning().get()
                    viewModelInvalidZipCodeWarningJavaLangObject = viewModelInvalidZipCodeWarning.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.baseAddress
                    viewModelBaseAddress = viewModel.getBaseAddress();
                }
                updateLiveDataRegistration(6, viewModelBaseAddress);


                if (viewModelBaseAddress != null) {
                    // read viewModel.baseAddress.get()
                    viewModelBaseAddressJavaLangObject = viewModelBaseAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelIsActiveSubmitButton = viewModel.getSubmitEnabled();
                }
                // Slot 8 observes the submit-enabled LiveData, so a change to it sets 0x100 and
                // re-runs only this block and the button update.
                updateLiveDataRegistration(8, viewModelIsActiveSubmitButton);


                // read safeUnbox(viewModel.getSubmitEnabled().get())
                viewModelIsActiveSubmitButtonGetJavaLangObjectBoolean = ViewDataBinding.safeUnbox(viewModelIsActiveSubmitButton != null ? viewModelIsActiveSubmitButton.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recipientName
                    viewModelRecipientName = viewModel.getRecipientName();
                }
                updateLiveDataRegistration(9, viewModelRecipientName);


                if (viewModelRecipientName != null) {
                    // read viewModel.recipientName.get()
                    viewModelRecipientNameJavaLangObject = viewModelRecipientName.getValue();
                }
            }
            // 0xe000 is 0x2000 (delivery memo, local id 13) plus the view-model bit and the
            // full-rebind bit.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deliveryMemo
                    viewModelDeliveryMemo = viewModel.getDeliveryMemo();
                }
                updateLiveDataRegistration(13, viewModelDeliveryMemo);


                if (viewModelDeliveryMemo != null) {
                    // read viewModel.deliveryMemo.get()
                    viewModelDeliveryMemoJavaLangObject = viewModelDeliveryMemo.getValue();
                }
            }
        }
        // This uses the same mask as the block that computes the boolean, so the button never
        // receives a value that was not read in this pass.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.btnSave.setEnabled(viewModelIsActiveSubmitButtonGetJavaLangObjectBoolean);
        }
        // static texts, bound after invalidateAll()
        if ((dirtyFlags & 0x8000L) != 0) {

            // Resource strings are looked up only on a full rebind. The titles and hints are set
            // on the included edit-text bindings and reach their views through executeBindingsOn
            // below.
            this.layoutAddress.setTitle(getRoot().getResources().getString(2131951675));
            this.layoutAddress.setHint(getRoot().getResources().getString(2131951673));
            this.layoutAddressTitle.setHint(getRoot().getResources().getString(2131951672));
            this.layoutPhone.setTitle(getRoot().getResources().getString(2131951682));
            this.layoutPhone.setHint(getRoot().getResources().getString(2131951679));
            this.layoutAddressDetail.setTitle(getRoot().getResources().getString(2131951681));
            this.layoutAddressDetail.setHint(getRoot().getResources().getString(2131951680));
            this.layoutName.setTitle(getRoot().getResources().getString(2131951689));
            this.layoutName.setHint(getRoot().getResources().getString(2131951686));
            this.layoutHeader.setTitle(getRoot().getResources().getString(2131951683));
        }
        // Each setter below is guarded by the same mask as its read and receives the LiveData
        // object itself rather than its unwrapped value; the LiveData is null when there is no
        // view model.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.layoutAddress.setInputText(viewModelBaseAddress);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.layoutAddressDetail.setInputText(viewModelDeliveryMemo);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.layoutPhone.setInputText(viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.layoutName.setHelperText(viewModelDuplicatePhoneNumberWarning);
        }
        // The zip code is data only; no field shows it.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.layoutPhone.setHelperText(viewModelInvalidZipCodeWarning);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.layoutName.setInputText(viewModelRecipientName);
        }
        // Included bindings run last and synchronously, so the titles, hints and LiveData set
        // above reach their views in this same pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutName);
        executeBindingsOn(layoutPhone);
        executeBindingsOn(layoutAddressDetail);
        executeBindingsOn(layoutAddress);
        executeBindingsOn(layoutAddressTitle);
    }

}
