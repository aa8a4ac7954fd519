/*
 * Binds an InventoryDetailedDeprivationData to the included request layout. setVariable with id 78
 * stores the value and sets bit 0x2, and executeBindings later hands its request, delivery and
 * care info to the child's three setters. Bit 0x4 marks a full invalidation and bit 0x1 a change
 * inside the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also act on
 * the child, so both bindings stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationDeliveryInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationRequestInfo;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedDeprivationData;

public class ItemInventoryDetailedDeprivationRequestInfoBindingImpl extends ItemInventoryDetailedDeprivationRequestInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root in slot 0 holds one include, the request layout, which is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inventory_detailed_deprivation_request"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_inventory_detailed_deprivation_request});
    }

    public ItemInventoryDetailedDeprivationRequestInfoBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedDeprivationRequestBinding requestLayout) {
        super(bindingComponent, root, requestLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other pending bits. 0x4 alone is enough because it falls
                // inside the 0x6 mask in executeBindings, so all three child setters run again.
                mDirtyFlags = 0x4L;
        }
        requestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids other than 78 return false, so the caller knows the variable is not declared here. A
        // value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id of "data"
        if (78 == variableId) {
            this.mData = (InventoryDetailedDeprivationData) variable;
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the included layout the same lifecycle owner as the parent.
        requestLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestLayout((LayoutInventoryDetailedDeprivationRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestLayout(LayoutInventoryDetailedDeprivationRequestBinding RequestLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        // Returning true lets the base class schedule a rebind. Bit 0x1 is not
                        // tested in executeBindings, where executeBindingsOn runs the child
                        // regardless.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter racing with this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedDeprivationData data = mData;
        InventoryDetailedDeprivationRequestInfo dataRequestInfo = null;
        InventoryDetailedDeprivationDeliveryInfo dataDeliveryInfo = null;
        InventoryCareInfo dataCareInfo = null;

        // Example: after setVariable(78, null) the flags are 0x2, so all three reads give null and
        // the child receives null request, delivery and care info.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read data
                    dataRequestInfo = ((data != null) ? data.getRequestInfo() : null);
                    dataDeliveryInfo = ((data != null) ? data.getDeliveryInfo() : null);
                    dataCareInfo = ((data != null) ? data.getCareInfo() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.requestLayout.setRequestInfo(dataRequestInfo);
            this.requestLayout.setDeliveryInfo(dataDeliveryInfo);
            this.requestLayout.setCareInfo(dataCareInfo);
        }
        executeBindingsOn(requestLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): requestLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
