/*
 * Binds one bank list row: a BankListItem set under variable id 78 has its name written into
 * nameText when bindings run. A caller passes the item to setVariable, which records a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the instance lock
 * and pushes the text. Bit 0x1 tracks the item and 0x2 is set only by invalidateAll, so either one
 * refreshes the text.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BankListItem;

public class ItemBankListBindingImpl extends ItemBankListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_text, 2);
    }

    public ItemBankListBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView nameText) {
        super(bindingComponent, root, imageView, nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, and 0x2 alone still falls inside the
                // 0x3 mask in executeBindings, so the text is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance starts with zero flags, so this is false until setVariable or
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the item untouched and makes the method return false.
        if (78 == variableId) {
            bankItem = (BankListItem) variable;
            synchronized(this) {
                // The bit is set before requestRebind so that the scheduled pass sees it.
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
            // The flags are copied and cleared under the lock, so a setVariable that arrives after
            // this point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.domain.model.common.BankListItem bankItem = this.bankItem;
        java.lang.String bankItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, bankItemName stays null and that null is passed to setText.
                if (bankItem != null) {
                    // read bankItem.name
                    bankItemName = bankItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bankItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): bankItem
        flag 1 (0x2L): null
    flag mapping end*/
}
