/*
 * Concrete binding for the image-edit item; it accepts the layout's data variable but binds
 * nothing from it, so its view keeps whatever the layout and callers give it. Dirty bits are kept
 * only so that invalidateAll and hasPendingBindings work, and executeBindings just clears them.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData;
import com.syralor.soldout.ui.screen.snap.image.edit.SnapEditView;

public class ItemSnapImageEditBindingImpl extends ItemSnapImageEditBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editView, 1);
    }
    public long dirtyFlags;

    public ItemSnapImageEditBindingImpl(Object bindingComponent, View root, SnapEditView editView) {
        super(bindingComponent, root, editView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the layout's data variable; its value is not bound here
        if (78 == variableId) {
            // The cast still runs, so an object of the wrong type throws ClassCastException even
            // though the value is dropped.
            SnapImageData data = (SnapImageData) variable;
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
            // Clearing the flags under the lock makes hasPendingBindings report false after each
            // pass.
            this.dirtyFlags = 0;
        }
    }
}
