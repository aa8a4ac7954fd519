/*
 * Binds one address string to a text view. setAddress stores the string, sets bit 0x1 and requests
 * a rebind; invalidateAll sets 0x2; executeBindings writes the text when either bit is pending.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class LayoutInventoryDetailedItemAddressBindingImpl extends LayoutInventoryDetailedItemAddressBinding {

    /**
     * Maps a view id to binding slot 2, so mapBindings also fills that slot with the view carrying
     * this id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363268, 2);
    }

    public LayoutInventoryDetailedItemAddressBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root layout, 1 the address view and 2 the card view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        MaterialCardView cardView = (MaterialCardView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits, so a pending address change is covered by the full rebind.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable and matches the id setAddress notifies; any other id returns
        // false.
        if (2 == variableId) {
            setAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddress(String Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and reset in one locked step, so a change made during binding
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String address = this.address;

        // Either a new address or a full rebind writes the text, and a null address is passed
        // straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, address);
        }
    }
    // Bit 0x1 marks a changed address, 0x2 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
