/*
 * Binds a title string to the close toolbar's title view through BindingAdaptersKt.setTextOrHide.
 * setTitle marks bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits and
 * calls the adapter when either bit is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutCommonToolbarCloseBindingImpl extends LayoutCommonToolbarCloseBinding {

    /**
     * A table from view ids to slot indexes for three views, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363041, 2);
        sViewsWithIds.put(2131364194, 3);
        sViewsWithIds.put(2131366076, 4);
    }

    public LayoutCommonToolbarCloseBindingImpl(Object bindingComponent, View root, AppCompatImageView closeIcon,
            AppCompatTextView titleView) {
        super(bindingComponent, root, closeIcon, titleView);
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
            // Variable id 142 sets the title; other ids return false, and a value that is not a
            // String fails the cast.
            if (142 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a title set during the pass schedules its own
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;

        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is nonzero, so the adapter runs even if
        // setTitle was never called, and it receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextOrHide(this.titleView, title);
        }
    }
}
