/*
 * Binds a PreownedSearchEmptyImageData item to a single image view by handing the item's image
 * path to loadResizedImage. setVariable stores the item and invalidateAll requests a full refresh,
 * and both only set dirty bits and ask for a rebind. executeBindings later reads and clears those
 * bits under the object lock before touching the view, so several updates between frames lead to
 * one image load.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyImageData;

public class ItemPreownedSearchEmptyImageBindingImpl extends ItemPreownedSearchEmptyImageBinding {
    /**
     * Bit 0x1 means the data variable was replaced and bit 0x2 means invalidateAll asked for a
     * full refresh. It is read and written only inside synchronized blocks.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (PreownedSearchEmptyImageData) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            // Any other variable id is refused with false, so the caller knows this binding did
            // not take the value.
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PreownedSearchEmptyImageData data = this.mData;
        long dirtyData = dirtyFlags & 0x3L;
        String dataImgPath = null;
        // With a null item the path stays null, and loadResizedImage still runs below with a null
        // path.
        if (dirtyData != 0 && data != null) {
            dataImgPath = data.getImgPath();
        }
        if (dirtyData != 0) {
            BindingAdaptersKt.loadResizedImage(this.imageView, dataImgPath, null, null, null);
        }
    }

    public ItemPreownedSearchEmptyImageBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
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
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
