/*
 * Concrete binding for that layout that binds nothing: executeBindings only clears the dirty
 * flags, and no LiveData or child binding is observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import com.syralor.soldout.ui.screen.channeltalk.ChannelIOViewModel;

public class ActivityChannelIoBindingImpl extends ActivityChannelIoBinding {

    /**
     * This constructor takes the local field count from its caller and does not call
     * invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings reports false until
     * invalidateAll sets 0x2.
     */
    public ActivityChannelIoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        if (146 == variableId) {
            ChannelIOViewModel viewModel = (ChannelIOViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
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
