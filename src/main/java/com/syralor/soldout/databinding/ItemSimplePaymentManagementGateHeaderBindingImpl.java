/*
 * Binds a header item's title into its single text view through the data binding dirty-flag cycle.
 * setVariable stores the header data and marks bit 0, invalidateAll marks bit 1, and both request
 * a rebind. executeBindings then takes and clears the flags under the object's lock. If either bit
 * was set, it reads the title and writes it to mboundView1. A null header data gives a null title,
 * which is passed straight to the text adapter.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateHeaderData;

public class ItemSimplePaymentManagementGateHeaderBindingImpl extends ItemSimplePaymentManagementGateHeaderBinding  {

    /**
     * The title text view, taken from index 1 of the mapped bindings array.
     */
    public final AppCompatTextView mboundView1;

    public ItemSimplePaymentManagementGateHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array, with index 0 for the root layout and index 1 for the
        // title view; no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSimplePaymentManagementGateHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit replaces the all-ones initial flag value, so the first pass
        // binds even before any header data is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a concurrent setVariable is
        // not missed.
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
        // Only variable id 78 is accepted. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (78 == variableId) {
            this.mHeaderData = (SimplePaymentManagementGateHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimplePaymentManagementGateHeaderData headerData = mHeaderData;
        String headerDataTitle = null;

        // Mask 0x3 covers both the data bit and the full-rebind bit, so either one recomputes the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (headerData != null) {
                    headerDataTitle = headerData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, headerDataTitle);
        }
    }

    // bit 0: header data changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
