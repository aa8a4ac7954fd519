/*
 * Concrete binding for the home products layout whose pass does no view work: executeBindings only
 * clears the flags. invalidateAll sets bit 2 and requests a rebind, and setVariable reports id 78
 * as handled without storing or applying the value.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeProductsData;

public class ItemHomeProductsBindingImpl extends ItemHomeProductsBinding {

    /**
     * Two id-only views mapped to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364411, 1);
        sViewsWithIds.put(2131364577, 2);
    }

    /**
     * Flags start at 0, so hasPendingBindings stays false until invalidateAll runs.
     */
    public ItemHomeProductsBindingImpl(Object component, View view, RecyclerView productList) {
        super(component, view, productList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Id 78 returns true so the caller treats it as handled; any other id returns false.
        if (78 == variableId) {
            HomeProductsData data = (HomeProductsData) value;
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
