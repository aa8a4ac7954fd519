/*
 * Binds a confirm-result row by passing the result held in its data to the included layout's
 * binding, then running that child's bind pass. Three flag bits are used: 0x2 when setVariable
 * stores new data, 0x4 from invalidateAll, and 0x1 when the included binding reports a change.
 * Pending state, invalidation and the lifecycle owner are all forwarded to resultLayout, so parent
 * and child stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedConfirmResultData;

public class ItemInventoryDetailedConfirmResultBindingImpl extends ItemInventoryDetailedConfirmResultBinding {

    /**
     * Two-slot include table: the root at slot 0 includes the named layout at slot 1, with its
     * layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inventory_detailed_confirm_result"},
            new int[] {1},
            new int[] {R.layout.layout_inventory_detailed_confirm_result});
    }

    /**
     * Receives the included binding ready-made; no invalidateAll is called here, so the flags
     * start at zero until the first setVariable or invalidateAll.
     */
    public ItemInventoryDetailedConfirmResultBindingImpl(Object bindingComponent, View root,
            LayoutInventoryDetailedConfirmResultBinding resultLayout) {
        super(bindingComponent, root, resultLayout);
    }

    /**
     * Invalidates the child as well, so a full rebind reaches the views inside the included
     * layout.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        resultLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included one still has work, since executeBindings drives the
     * child too.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (InventoryDetailedConfirmResultData) variable;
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

    /**
     * Forwarded so the included binding observes the same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultLayout((LayoutInventoryDetailedConfirmResultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside the 0x6 mask in executeBindings, so a child change does not re-read the
     * data; the executeBindingsOn call alone refreshes the child.
     */
    private boolean onChangeResultLayout(LayoutInventoryDetailedConfirmResultBinding ResultLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedConfirmResult dataConfirmResult = null;
        InventoryDetailedConfirmResultData data = mData;

        // The 0x6 mask covers new data (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.confirmResult
                    dataConfirmResult = data.getData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With null data, setResult receives null.
            this.resultLayout.setResult(dataConfirmResult);
        }
        // Runs even when none of this binding's bits are set, so pending changes in the child are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(resultLayout);
    }
    public  long mDirtyFlags;
}
