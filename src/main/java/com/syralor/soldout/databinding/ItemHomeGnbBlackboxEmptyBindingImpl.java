/*
 * Shows the data's getEmptyTitle text in messageView. setVariable accepts only id 78; it stores
 * the data, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then writes the title when data or invalidate-all is pending.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxData;

public class ItemHomeGnbBlackboxEmptyBindingImpl extends ItemHomeGnbBlackboxEmptyBinding  {

    // 0x1: data, 0x2: invalidate all
    public long mDirtyFlags;

    public ItemHomeGnbBlackboxEmptyBindingImpl(Object bindingComponent, View root, AppCompatTextView messageView) {
        super(bindingComponent, root, messageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rewrites the message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the stored data and flags unchanged.
        if (78 == variableId) {
            this.mData = (HomeGnbBlackboxData) variable;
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
        // No observable fields are watched, so only setVariable and invalidateAll lead to a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step lets a concurrent setVariable mark a new
        // pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeGnbBlackboxData data = mData;
        String dataEmptyTitle = null;

        // With null data the title stays null, so the message text is cleared rather than left
        // over from an earlier item.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
                    dataEmptyTitle = data.getEmptyTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, dataEmptyTitle);
        }
    }
}
