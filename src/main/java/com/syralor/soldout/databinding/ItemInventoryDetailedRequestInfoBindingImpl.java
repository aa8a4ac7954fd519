/*
 * Binds an InventoryDetailedRequestInfoData onto an included request layout. setVariable stores
 * the data under id 78, sets dirty bit 0x2 and schedules a rebind. executeBindings then hands the
 * data's request part and delivery part to the child and runs the child's own pending bindings.
 * Bit 0x1 marks a change reported by the child and bit 0x4 comes from invalidateAll, but only bits
 * 0x2 and 0x4 cause the two parts to be re-read. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the child so the two stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedRequestInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestInfoData;

public class ItemInventoryDetailedRequestInfoBindingImpl extends ItemInventoryDetailedRequestInfoBinding {

    public ItemInventoryDetailedRequestInfoBindingImpl(Object bindingComponent, View root,
            LayoutInventoryDetailedRequestBinding requestLayout) {
        super(bindingComponent, root, requestLayout);
    }

    /**
     * Sized for two binding slots. The view at index 0 holds one include, stored in slot 1 and
     * inflated from the request layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(2);
    static {
        // 2131559214: layout_inventory_detailed_request
        sIncludes.setIncludes(0,
                new String[]{"layout_inventory_detailed_request"},
                new int[]{1},
                new int[]{R.layout.layout_inventory_detailed_request});
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change that lands during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedRequestInfoData requestInfoData = mRequestInfoData;
        PreInventoryDetailedDeliveryInfo requestInfoDataDeliveryInfo = null;
        InventoryDetailedRequestInfo requestInfoDataRequestInfo = null;

        // 0x6 masks the data bit (0x2) and the invalidate-all bit (0x4). A change reported only by
        // the child gives 0x1 & 0x6 = 0, so the parts are not pushed again, although the child
        // still rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With null data both parts stay null and are passed to the child that way,
                    // clearing what it showed.
                    if (requestInfoData != null) {
                        // read requestInfoData.requestInfo
                        requestInfoDataRequestInfo = requestInfoData.getData();
                        // read requestInfoData.deliveryInfo
                        requestInfoDataDeliveryInfo = requestInfoData.getDeliveryData();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getData supplies the child's request info and getDeliveryData its delivery info.
            this.requestLayout.setRequestInfo(requestInfoDataRequestInfo);
            this.requestLayout.setDeliveryInfo(requestInfoDataDeliveryInfo);
        }
        // Runs the child's pending bindings on every pass, so the two values just set reach its
        // views in the same pass.
        executeBindingsOn(requestLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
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
        // Work is pending if either this row's flags or the child binding has something left to
        // bind.
        if (requestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted, and false is returned for any other id. A value of the
        // wrong type throws ClassCastException; null is stored and later clears the child.
        if (78 == variableId) {
            this.mRequestInfoData = (InventoryDetailedRequestInfoData) variable;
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
        // Passing the same owner to the child gives both bindings one lifecycle.
        this.requestLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included request binding.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestLayout((LayoutInventoryDetailedRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestLayout(LayoutInventoryDetailedRequestBinding RequestLayout, int fieldId) {
        // Field id 0 stands for a change to the child as a whole. Bit 0x1 schedules a pass in
        // which only the child's own bindings run; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
            flag 0 (0x1L): requestLayout
            flag 1 (0x2L): requestInfoData
            flag 2 (0x4L): invalidate all
        flag mapping end*/
}
