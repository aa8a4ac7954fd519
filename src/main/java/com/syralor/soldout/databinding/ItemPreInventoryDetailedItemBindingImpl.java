/*
 * Binds an item row. The item data supplies its item object and three further values, and all four
 * go to setters of the included item info binding whenever the data changes or a full rebind is
 * requested. setVariable, the field-change callback and invalidateAll update mDirtyFlags under a
 * lock on this. executeBindings uses those bits to decide whether the values are read and pushed,
 * then lets the included binding run its own pending work.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedItem;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedItemData;

public class ItemPreInventoryDetailedItemBindingImpl extends ItemPreInventoryDetailedItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // 0x1: includedBinding changed, 0x2: data changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers the item info layout inside the root view at index 0, with its binding at
        // index 1 of the two-slot table.
        sIncludes.setIncludes(0,
                new String[] {"layout_inventory_detailed_item_info"},
                new int[] {1},
                new int[] {R.layout.layout_inventory_detailed_item_info});
    }

    public ItemPreInventoryDetailedItemBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedItemInfoBinding includedData) {
        // The included binding passed in becomes the final includedBinding field that every method
        // below uses.
        super(bindingComponent, root, includedData);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so observers inside the included item info binding follow
        // this row.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this row has dirty bits or the included binding does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 0x4, which makes the next pass push all four values.
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included item info binding; any other id returns false.
                return onChangeIncludedBinding((LayoutInventoryDetailedItemInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LayoutInventoryDetailedItemInfoBinding includedBinding, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78: variable id of the bound item data
        if (78 == variableId) {
            // Null passes the cast and leads to nulls and 0 being pushed; a wrong type throws
            // ClassCastException.
            this.data = (PreInventoryDetailedItemData) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedItem dataItem = null;
        // The badge value is a boxed Integer and may stay null, while the grade is a primitive
        // int, so with no data it is passed on as 0.
        Integer dataWithCareBadge = null;
        int dataProductGrade = 0;
        String dataDeliveryAddress = null;
        PreInventoryDetailedItemData data = this.data;

        if ((dirtyFlags & 0x6L) != 0) {



                // All four values come from one data object; if that object is null, the item and
                // the two reference values stay null and the int stays 0.
                if (data != null) {
                    // read data.item
                    dataItem = data.getData();
                    // read data.withCareBadge
                    dataWithCareBadge = data.getWithCareBadge();
                    // read data.productGrade
                    dataProductGrade = data.getProductGrade();
                    // read data.deliveryAddress
                    dataDeliveryAddress = data.getDeliveryAddress();
                }
        }
        // The four setters run together under the same mask. For example, flags 0x2 after
        // setVariable give 0x2 & 0x6 = 0x2, so each setter is called once.
        if ((dirtyFlags & 0x6L) != 0) {
                includedBinding.setItem(dataItem);
                includedBinding.setTitle(dataDeliveryAddress);
                includedBinding.setPrice(dataProductGrade);
                includedBinding.setDiscountPrice(dataWithCareBadge);
        }
        // Always runs, so the included binding applies the values just set along with any pending
        // work of its own.
        executeBindingsOn(includedBinding);
    }
}
