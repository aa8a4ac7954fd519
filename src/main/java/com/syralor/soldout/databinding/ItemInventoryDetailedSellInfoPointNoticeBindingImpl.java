/*
 * Implements the point-notice binding, which has no variables or expressions: its only state is
 * one dirty bit that invalidateAll sets and executeBindings clears, so hasPendingBindings is true
 * just between those two calls.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;

public class ItemInventoryDetailedSellInfoPointNoticeBindingImpl extends ItemInventoryDetailedSellInfoPointNoticeBinding {

    /**
     * Places the icon and description views at slots 1 and 2; neither is among the constructor's
     * parameters.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_icon, 1);
        sViewsWithIds.put(R.id.point_notice_description, 2);
    }

    public ItemInventoryDetailedSellInfoPointNoticeBindingImpl(Object bindingComponent, View root, AppCompatTextView noticeText) {
        super(bindingComponent, root, noticeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since there is no view to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 invalidate all
    public long dirtyFlags;
}
