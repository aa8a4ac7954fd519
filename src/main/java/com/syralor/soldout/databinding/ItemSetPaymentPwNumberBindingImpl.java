/*
 * Binding for the number item, which has no variables: invalidateAll sets bit 0x1 and schedules a
 * pass, and executeBindings only clears the flags. The text view's content is never written here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ItemSetPaymentPwNumberBindingImpl extends ItemSetPaymentPwNumberBinding  {

    public ItemSetPaymentPwNumberBindingImpl(Object bindingComponent, View root, AppCompatTextView numberText) {
        super(bindingComponent, root, numberText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass so hasPendingBindings turns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's flag is checked; there are no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
