/*
 * Fills the included product layout from the pre-owned product data and keeps that child binding
 * in step with this one. setVariable stores the data and sets bit 0x2, invalidateAll sets 0x4, and
 * onFieldChange sets 0x1 when the child reports field 0. executeBindings hands
 * data.preownedProduct to productLayout.setProduct and then runs the child's pending bindings.
 * Invalidation and the lifecycle owner are passed on to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryPreownedProduct;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreOwnedProductData;

public class ItemHistorySellDetailedPreOwnedProductBindingImpl extends ItemHistorySellDetailedPreOwnedProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view at binding index 0 includes the pre-owned product layout, whose binding takes
        // index 1 of the two slots.
        sIncludes.setIncludes(0, 
            new String[] {"layout_history_detailed_pre_owned_product"},
            new int[] {1},
            new int[] {R.layout.layout_history_detailed_pre_owned_product});
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistorySellDetailedPreOwnedProductData data = mData;
        HistoryPreownedProduct dataPreownedProduct = null;

        // Mask 0x6 covers a new data object or invalidateAll but not 0x1, so a change reported
        // only by the child skips re-reading data. Example: after setVariable with null, the flags
        // are 0x2 and setProduct receives null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.preownedProduct
                    dataPreownedProduct = data.getPreownedProduct();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.productLayout.setProduct(dataPreownedProduct);
        }
        // Runs on every pass, so the child's pending bindings are applied even when no bit of this
        // binding is set.
        executeBindingsOn(productLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the child has unbound changes, since this binding's pass runs them.
        if (productLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        productLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            mData = (HistorySellDetailedPreOwnedProductData) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included layout, is watched. Its field 0 sets 0x1, and any other
        // field id returns false.
        if (localFieldId != 0) {
            return false;
        }
        LayoutHistoryDetailedPreOwnedProductBinding changedLayout = (LayoutHistoryDetailedPreOwnedProductBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ItemHistorySellDetailedPreOwnedProductBindingImpl(Object bindingComponent, View root, LayoutHistoryDetailedPreOwnedProductBinding productLayout
            ) {
        super(bindingComponent, root, productLayout
            );
    }

}
