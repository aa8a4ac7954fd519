/*
 * Binds a PreInventoryDetailedRequestPaymentData item to an included pre-request payment layout.
 * setVariable stores the data and sets a dirty bit, and executeBindings pushes payment info, care
 * info and status code into the included binding, then runs that binding's pass. The dirty bits
 * are 0x1 for an included-layout change, 0x2 for new data and 0x4 for invalidateAll. Only the last
 * two cause the data to be re-read.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedRequestPaymentInfo;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestPaymentData;

public class ItemPreInventoryRequestPaymentBindingImpl extends ItemPreInventoryRequestPaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * These bits are shared with setVariable and onChangeIncludeData and guarded by the instance
     * lock.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0
            , new String[] {"layout_inventory_detailed_pre_request_payment"}
            , new int[] {1}
            , new int[] {R.layout.layout_inventory_detailed_pre_request_payment});
    }

    public ItemPreInventoryRequestPaymentBindingImpl(Object bindingComponent, View root,
            LayoutInventoryDetailedPreRequestPaymentBinding includedLayout) {
        super(bindingComponent, root, includedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 lies inside the 0x6 mask checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated alongside this item so both are redrawn in the same
        // pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout keeps this item pending too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is handled, and every other id reports false.
        if (78 == variableId) {
            data = (PreInventoryDetailedRequestPaymentData) variable;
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
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included layout, the one child this binding observes.
                return onChangeIncludeData((LayoutInventoryDetailedPreRequestPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeData(LayoutInventoryDetailedPreRequestPaymentBinding includeData, int fieldId) {
        // Only field id 0 marks 0x1. Other field ids are ignored and return false.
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
        // Taking and zeroing the bits under the lock means changes made during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when data is null, so a missing item pushes code 0 together with null
        // payment and care info.
        int dataType = 0;
        InventoryCareInfo dataCareInfo = null;
        PreInventoryDetailedRequestPaymentInfo dataPaymentInfo = null;
        PreInventoryDetailedRequestPaymentData data = this.data;

        // For example, invalidateAll leaves 0x4, and 0x4 & 0x6 is non-zero, so all three values
        // are read from data. A lone 0x1 gives 0 and nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    dataPaymentInfo = data.getPaymentInfo();
                    dataCareInfo = data.getCareInfo();
                    dataType = data.getStatusCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setPaymentInfo(dataPaymentInfo);
            this.includedLayout.setCareInfo(dataCareInfo);
            // The status code reaches the included layout as its code variable.
            this.includedLayout.setCode(dataType);
        }
        // The included pass runs on every call, even when the item's own data is unchanged.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
