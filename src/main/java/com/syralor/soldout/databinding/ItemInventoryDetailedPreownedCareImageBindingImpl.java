/*
 * Loads one preowned care image into the item's image view. setVariable with id 78 stores the
 * InventoryPreownedCareImage and sets bit 0x1, and executeBindings passes its imagePath to
 * loadResizedImage. Bit 0x2 is the full invalidation the constructor requests, so loadResizedImage
 * runs once on the first pass even before an item is set, with a null path.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImage;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemInventoryDetailedPreownedCareImageBindingImpl extends ItemInventoryDetailedPreownedCareImageBinding {

    // views
    public final AppCompatImageView mboundView1;

    public ItemInventoryDetailedPreownedCareImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots, with no includes and no id-only views: slot 0 is the ConstraintLayout root
        // and slot 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemInventoryDetailedPreownedCareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so after construction only the 0x2 bit is
                // pending.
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
        // variable id of the bound item
        if (78 == variableId) {
            this.mCareImage = (InventoryPreownedCareImage) variable;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryPreownedCareImage careImage = mCareImage;
        String careImageImagePath = null;

        // Either a new item (0x1) or a full invalidation (0x2) passes the 0x3 mask. A null item
        // leaves the path null, and the null path is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (careImage != null) {
                    // read careImage.imagePath
                    careImageImagePath = careImage.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.loadResizedImage(this.mboundView1, careImageImagePath, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careImage
        flag 1 (0x2L): null
    flag mapping end*/
}
