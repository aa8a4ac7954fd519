/*
 * Binds a pre-owned product from the data variable into the included product layout. setVariable
 * stores the data, marks it dirty and requests a rebind, and change events from the include mark
 * their own flag. executeBindings takes and clears the flags under the lock, pushes the product
 * into the include only when data changed or everything was invalidated, and then always runs the
 * include's own pending bindings. The dirty flags are the shared state and are touched only while
 * holding this object's lock.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryPreownedProduct;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedProductData;

public class ItemHistoryBuyDetailedPreownedProductBindingImpl extends ItemHistoryBuyDetailedPreownedProductBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_history_detailed_pre_owned_product"},
            new int[] {1},
            new int[] {R.layout.layout_history_detailed_pre_owned_product});
    }
    // dirty flags: 0x1L product layout, 0x2L data, 0x4L invalidate all
    public long mDirtyFlags;

    public ItemHistoryBuyDetailedPreownedProductBindingImpl(Object bindingComponent, View root,
            LayoutHistoryDetailedPreOwnedProductBinding productLayout) {
        super(bindingComponent, root, productLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidate replaces any partial flags;
                // 0x4 lies inside the 0x6 mask, so the product is set again on the next pass.
                mDirtyFlags = 0x4L;
        }
        productLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the data variable
        if (78 == variableId) {
            // Null is accepted and later binds a null product, while a value of another type
            // throws ClassCastException.
            this.mData = (HistoryBuyDetailedPreownedProductData) variable;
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
        productLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((LayoutHistoryDetailedPreOwnedProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(LayoutHistoryDetailedPreOwnedProductBinding Product, int fieldId) {
        // Only whole-object changes (BR._all) of the include mark it dirty; any other field id is
        // reported as not handled.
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
            // Reading and clearing the flags in one locked step means that a change arriving
            // during binding sets fresh flags and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        HistoryBuyDetailedPreownedProductData data = mData;
        HistoryPreownedProduct product = null;

        // 0x6 is data (0x2) or invalidate all (0x4). Example: after setVariable the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the product is read; flags of only 0x1 give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.product
                    product = data.getProduct();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.productLayout.setProduct(product);
        }
        // This runs even when no flag of this item matched, so pending changes inside the include
        // are still bound here.
        executeBindingsOn(productLayout);
    }
}
