/*
 * Forwards the InventoryDetailedConfirmResult held by PreInventoryDetailedConfirmResultData into
 * the included confirm-result layout and keeps that child binding in step with this one. Dirty bit
 * 1 marks a change reported by the child, bit 2 a new data object and bit 4 a call to
 * invalidateAll. Invalidation, pending checks and the lifecycle owner are all passed down to the
 * child. executeBindings always runs the child's own pending bindings after updating it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedConfirmResultData;

public class ItemPreInventoryDetailedConfirmResultBindingImpl extends ItemPreInventoryDetailedConfirmResultBinding {
    /**
     * setIncludes registers one included layout at index 1 under the view at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0
            , new String[] {"layout_inventory_detailed_confirm_result"}
            , new int[] {1}
            , new int[] {R.layout.layout_inventory_detailed_confirm_result});
    }

    /**
     * Invalidates the child too, so both rebuild on the next pass.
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
     * Pending if this binding has bits set or the child still has work.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultLayout((com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the child sets bit 1 and returns true. Bit 1 lies outside the 0x6 mask, so the
     * next pass re-runs the child's bindings without calling setResult again.
     */
    private boolean onChangeResultLayout(com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultBinding ResultLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 78 is taken, cast to PreInventoryDetailedConfirmResultData; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (78 == variableId) {
            mResultData = (PreInventoryDetailedConfirmResultData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the owner on so the child's bindings follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreInventoryDetailedConfirmResultData resultData = mResultData;
        // Checks bits 2 and 4 only: a new data object or a full invalidation pushes the result to
        // the child, and a null data object pushes null.
        long resultDataDirty = dirtyFlags & 0x6L;
        InventoryDetailedConfirmResult confirmResult = resultDataDirty != 0L && resultData != null ? resultData.getData() : null;
        if (resultDataDirty != 0L) {
            this.resultLayout.setResult(confirmResult);
        }
        // Runs even when nothing here changed, so the child's pending work is flushed together
        // with this row.
        ViewDataBinding.executeBindingsOn(resultLayout);
    }

    public ItemPreInventoryDetailedConfirmResultBindingImpl(Object bindingComponent, View root,
            LayoutInventoryDetailedConfirmResultBinding resultLayout) {
        super(bindingComponent, root, resultLayout);
    }
}
