/*
 * Drives an included date layout whose only value set from here is position 0. invalidateAll sets
 * bit 0x4 and invalidates the child. executeBindings clears the flags, sets position 0 on the
 * child when 0x4 is present, then runs the child's bindings. A change reported by the child only
 * sets bit 0x1, which reruns the child without touching the position. setLifecycleOwner and
 * hasPendingBindings also cover the child.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDateData;

public class ItemHistoryBuyDetailedDateBindingImpl extends ItemHistoryBuyDetailedDateBinding {

    /**
     * Include table: root index 0 holds item_history_detailed_date at index 1. sViewsWithIds adds
     * one view id at index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the child changed and 0x4 means a full invalidate; guarded by the instance
     * lock.
     */
    public long datePendingFlags;

    static {
        sIncludes.setIncludes(0, new String[] {"item_history_detailed_date"}, new int[] {1}, new int[] {R.layout.item_history_detailed_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365962, 2);
    }

    public ItemHistoryBuyDetailedDateBindingImpl(Object obj, View root_view, ItemHistoryDetailedDateBinding itemHistoryDetailedDateBinding) {
        super(obj, root_view, itemHistoryDetailedDateBinding);
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = datePendingFlags;
            datePendingFlags = 0;
        }

        // Only a full invalidate sets the position. With flags 1 (child change), 1 & 4 = 0, so the
        // position is left as it was.
        if ((pendingFlags & 4) != 0) {
            this.dateLayout.setPosition(0);
        }
        // The child's bindings run on every pass, whichever bits were set.
        executeBindingsOn(dateLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (datePendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included date layout makes this binding pending as well.
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            datePendingFlags = 4;
        }
        // The child is invalidated first, so the next rebind rewrites both levels.
        dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        if (index != 0) {
            return false;
        }
        ItemHistoryDetailedDateBinding changedLayout = (ItemHistoryDetailedDateBinding) obj;
        // Field id 0 from observed field 0 marks bit 0x1 and returns true; all other cases return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    datePendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included date layout follows the same lifecycle owner as this binding.
        dateLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 78 is accepted and returns true; any other id returns false.
        if (78 == variableId) {
            HistoryBuyDetailedOrderDateData dateData = (HistoryBuyDetailedOrderDateData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
