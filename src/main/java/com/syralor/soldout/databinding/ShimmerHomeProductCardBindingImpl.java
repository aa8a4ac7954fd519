/*
 * Concrete binding for the product-card placeholder, which has no variables, so each bind pass
 * only clears its dirty flag. invalidateAll sets the single dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether that bit is still set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syralor.soldout.R;

/**
 * Loading placeholder of a home product card: the image and the brand, title and price bars.
 */
public class ShimmerHomeProductCardBindingImpl extends ShimmerHomeProductCardBinding {

    /**
     * Maps the brand, title, barrier and price view ids to binding-array slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_product_card_brand, 2);
        sViewsWithIds.put(R.id.shimmer_product_card_title, 3);
        sViewsWithIds.put(R.id.shimmer_product_card_barrier, 4);
        sViewsWithIds.put(R.id.shimmer_product_card_price, 5);
    }

    public long mDirtyFlags;

    public ShimmerHomeProductCardBindingImpl(Object bindingComponent, View root, AppCompatImageView productImage) {
        super(bindingComponent, root, productImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; there is no variable bit because setVariable accepts nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
