/*
 * Accepts a RestockNotificationItemUnit under variable id 78 but binds nothing to image or label.
 * Its flags only track whether a rebind is pending: invalidateAll sets bit 0x2 and requests one,
 * and executeBindings clears them under the lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItemUnit;

public class ItemRestockNotificationListUnitBindingImpl extends ItemRestockNotificationListUnitBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Filled once at class load, pairing two integer keys with slot numbers 1 and 2.
        sViewsWithIds.put(2131365732, 1);
        sViewsWithIds.put(2131364073, 2);
    }

    public ItemRestockNotificationListUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView image,
            AppCompatTextView label) {
        super(bindingComponent, root, image, label);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // The item is accepted but not bound to any view.
            RestockNotificationItemUnit item = (RestockNotificationItemUnit) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
