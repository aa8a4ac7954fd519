/*
 * Two-way binds the agreement check box to checkedLiveData and sets the action button's text and
 * color. Changes to the LiveData reach onFieldChange, set bit 0x1 and lead executeBindings to
 * update the check box and the color. Changes made by the user go through
 * checkBoxandroidCheckedAttrChanged, which writes the box's state back into the LiveData. The
 * write-back listener is attached only on a full rebind (bit 0x4), which the constructor triggers
 * by calling invalidateAll.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class LayoutAgreementBindingImpl extends LayoutAgreementBinding {

    public LayoutAgreementBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are collected: container at index 0, check box at 1 and button at 2. No id
        // map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatCheckBox) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatButton) bindings[2]
        );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 pending, so the first pass installs the check box listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCheckedLiveData((MutableLiveData) variable);
        }
        else if (5 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCheckedLiveData(MutableLiveData CheckedLiveData) {
        // Registers first, so a LiveData swapped in replaces the old observation in slot 0.
        // Registering null stops observing.
        updateLiveDataRegistration(0, CheckedLiveData);
        this.checkedLiveData = CheckedLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Ids 4 and 5 are the same ones setVariable routes to these two setters.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setButtonText(java.lang.String ButtonText) {
        this.buttonText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedLiveData(MutableLiveData CheckedLiveData, int fieldId) {
        // Any value change of the observed LiveData arrives as field id 0 and marks the checked
        // state dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData checkedLiveData = this.checkedLiveData;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckedLiveDataGetValue = false;
        java.lang.String ButtonText = buttonText;
        int actionButtonTextColor = 0;

        // Mask 0x5 means the checked state changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {

                java.lang.Boolean checkedLiveDataCheckedLiveDataGetValue = null;
                if (checkedLiveData != null) {
                    checkedLiveDataCheckedLiveDataGetValue = (java.lang.Boolean) checkedLiveData.getValue();
                }

                // A null LiveData or a null value unboxes to false, so the box shows unchecked.
                androidxDatabindingViewDataBindingSafeUnboxCheckedLiveDataGetValue = ViewDataBinding.safeUnbox(checkedLiveDataCheckedLiveDataGetValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCheckedLiveDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The button text color follows the checked state. Checked picks the first color
                // resource and unchecked picks the second.
                actionButtonTextColor = getColorFromResource(actionButton, androidxDatabindingViewDataBindingSafeUnboxCheckedLiveDataGetValue ? 2131100081 : 2131100070);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The box is set from the data even when the change came from the user's own tap, so
            // the values match.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxCheckedLiveDataGetValue);
            this.actionButton.setTextColor(actionButtonTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is installed once per full rebind. Without this step, taps would never
            // reach the LiveData.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means a text change or a full rebind. A null text is passed through as is.
            TextViewBindingAdapter.setText(this.actionButton, ButtonText);
        }
    }
    // Writes the check box state back into checkedLiveData
    public final InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box's checked state changes and copies it into the current LiveData.
        @Override
        public void onChange() {
            boolean checkBoxChecked = checkBox.isChecked();
            MutableLiveData checkedLiveData = LayoutAgreementBindingImpl.this.checkedLiveData;
            // With no LiveData set, the new state is dropped and kept only in the view.
            if (checkedLiveData != null) {
                checkedLiveData.setValue(checkBoxChecked);
            }
        }
    };
    // 0x1: checkedLiveData, 0x2: buttonText, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
