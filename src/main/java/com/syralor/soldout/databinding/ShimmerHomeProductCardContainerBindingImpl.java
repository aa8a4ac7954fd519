/*
 * Binding for the product-card container placeholder, whose one variable, color, is applied as the
 * root's minimum height. setColor stores the value, sets dirty bit 0x2 and requests a rebind;
 * executeBindings reads and clears the flags under the lock, then writes the height. The
 * constructor ends with invalidateAll, so the first pass treats the variable as changed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Loading placeholder of layout shimmer_home_product_card_container; it binds nothing.
 */
public class ShimmerHomeProductCardContainerBindingImpl extends ShimmerHomeProductCardContainerBinding {

    public long mDirtyFlags;
    private Integer mColor;

    public ShimmerHomeProductCardContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShimmerHomeProductCardContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both the base bit 0x1 and the color bit 0x2, so a full rebind reapplies any
            // stored color.
            mDirtyFlags = 0x3L;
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
    public final void setColor(Integer color) {
        mColor = color;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null color skips the write and the root keeps its current minimum height;
        // setColor(480) gives the root a minimum height of 480 px.
        if ((dirtyFlags & 0x2L) != 0 && mColor != null) {
            getRoot().setMinimumHeight(mColor);
        }
    }
}
