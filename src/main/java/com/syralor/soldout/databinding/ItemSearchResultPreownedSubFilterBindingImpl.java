/*
 * Binds one product filter item to a sub-filter row whose root ConstraintLayout is shown only when
 * the item has a non-empty name. Setting the item through setVariable, or calling invalidateAll,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those
 * bits under the object lock and recomputes the visibility if either the item bit or the
 * full-invalidation bit was set. The TradeFilterRadioButton child is only handed to the base class
 * and gets no values from this class.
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

public class ItemSearchResultPreownedSubFilterBindingImpl extends ItemSearchResultPreownedSubFilterBinding {

    /**
     * Maps the trade_sub_filter view id to slot 1 of the bindings array, so mapBindings puts that
     * view at index 1 and the root at index 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trade_sub_filter, 1);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemSearchResultPreownedSubFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the root and the id-mapped view into a two-slot array (the 2
        // argument), then the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemSearchResultPreownedSubFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TradeFilterRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call replaces them with just
        // the full-invalidation bit, so the first executeBindings computes the visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. Assigning it instead of ORing drops a
                // pending 0x1, which does no harm because the 0x3 mask in executeBindings treats
                // both bits the same.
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
        // Only variable id 78 is accepted. For any other id nothing changes and false is returned,
        // so the caller knows the variable does not belong to this layout.
        if (78 == variableId) {
            this.mfilterItem = (ProductFilterDefaultItem) variable;
            synchronized(this) {
                // Bit 0x1 marks the filter item as changed. It is set under the lock, so a
                // concurrent executeBindings either sees it or reads it before clearing.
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
            // Reads and clears the flags in one locked step, so a setVariable that arrives during
            // a bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterItemName = null;
        ProductFilterDefaultItem filterItem = mfilterItem;
        int filterItemNameLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterItemNameLength0 = false;

        // Either the item bit or the full-invalidation bit triggers recomputation. A null item or
        // a null name leaves the length at 0, so the root is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (filterItem != null) {
                    // read filterItem.name
                    filterItemName = filterItem.getName();
                }

                if (filterItemName != null) {
                    // read filterItem.name.length()
                    filterItemNameLength = filterItemName.length();
                }

            // read (filterItem.name.length()) > (0)
            androidxDatabindingViewDataBindingSafeUnboxFilterItemNameLength0 = (filterItemNameLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a name of "Used" has length 4, so true is passed to setVisibleOrGone; an
            // empty name gives length 0 and false.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxFilterItemNameLength0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
