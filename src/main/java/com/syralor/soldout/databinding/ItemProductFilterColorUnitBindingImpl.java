/*
 * Renders one colour option from ProductFilterColorUnitData. The name of the wrapped
 * ProductFilterColorItem goes to labelView, and the data's selected flag sets the visibility of
 * checkedIcon and soldOutIcon. setVariable with id 78 stores the data and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears the bits under the lock, then
 * writes both visibilities and the label in one pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.ProductFilterColorItem;
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterColorUnitData;

public class ItemProductFilterColorUnitBindingImpl extends ItemProductFilterColorUnitBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362960, 4);
        sViewsWithIds.put(2131363283, 5);
        sViewsWithIds.put(2131364064, 6);
    }

    public ItemProductFilterColorUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView checkedIcon, AppCompatImageView soldOutIcon, AppCompatImageView colorIcon, LinearLayoutCompat container, AppCompatTextView labelView) {
        super(bindingComponent, root, checkedIcon, soldOutIcon, colorIcon, container, labelView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (78 == variableId) {
            this.data = (ProductFilterColorUnitData) variable;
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

        ProductFilterColorUnitData data = this.data;
        long dirtyData = dirtyFlags & 0x3L;
        String dataDataName = null;
        int currentSel4checkedIconINV = View.VISIBLE;
        int currentSel4soldOutIconVISIBLE = View.VISIBLE;
        if (dirtyData != 0) {
                ProductFilterColorItem dataData;
                boolean dataSelected;
                if (data != null) {
                    dataData = data.getData();
                    dataSelected = data.isSelected();
                }
                else {
                    // A null data object counts as unselected and carries no item, so the label is
                    // cleared.
                    dataData = null;
                    dataSelected = false;
                }

                // A null item leaves the name null, while the selection state still comes from
                // data.
                if (dataData != null) {
                    dataDataName = dataData.getName();
                }

                boolean dataSelectedUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(dataSelected));
            if (dirtyData != 0) {
                    if (dataSelectedUnboxed) {
                            dirtyFlags |= 40L;
                    }
                    else {
                            dirtyFlags |= 20L;
                    }
            }

                // Selected gives VISIBLE for both icons. When unselected, checkedIcon becomes
                // INVISIBLE and keeps its space, while soldOutIcon becomes GONE and frees its
                // space.
                currentSel4checkedIconINV = dataSelectedUnboxed ? View.VISIBLE : View.INVISIBLE;
                currentSel4soldOutIconVISIBLE = dataSelectedUnboxed ? View.VISIBLE : View.GONE;
        }
        // Example: a selected item named "Black" shows "Black" with both icons visible.
        // Unselected, checkedIcon is hidden in place and soldOutIcon is removed from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkedIcon.setVisibility(currentSel4checkedIconINV);
            this.soldOutIcon.setVisibility(currentSel4soldOutIconVISIBLE);
            TextViewBindingAdapter.setText(this.labelView, dataDataName);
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
