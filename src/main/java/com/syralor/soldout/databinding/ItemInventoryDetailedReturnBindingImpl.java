/*
 * Binds an InventoryDetailedReturnData onto an included return layout. setVariable stores the data
 * under id 78, sets dirty bit 0x2 and schedules a rebind. executeBindings then hands the data's
 * return info to the child and runs the child's own pending bindings. Bit 0x1 marks a change
 * reported by the child and bit 0x4 comes from invalidateAll, but only bits 0x2 and 0x4 cause the
 * value to be re-read. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to
 * the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedReturnData;

public class ItemInventoryDetailedReturnBindingImpl extends ItemInventoryDetailedReturnBinding {

    public ItemInventoryDetailedReturnBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedReturnBinding returnLayout) {
        super(bindingComponent, root, returnLayout);
    }

    /**
     * Sized for two binding slots. The view at index 0 holds one include, stored in slot 1 and
     * inflated from the return layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(2);
    static {
        // 2131559217: layout_inventory_detailed_return
        sIncludes.setIncludes(0,
                new String[]{"layout_inventory_detailed_return"},
                new int[]{1},
                new int[]{R.layout.layout_inventory_detailed_return});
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
        InventoryDetailedReturnData returnData = mReturnData;
        InventoryDetailedReturnInfo returnDataReturnInfo = null;

        // 0x6 masks the data bit (0x2) and the invalidate-all bit (0x4). A change reported only by
        // the child gives 0x1 & 0x6 = 0, so the return info is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With null data the child receives null return info, clearing what it showed.
                    // Otherwise the value comes from getData.
                    if (returnData != null) {
                        // read returnData.returnInfo
                        returnDataReturnInfo = returnData.getData();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.returnLayout.setReturnInfo(returnDataReturnInfo);
        }
        // Runs the child's pending bindings on every pass, so the value just set reaches its views
        // in the same pass.
        executeBindingsOn(returnLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        returnLayout.invalidateAll();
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
        if (returnLayout.hasPendingBindings()) {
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
            this.mReturnData = (InventoryDetailedReturnData) variable;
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
        this.returnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included return binding.
        switch (localFieldId) {
            case 0 :
                return onChangeReturnLayout((LayoutInventoryDetailedReturnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReturnLayout(LayoutInventoryDetailedReturnBinding ReturnLayout, int fieldId) {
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
            flag 0 (0x1L): returnLayout
            flag 1 (0x2L): returnData
            flag 2 (0x4L): invalidate all
        flag mapping end*/
}
