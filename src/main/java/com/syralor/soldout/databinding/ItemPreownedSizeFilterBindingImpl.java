/*
 * Renders one size option: the filter's name goes into labelView, and imageView is VISIBLE for a
 * selected option and INVISIBLE otherwise. setVariable accepts the variable id 78, stores the
 * filter and sets bit 0x1. invalidateAll sets bit 0x2. executeBindings reads and clears those bits
 * under the lock before updating both views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.preowned.PreownedListSizeFilter;

public class ItemPreownedSizeFilterBindingImpl extends ItemPreownedSizeFilterBinding {
    public long dirtyFlags;

    public ItemPreownedSizeFilterBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView labelView) {
        super(bindingComponent, root, imageView, labelView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable was not consumed.
        if (78 == variableId) {
            this.data = (PreownedListSizeFilter) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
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

        PreownedListSizeFilter data = this.data;
        long dirtyData = dirtyFlags & 0x3L;
        String dataName = null;
        int currentSel4imageViewINVISIBLE = View.VISIBLE;
        if (dirtyData != 0) {
                boolean dataSelected;
                if (data != null) {
                    dataSelected = data.getSelected();
                    dataName = data.getName();
                }
                else {
                    dataName = null;
                    dataSelected = false;
                }

                // The primitive is boxed with Boolean.valueOf and passed to safeUnbox, so the
                // result equals dataSelected.
                boolean dataSelectedBoxingSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(dataSelected));

            if (dirtyData != 0) {
                    if (dataSelectedBoxingSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // the check mark keeps its space when not selected
                if (!dataSelectedBoxingSelected) {
                    currentSel4imageViewINVISIBLE = View.INVISIBLE;
                }
        }
        // Example: a filter named "260" with selected true shows the label "260" and a visible
        // image. With selected false, the same label shows and the image is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(currentSel4imageViewINVISIBLE);
            TextViewBindingAdapter.setText(this.labelView, dataName);
        }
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
