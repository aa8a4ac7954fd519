/*
 * Shows or hides one filter row depending on whether its filter item has a non-empty name. The
 * public constructor maps the inflated views into a two-slot array. The private constructor takes
 * the radio button from slot 1 and the root layout from slot 0, then ends by invalidating so the
 * first pass always runs. setVariable stores a new item under bit 0x1 and asks for a rebind, and
 * executeBindings clears the flags under the lock and applies the visibility to the root layout.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.category.trade.TradeFilterRadioButton;

public class ItemTradeItemsSubFilterBindingImpl extends ItemTradeItemsSubFilterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterRadio, 1);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemTradeItemsSubFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 holds the root layout and index 1 the radio button, as registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemTradeItemsSubFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TradeFilterRadioButton) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so visibility is computed once even before
        // any filter item is set; with no item the row gets visibility false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mFilterItem = (ProductFilterDefaultItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        } else {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductFilterDefaultItem filterItem = mFilterItem;
        String filterItemName = null;
        boolean booleanFilterItemNameLengthGreaterThan = false;
        int filterItemNameLength = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item, a null name and an empty name all leave the length at 0, so each of
            // them gives the row visibility false.
            if (filterItem != null) {
                filterItemName = filterItem.getName();
            }
            if (filterItemName != null) {
                filterItemNameLength = filterItemName.length();
            }
            // the row is only shown when the filter has a name
            if (filterItemNameLength > 0) {
                booleanFilterItemNameLengthGreaterThan = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.mboundView0, booleanFilterItemNameLengthGreaterThan);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
