/*
 * Binds a status item by copying the status and description strings of InventoryDetailedStatusData
 * into the included status layout as its title and subtitle. setVariable, invalidateAll and a
 * BR._all change from the child set bits in dirtyFlags under the lock. executeBindings snapshots
 * and clears them, pushes the strings only when bit 0x2 or 0x4 is set, and then always runs the
 * child's pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedStatusData;

public class ItemInventoryDetailedStatusBindingImpl extends ItemInventoryDetailedStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root at 0 and the included layout's root at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_inventory_detailed_status"},
            new int[] {1},
            new int[] {R.layout.layout_inventory_detailed_status});
    }

    public ItemInventoryDetailedStatusBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedStatusBinding statusLayout) {
        super(bindingComponent, root, statusLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its next pass rewrites all of its own views and not
        // only the title and subtitle set from here.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only id 78 is accepted and cast to InventoryDetailedStatusData; it sets bit 0x2 and
     * schedules a rebind, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mStatusData = (InventoryDetailedStatusData) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        statusLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLayout((LayoutInventoryDetailedStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1, which lies outside the 0x6 mask, so the title and subtitle
     * are not pushed again and only the child's pass runs.
     */
    private boolean onChangeStatusLayout(LayoutInventoryDetailedStatusBinding statusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InventoryDetailedStatusData statusData = mStatusData;
        // For example, after invalidateAll the snapshot is 0x4, and 0x4 & 0x6 is nonzero, so both
        // strings are pushed.
        long dataDirty = dirtyFlags & 0x6L;
        String statusDataSubMessage;
        String statusDataMessage;

        // A null status object pushes a null title and subtitle to the child.
        if (dataDirty != 0 && statusData != null) {
                statusDataSubMessage = statusData.getDescription();
                statusDataMessage = statusData.getStatus();
        } else {
                statusDataSubMessage = null;
                statusDataMessage = null;
        }
        if (dataDirty != 0) {
                this.statusLayout.setStatusTitle(statusDataMessage);
                this.statusLayout.setStatusSubtitle(statusDataSubMessage);
        }
        ViewDataBinding.executeBindingsOn(statusLayout);
    }
    // dirty flags: 0x1 status layout, 0x2 status data, 0x4 invalidate all
    public long dirtyFlags;
}
