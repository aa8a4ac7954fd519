/*
 * Loads a product thumbnail into the image view from the image path of a
 * HomeSectionDataItemListItem. setVariable stores the product and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings clears both bits under the lock and reloads the image when either
 * was pending.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DimensionHelper;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeUpcomingUnitProductBindingImpl extends ItemHomeUpcomingUnitProductBinding  {

    /**
     * Bit 0x1 means the product was set and bit 0x2 means full invalidation; both are guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ItemHomeUpcomingUnitProductBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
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
        if (78 == variableId) {
            this.mProduct = (HomeSectionDataItemListItem) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSectionDataItemListItem product = mProduct;
        long productDirtyFlags = dirtyFlags & 0x3L;
        // The path is read only when a rebind is due and a product is present; a null product
        // hands a null path to the loader.
        String productImgPath = (productDirtyFlags != 0 && product != null) ? product.getImgPath() : null;

        if (productDirtyFlags != 0) {
            // Both size arguments get the same dimension value, read through the image view's
            // resources.
            AppCompatImageView imageView = this.imageView;
            // The same drawable serves as placeholder and error image.
            BindingAdaptersKt.loadResizedImage(imageView, productImgPath, null, DimensionHelper.getDimension(imageView, 2131165703), DimensionHelper.getDimension(this.imageView, 2131165703));
        }
    }
}
