/*
 * Binds a PreInventoryDetailedRequestData item to an included detailed-request layout. setVariable
 * stores the data and marks it dirty. executeBindings later copies the data's request and delivery
 * info into the included binding, then runs that binding's own pass. The dirty bits are a long
 * shared under the instance lock: 0x1 means the included binding reported a change, 0x2 means new
 * data, and 0x4 means a full invalidation.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedRequestInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestData;

public class ItemPreInventoryRequestBindingImpl extends ItemPreInventoryRequestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * These are pending-work bits, read and cleared only under this object's lock: 0x1 is an
     * included-layout change, 0x2 is data set, and 0x4 is everything invalidated.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0
            , new String[] {"layout_inventory_detailed_request"}
            , new int[] {1}
            , new int[] {R.layout.layout_inventory_detailed_request});
    }

    public ItemPreInventoryRequestBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedRequestBinding includedLayout) {
        super(bindingComponent, root, includedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone falls inside the 0x6 mask that
                // executeBindings tests, so the next pass still pushes the data.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both layouts are rebound on the same pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while its included layout still has work, even when its own
        // bits are all clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted. Any other id returns false and leaves data untouched.
        if (78 == variableId) {
            data = (PreInventoryDetailedRequestData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeData((LayoutInventoryDetailedRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeData(LayoutInventoryDetailedRequestBinding includeData, int fieldId) {
        // Field id 0 from the included binding sets 0x1. That bit alone skips the data copy in
        // executeBindings but still lets the included pass run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared in one locked step, so a setVariable that arrives
        // during the pass re-marks the object for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedRequestInfo dataRequestInfo = null;
        PreInventoryDetailedDeliveryInfo dataDeliveryInfo = null;
        PreInventoryDetailedRequestData data = this.data;

        // For example, after setVariable the snapshot is 0x2, and 0x2 & 0x6 is non-zero, so both
        // infos are read. With only 0x1 the mask gives 0 and the setters below are skipped. A null
        // data still passes and pushes null request and delivery info.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    dataRequestInfo = data.getData();
                    dataDeliveryInfo = data.getDeliveryData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedBinding.setRequestInfo(dataRequestInfo);
            this.includedBinding.setDeliveryInfo(dataDeliveryInfo);
        }
        // This runs whatever the flags are, so the included layout's own pending changes are
        // always applied.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
