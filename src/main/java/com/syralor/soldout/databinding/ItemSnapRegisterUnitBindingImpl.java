/*
 * Binds a SnapRegisterUnit to a card: the label shows the unit's name and the card is shown only
 * when that name is non-empty. setVariable and invalidateAll set bits 0x1 and 0x2, and
 * executeBindings writes both views in one step when either bit is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.snap.SnapRegisterUnit;

public class ItemSnapRegisterUnitBindingImpl extends ItemSnapRegisterUnitBinding {

    /**
     * No invalidateAll here and mDirtyFlags starts at 0, so the views keep their inflated state
     * until a unit is set or the binding is invalidated.
     */
    public ItemSnapRegisterUnitBindingImpl(Object bindingComponent, View root, MaterialCardView cardView,
            AppCompatTextView labelText) {
        super(bindingComponent, root, cardView, labelText);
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
            mUnit = (SnapRegisterUnit) variable;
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
            mDirtyFlags = 0L;
        }
        SnapRegisterUnit Unit = mUnit;
        long unitChanged = dirtyFlags & 0x3L;
        // Starts at 0, which is View.VISIBLE, and switches to GONE only for a missing name.
        int UnitNameLengthGt0ViewVISIBLEViewGONE = 0;
        String UnitName = null;

        if (unitChanged != 0) {
            if (Unit != null) {
                UnitName = Unit.getName();
            }
            // Example: name "M" gives length 1 and a visible card; a null unit or name "" gives
            // length 0 and GONE.
            boolean UnitNameLengthGt0 = ViewDataBinding.safeUnbox(
                    Boolean.valueOf((UnitName != null ? UnitName.length() : 0) > 0));
            if (unitChanged != 0) {
                dirtyFlags |= UnitNameLengthGt0 ? 0x8L : 0x4L;
            }
            if (!UnitNameLengthGt0) {
                UnitNameLengthGt0ViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(UnitNameLengthGt0ViewVISIBLEViewGONE);
            // The name is passed even when null, so an earlier label is replaced rather than kept.
            TextViewBindingAdapter.setText(this.labelText, UnitName);
        }
    }
    // dirty flags
    public long mDirtyFlags;
}
