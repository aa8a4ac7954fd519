/*
 * Binding for the center-info block that receives its RecyclerView ready-made from the caller. It
 * binds no data, so setVariable accepts id 78 without storing it and executeBindings only clears
 * the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedCenterInfoData;

public class ItemInventoryDetailedCenterInfoBindingImpl extends ItemInventoryDetailedCenterInfoBinding  {

    /**
     * Maps the two view ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hr_center_info_top, 1);
        sViewsWithIds.put(R.id.centerInfoList, 2);
    }

    public ItemInventoryDetailedCenterInfoBindingImpl(Object bindingComponent, View root, RecyclerView centerInfoList) {
        // Neither mapBindings nor invalidateAll is called here, and mDirtyFlags has no
        // initializer, so it starts at 0 and hasPendingBindings returns false until invalidateAll
        // is called.
        super(bindingComponent, root, centerInfoList);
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
            // the variable is accepted but not used by this layout
            InventoryDetailedCenterInfoData data = (InventoryDetailedCenterInfoData) variable;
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
        synchronized(this) {
            // Nothing is bound, so clearing the flags ends the pass.
            mDirtyFlags = 0L;
            return;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
