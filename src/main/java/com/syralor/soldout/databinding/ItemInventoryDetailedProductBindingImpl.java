/*
 * Binds an InventoryDetailedProductData onto an included item-info layout. setVariable stores the
 * data under id 78, sets dirty bit 0x2 and schedules a rebind. executeBindings then copies three
 * values from the data onto the child binding before running the child's own pending bindings. Bit
 * 0x1 is set when the child reports a change and bit 0x4 by invalidateAll, but only bits 0x2 and
 * 0x4 cause the values to be re-read. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to the child so the two stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedItem;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedProductData;

public class ItemInventoryDetailedProductBindingImpl extends ItemInventoryDetailedProductBinding {

    public ItemInventoryDetailedProductBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedItemInfoBinding itemInfoLayout) {
        super(bindingComponent, root, itemInfoLayout);
    }

    /**
     * Sized for two binding slots. The view at index 0 holds one include, stored in slot 1 and
     * inflated from the item-info layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(2);
    static {
        // 2131559209: layout_inventory_detailed_item_info
        sIncludes.setIncludes(0,
                new String[]{"layout_inventory_detailed_item_info"},
                new int[]{1},
                new int[]{R.layout.layout_inventory_detailed_item_info});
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
        InventoryDetailedProductData data = mData;
        Integer discountPrice = null;
        int price = 0;
        InventoryDetailedItem dataItem = null;

        // 0x6 masks the data bit (0x2) and the invalidate-all bit (0x4). A change reported only by
        // the child gives 0x1 & 0x6 = 0, so the values are not pushed again, although the child
        // still rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With null data the child receives a null item, a price of 0 and a null
                    // discount price, which clears what it showed.
                    if (data != null) {
                        // read data.withCareBadge
                        discountPrice = data.getWithCareBadge();
                        // read data.productGrade
                        price = data.getProductGrade();
                        // read data.item
                        dataItem = data.getItem();
                    }
        }
        // The withCareBadge value is passed to the child as its discount price, and productGrade
        // as its price.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemInfoLayout.setItem(dataItem);
            this.itemInfoLayout.setPrice(price);
            this.itemInfoLayout.setDiscountPrice(discountPrice);
        }
        // Runs the child's pending bindings on every pass, so the values set just above reach its
        // views in the same pass.
        executeBindingsOn(itemInfoLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        itemInfoLayout.invalidateAll();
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
        if (itemInfoLayout.hasPendingBindings()) {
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
            this.mData = (InventoryDetailedProductData) variable;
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
        // Passing the same owner to the child gives both bindings one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included item-info binding.
        switch (localFieldId) {
            case 0 :
                return onChangeItemInfoLayout((LayoutInventoryDetailedItemInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemInfoLayout(LayoutInventoryDetailedItemInfoBinding ItemInfoLayout, int fieldId) {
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
            flag 0 (0x1L): itemInfoLayout
            flag 1 (0x2L): data
            flag 2 (0x4L): invalidate all
        flag mapping end*/
}
