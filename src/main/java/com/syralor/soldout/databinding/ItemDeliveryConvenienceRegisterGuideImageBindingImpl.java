/*
 * Fills a guide row from DeliveryGuideImageItem. setVariable (id 78) sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings clears the bits under
 * the instance lock, loads the image path into guideImage and passes the text to setHtmlText.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.domain.model.delivery.DeliveryGuideImageItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemDeliveryConvenienceRegisterGuideImageBindingImpl extends ItemDeliveryConvenienceRegisterGuideImageBinding {

    /**
     * Bit 0x1 after setVariable, 0x2 after invalidateAll; guarded by the instance lock and
     * starting at 0.
     */
    public long mDirtyFlags;

    public ItemDeliveryConvenienceRegisterGuideImageBindingImpl(Object bindingComponent, View root,
            AppCompatImageView guideImage, AppCompatTextView guideText) {
        super(bindingComponent, root, guideImage, guideText);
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
        // Any other id returns false. The cast throws for a value of another type before any flag
        // is touched.
        if (78 == variableId) {
            this.data = (DeliveryGuideImageItem) variable;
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
        // Copying and zeroing under the lock keeps bits set meanwhile for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImgPath = null;
        java.lang.String dataText = null;

        DeliveryGuideImageItem data = this.data;


        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both the path and the text stay null and are handed to the
                // adapters as null.
                if (data != null) {
                    dataImgPath = data.getImgPath();
                    dataText = data.getText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the path with null for all three extra arguments, unlike the recommend row,
            // which passes sizes.
            BindingAdaptersKt.loadImage(this.guideImage, dataImgPath, null, null, null);
            // The text goes through setHtmlText rather than plain setText, so markup in it is
            // interpreted rather than shown as typed.
            BindingAdaptersKt.setHtmlText(this.guideText, dataText);
        }
    }
}
