/*
 * Shows the display price of a ChangePriceShortcutData in the item's only bound text view. The
 * constructor maps two views, clears their tags and calls invalidateAll, so the first pass writes
 * the text even before data is set. setVariable with id 78 stores the data and marks bit 0x1.
 * executeBindings copies and clears the bits under the lock and, for either bit, reads
 * getDisplayPrice and passes it to setText.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData;

public class ItemChangePriceShortcutBindingImpl extends ItemChangePriceShortcutBinding {

    public final AppCompatTextView mboundView1;

    public ItemChangePriceShortcutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Index 0 is the root ConstraintLayout and index 1 is the price text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemChangePriceShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which still matches the 0x3 mask.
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
        // Other ids are rejected with false and leave mData as it was.
        if (78 == variableId) {
            mData = (ChangePriceShortcutData) variable;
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps a concurrent setVariable for the next pass.
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData data = mData;
        java.lang.String dataDisplayPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Before any data is set, mData is null, so the first pass hands null to setText.
                if (data != null) {
                    // read data.displayPrice
                    dataDisplayPrice = data.getDisplayPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDisplayPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
