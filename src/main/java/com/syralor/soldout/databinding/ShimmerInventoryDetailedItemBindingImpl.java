/*
 * Binding for the stored-item detail placeholder: the binding side tracks one dirty bit that each
 * bind pass clears, while setIsVisible acts on the root straight away. The constructor maps the
 * single root view, clears its tag and registers itself as the root's binding before invalidating.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Loading placeholder of layout shimmer_inventory_detailed_item; it binds nothing.
 */
public class ShimmerInventoryDetailedItemBindingImpl extends ShimmerInventoryDetailedItemBinding {

    public long mDirtyFlags;

    public ShimmerInventoryDetailedItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShimmerInventoryDetailedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setIsVisible(Boolean isVisible) {
        // Only Boolean.TRUE shows the root; false and null both give GONE. The change applies at
        // once rather than in executeBindings, because no dirty bit is set.
        getRoot().setVisibility(Boolean.TRUE.equals(isVisible) ? View.VISIBLE : View.GONE);
    }
}
