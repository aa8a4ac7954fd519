/*
 * Product-row binding with no bound expressions. It keeps a single dirty bit only so the
 * framework's pending-binding checks work: invalidateAll sets the bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public class ItemInventoryDetailedPreownedProductBindingImpl extends ItemInventoryDetailedPreownedProductBinding {

    public ItemInventoryDetailedPreownedProductBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView,
            AppCompatTextView titleText) {
        super(bindingComponent, root, recyclerView, titleText);
    }

    /**
     * Maps each listed view id to its slot in the bindings array, slots 1 through 4, so those
     * views can be looked up without a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131366010, 1);
        sViewsWithIds.put(2131365528, 2);
        sViewsWithIds.put(2131364609, 3);
        sViewsWithIds.put(2131365527, 4);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag word.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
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
        // Every variable id is accepted and nothing is stored; the method reports true regardless
        // of the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever handled here.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
