/*
 * Loads a banner item's image path into bannerImage. setVariable with id 77 stores the item and
 * sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings clears the
 * flags under the instance lock and calls loadImage whenever either bit was set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemSnapBannerUnitBindingImpl extends ItemSnapBannerUnitBinding  {

    public ItemSnapBannerUnitBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots are mapped: the root layout at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSnapBannerUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x2 ensures that loadImage runs on the first pass, even with no item set.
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
        // Any other id returns false; a value that is not a banner item fails the cast.
        if (77 == variableId) {
            this.mBannerItem = (com.syralor.soldout.domain.model.common.BannerListItem) variable;
            synchronized(this) {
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
            // Reading and clearing together under the lock keeps a concurrent setVariable from
            // being lost.
            mDirtyFlags = 0;
        }
        com.syralor.soldout.domain.model.common.BannerListItem bannerItem = mBannerItem;
        java.lang.String bannerItemImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no item set, the path stays null and is still passed to loadImage.
                if (bannerItem != null) {
                    // read bannerItem.imageUrl
                    bannerItemImageUrl = bannerItem.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the path come from the item; the remaining three arguments are
            // null.
            com.syralor.soldout.ui.base.BindingAdaptersKt.loadImage(this.bannerImage, bannerItemImageUrl, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
