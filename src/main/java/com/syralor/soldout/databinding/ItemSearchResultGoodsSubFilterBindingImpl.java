/*
 * Shows or hides a goods sub-filter row depending on whether its ProductFilterDefaultItem has a
 * non-empty name. setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and, for either bit, applies visibility to the
 * root layout.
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

public class ItemSearchResultGoodsSubFilterBindingImpl extends ItemSearchResultGoodsSubFilterBinding {

    /**
     * Maps the radio_button view id to slot 1, so mapBindings finds that view by its id rather
     * than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radio_button, 1);
    }
    public final ConstraintLayout mboundView0;

    public ItemSearchResultGoodsSubFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 is the radio button found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemSearchResultGoodsSubFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TradeFilterRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass run with a null item, which hides the row
        // until an item with a name is set.
        invalidateAll();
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
        // Id 78 is the only id accepted. Any other id returns false and leaves the stored item
        // unchanged.
        if (78 == variableId) {
            this.filterItem = (ProductFilterDefaultItem) variable;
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
        ProductFilterDefaultItem filterItem = this.filterItem;
        boolean hasFilterName = false;

        // Mask 0x3 covers both a new item and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String filterItemName;
                if (filterItem != null) {
                    filterItemName = filterItem.getName();
                }
                else {
                    filterItemName = null;
                }
                // A null item or a null name counts as length 0. Example: the name "" keeps the
                // row hidden, while "Red" (length 3) makes it visible.
                if ((filterItemName != null ? filterItemName.length() : 0) > 0) {
                    hasFilterName = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility is applied to the whole root layout, so the radio button is hidden
            // together with it.
            BindingAdaptersKt.setVisibleIf(this.mboundView0, hasFilterName);
        }
    }
    /**
     * This all-ones starting value is overwritten with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
