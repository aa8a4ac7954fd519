/*
 * Binding for the single-image item, which has no variables: invalidateAll sets bit 0x1 and
 * schedules a pass, and executeBindings only clears the flags. The image view is never written
 * here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ItemSetPaymentPwImageBindingImpl extends ItemSetPaymentPwImageBinding  {

    public ItemSetPaymentPwImageBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only bit used so hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so only this flag counts.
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
