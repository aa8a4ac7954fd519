/*
 * Shows one price option. The wrapped item's display price goes into a checkable text view. The
 * option's selected state checks that view, makes its text bold and shows or hides the icon.
 * setVariable with id 78 stores the data under bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits, then rewrites all four view properties together.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.ProductFilterPriceItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterPriceUnitData;

public class ItemProductFilterPriceUnitBindingImpl extends ItemProductFilterPriceUnitBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iconView is found by its view id at index 3.
        sViewsWithIds.put(com.syralor.soldout.R.id.iconView, 3);
    }

    public ItemProductFilterPriceUnitBindingImpl(Object bindingComponent, View root, AppCompatImageView iconView,
            AppCompatCheckedTextView unitText) {
        super(bindingComponent, root, iconView, unitText);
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
        // Only variable id 78 is accepted; a value that is not ProductFilterPriceUnitData throws
        // on the cast.
        if (78 == variableId) {
            this.mUnitData = (ProductFilterPriceUnitData) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductFilterPriceUnitData unitData = mUnitData;
        boolean unitDataSelected13;
        int iconViewVisibility = 0;
        String unitDataDataDisplayPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                ProductFilterPriceItem unitDataData;
                // A null unit gives no price item and an unselected state.
                if (unitData != null) {
                    // read unitData.data
                    unitDataData = unitData.getData();
                    // read unitData.selected13
                    unitDataSelected13 = unitData.isSelected();
                }
                else {
                    unitDataData = null;
                    unitDataSelected13 = false;
                }


                // A null price item leaves the display price null.
                if (unitDataData != null) {
                    // read unitData.data.getDisplayPrice()
                    unitDataDataDisplayPrice = unitDataData.getDisplayPrice();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(unitData.selected13)
                boolean androidxDatabindingViewDataBindingSafeUnboxUnitDataSelected13 = ViewDataBinding.safeUnbox(Boolean.valueOf(unitDataSelected13));
            // Records which visibility branch was taken in the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUnitDataSelected13) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // icon is GONE (8) unless the unit is selected
                if (!androidxDatabindingViewDataBindingSafeUnboxUnitDataSelected13) {
                    iconViewVisibility = View.GONE;
                }
        }
        else {
            // Nothing is dirty, so this default is never written to a view.
            unitDataSelected13 = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            TextViewBindingAdapter.setText(this.unitText, unitDataDataDisplayPrice);
            // The checked state and the bold style both follow the same flag, so a checked unit is
            // always bold.
            this.unitText.setChecked(unitDataSelected13);
            BindingAdaptersKt.setBoldStyle(this.unitText, unitDataSelected13);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
