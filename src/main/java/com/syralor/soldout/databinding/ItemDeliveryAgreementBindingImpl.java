/*
 * Renders one delivery agreement line from a DeliveryDescriptionItem. setVariable, keyed by
 * BR.data, sets bit 0x1 and invalidateAll sets bit 0x2; each requests a rebind. executeBindings
 * clears the bits under the instance lock, puts the description in primaryText and the marker in
 * secondaryText, and gives both the same bold, underline and color.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.delivery.DeliveryDescriptionItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemDeliveryAgreementBindingImpl extends ItemDeliveryAgreementBinding {

    /**
     * Bit 0x1 after setVariable, 0x2 after invalidateAll; starts at 0 and is guarded by the
     * instance lock.
     */
    public long mDirtyFlags;

    public ItemDeliveryAgreementBindingImpl(Object bindingComponent, View root, AppCompatTextView primaryText,
            AppCompatTextView secondaryText) {
        super(bindingComponent, root, primaryText, secondaryText);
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
        // The id comes from the BR.data constant, so it follows whatever value that constant
        // holds; any other id returns false.
        if (com.syralor.soldout.BR.data == variableId) {
            this.data = (DeliveryDescriptionItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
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
        // Taking and zeroing in one locked step keeps a concurrent setVariable's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMarker = null;
        int dataBold = 0;
        java.lang.String dataDescription = null;
        java.lang.String dataColor = null;
        int dataUnderline = 0;
        boolean dataMarkerNotEmpty = false;

        DeliveryDescriptionItem data = this.data;


        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, bold and underline stay 0 and the marker, color and description
                // stay null, so both texts are cleared.
                if (data != null) {
                    dataBold = data.getBold();
                    dataUnderline = data.getUnderline();
                    dataMarker = data.getMarker();
                    dataColor = data.getColor();
                    dataDescription = data.getDescription();
                }


                // A null or empty marker is false here, which hides secondaryText below.
                dataMarkerNotEmpty = !TextUtils.isEmpty(dataMarker);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, dataDescription);
            // Both views get the same bold, underline and color values, so the marker always
            // matches the description's style.
            BindingAdaptersKt.applyTextStyle(this.primaryText, dataBold, dataUnderline, dataColor);
            TextViewBindingAdapter.setText(this.secondaryText, dataMarker);
            // Visibility depends only on the marker; the description view is never hidden.
            BindingAdaptersKt.setVisibleOrGone(this.secondaryText, dataMarkerNotEmpty);
            BindingAdaptersKt.applyTextStyle(this.secondaryText, dataBold, dataUnderline, dataColor);
        }
    }
}
