/*
 * Gives the tab binding its concrete rebind bookkeeping, with nothing to write to views, so
 * executeBindings only clears the flags.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class LayoutNotificationListTabBindingImpl extends LayoutNotificationListTabBinding {
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variable or expression exists here, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public LayoutNotificationListTabBindingImpl(Object bindingComponent, View root, AppCompatTextView tabText) {
        super(bindingComponent, root, tabText);
    }
}
