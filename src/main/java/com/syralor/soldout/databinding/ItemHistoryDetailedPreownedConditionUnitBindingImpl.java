/*
 * Writes the name of a PreownedProductConditionItem into the condition text view. setVariable
 * stores the item, raises bit 0 and requests a rebind, and invalidateAll raises bit 1.
 * executeBindings reads and clears the flags under the lock and sets the text only when one of
 * those bits is present.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem;

public class ItemHistoryDetailedPreownedConditionUnitBindingImpl extends ItemHistoryDetailedPreownedConditionUnitBinding {

    /**
     * The array is static and shared by all instances. The static block records the title view id
     * at index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.titleView, 2);
    }

    public ItemHistoryDetailedPreownedConditionUnitBindingImpl(Object bindingComponent,
            View root, AppCompatTextView conditionView) {
        super(bindingComponent, root, conditionView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Other ids return false, and a value of another type throws ClassCastException at the
        // cast.
        if (78 == variableId) {
            item = (PreownedProductConditionItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreownedProductConditionItem item = this.item;
        long itemDirty = dirtyFlags & 3L;
        // A null item gives null text, and setText is still called with it.
        String itemName = itemDirty != 0L && item != null ? item.getName() : null;
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.conditionView, itemName);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
