/*
 * Shows one recent product. setVariable stores a ProductResponse under id 78 and sets bit 0x1,
 * while invalidateAll sets 0x2. When either bit is set, executeBindings writes the product's
 * background colour and image path to the image view and its item name to the label. A null
 * product sends null for all three.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ItemSearchingRecentProductUnitBindingImpl extends ItemSearchingRecentProductUnitBinding  {

    public ItemSearchingRecentProductUnitBindingImpl(Object bindingComponent, View root,
            AppCompatImageView productImage, AppCompatTextView labelText) {
        super(bindingComponent, root, productImage, labelText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask still treats as a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // No child bindings, so only this object's flags matter.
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
            this.mProduct = (com.syralor.soldout.domain.model.common.ProductResponse) variable;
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productLabel = null;
        com.syralor.soldout.domain.model.common.ProductResponse product = mProduct;
        java.lang.String productImageBgColor = null;
        java.lang.String productImageThumbnailPath = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no product, the three values stay null and are still pushed to the views
                // below.
                if (product != null) {
                    productImageBgColor = product.getBgColor();
                    productLabel = product.getItemName();
                    productImageThumbnailPath = product.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The colour is set before the image load, so the background shows while the image
            // loads.
            com.syralor.soldout.ui.base.BindingAdaptersKt.setBgColor(this.productImage, productImageBgColor);
            com.syralor.soldout.ui.base.BindingAdaptersKt.loadImage(this.productImage, productImageThumbnailPath, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, productLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
