/*
 * Passes the confirm result from the data variable into the included confirm result layout.
 * setVariable stores the data and flags it, and change events from the include flag the include.
 * executeBindings takes and clears the flags under the lock, sets the result only when data
 * changed or everything was invalidated, and always runs the include's own pending bindings. The
 * dirty flags are the shared state and are touched only under this object's lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedSecondaryConfirmResultData;

public class ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl extends ItemHistoryBuyDetailedSecondaryConfirmResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root holds one include at slot 1, and the single id-only entry fills slot 2, for
        // three slots in all.
        sIncludes.setIncludes(0,
            new String[] {"layout_inventory_detailed_confirm_result"},
            new int[] {1},
            new int[] {R.layout.layout_inventory_detailed_confirm_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365960, 2);
    }
    // dirty flags: 0x1L result layout, 0x2L data, 0x4L invalidate all
    public long mDirtyFlags;

    public ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl(Object bindingComponent, View root,
            LayoutInventoryDetailedConfirmResultBinding resultLayout) {
        super(bindingComponent, root, resultLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites partial flags with 0x4, which is inside the 0x6 mask, so the
                // result is set again on the next pass; the include is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        resultLayout.invalidateAll();
        requestRebind();
    }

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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the data variable
        if (78 == variableId) {
            // Null is accepted and later passes a null result to the include, while a wrong type
            // throws ClassCastException.
            this.mData = (HistoryBuyDetailedSecondaryConfirmResultData) variable;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeResultLayout(LayoutInventoryDetailedConfirmResultBinding ResultLayout, int fieldId) {
        // Only BR._all from the include marks flag 0x1; other field ids are left unhandled and
        // return false.
        if (fieldId == BR._all) {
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
            // Reading and clearing in one locked step keeps changes made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        HistoryBuyDetailedSecondaryConfirmResultData data = mData;
        InventoryDetailedConfirmResult confirmResult = null;

        // Example: flags of 0x1 alone (the include changed) give 0x1 & 0x6 = 0, so the result is
        // not re-read or re-set, but the include still binds below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.confirmResult
                    confirmResult = data.getConfirmResult();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.resultLayout.setResult(confirmResult);
        }
        executeBindingsOn(resultLayout);
    }
}
