/*
 * Pushes the footer item's title into the button text view. setVariable stores the item and sets
 * dirty bit 0x1; invalidateAll sets bit 0x2. Both then request a rebind. executeBindings later
 * consumes those bits and writes the text in one step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.BaseFooterItem;

public class ItemMypageFooterButtonUnitBindingImpl extends ItemMypageFooterButtonUnitBinding {
    public long mDirtyFlags;

    public ItemMypageFooterButtonUnitBindingImpl(Object _bindingComponent, View _root, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseFooterItem item = mItem;
        // Mask 3 covers both bits 0x1 and 0x2. A null item still passes this check, so the text is
        // set to null and any old title is cleared.
        long dirtyFlags = mDirtyFlags & 3;
        String title = null;
        if (dirtyFlags != 0 && item != null) {
            title = item.getTitle();
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(buttonText, title);
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Any other variable id returns false, which tells the caller this binding does not own
        // that variable.
        if (78 == variableId) {
            this.mItem = (BaseFooterItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 0x2 on its own makes
            // executeBindings rewrite the only bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int sleepingField) {
        switch (index) {
            default:
                return false;
        }
    }

}
