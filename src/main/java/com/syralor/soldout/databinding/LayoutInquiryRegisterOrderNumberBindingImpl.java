/*
 * Binds the order-number layout's root visibility to InquiryRegisterViewModel.getOptionRequired().
 * The root is VISIBLE when the LiveData holds true, and GONE when it holds false or null or there
 * is no view model. The public constructor maps the views and tags the root, then calls
 * invalidateAll so a first pass is scheduled. setViewModel and the slot-0 handler each set a dirty
 * bit. executeBindings then takes the bits, re-registers the LiveData and writes the visibility.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public class LayoutInquiryRegisterOrderNumberBindingImpl extends LayoutInquiryRegisterOrderNumberBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. The
     * bits are 0x1 for an option-required change, 0x2 for a new view model and 0x4 for a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131365421, 1);
        sViewsWithIds.put(2131363264, 2);
        sViewsWithIds.put(2131365431, 3);
    }

    public LayoutInquiryRegisterOrderNumberBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 4-entry array from the view tree, using sViewsWithIds for views
        // found by id; slot 0 is read as the ConstraintLayout and slot 2 as the card view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutInquiryRegisterOrderNumberBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings computes and writes the root visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 146:
                setViewModel((InquiryRegisterViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(InquiryRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionRequired((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionRequired(LiveData<Boolean> ViewModelOptionRequired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryRegisterViewModel viewModel = mViewModel;
        long optionRequiredFlags = dirtyFlags & 0x7L;
        int viewModelOptionRequiredViewVISIBLEViewGONE = 0;

        if (optionRequiredFlags != 0L) {
                LiveData<Boolean> viewModelOptionRequired;
                if (viewModel != null) {
                    viewModelOptionRequired = viewModel.getOptionRequired();
                } else {
                    viewModelOptionRequired = null;
                }
                updateLiveDataRegistration(0, viewModelOptionRequired);

                // safeUnbox turns a null LiveData or a null value into false. For example,
                // getValue() null gives false, bit 0x8 and GONE, while TRUE gives bit 0x10 and
                // keeps the default 0, which is View.VISIBLE.
                boolean viewModelOptionRequiredGetValue = ViewDataBinding.safeUnbox(
                        viewModelOptionRequired != null ? viewModelOptionRequired.getValue() : null);
                if (optionRequiredFlags != 0L) {
                    dirtyFlags |= viewModelOptionRequiredGetValue ? 0x10L : 0x8L;
                }
                if (!viewModelOptionRequiredGetValue) {
                    viewModelOptionRequiredViewVISIBLEViewGONE = View.GONE;
                }
        }
        // Mask 0x7 means any of the three bits writes the root visibility; when none is set the
        // view is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(viewModelOptionRequiredViewVISIBLEViewGONE);
        }
    }
}
