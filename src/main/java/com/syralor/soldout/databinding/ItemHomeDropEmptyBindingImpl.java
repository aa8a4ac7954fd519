/*
 * Shows the empty title of a HomeDropEmptyData in one message text view. setVariable stores the
 * data and raises bit 0x1, and invalidateAll raises bit 0x2. Both request a rebind.
 * executeBindings copies and clears the flags under the lock, then writes the title when either
 * bit is present.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropEmptyData;

public class ItemHomeDropEmptyBindingImpl extends ItemHomeDropEmptyBinding {

    public ItemHomeDropEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the ConstraintLayout root and slot 1 is the message text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHomeDropEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting flags become 0x2. The
        // first pass then writes the title even when no data is set.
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
        // 77 is the BR id of the bound data variable
        if (77 == variableId) {
            this.mEmptyData = (HomeDropEmptyData) variable;
            synchronized(this) {
                // Only bit 0x1 is added here, so an invalidation that is already pending stays
                // pending.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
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
            mDirtyFlags = 0;
        }
        String emptyDataEmptyTitle = null;
        HomeDropEmptyData emptyData = mEmptyData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no data the title stays null and the message view shows empty text.
                // Example: after construction the flags are 0x2, 0x2 & 0x3 is 2, and setText
                // receives null.
                if (emptyData != null) {
                    // read emptyData.emptyTitle
                    emptyDataEmptyTitle = emptyData.getEmptyTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, emptyDataEmptyTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyData
        flag 1 (0x2L): null
    flag mapping end*/
}
