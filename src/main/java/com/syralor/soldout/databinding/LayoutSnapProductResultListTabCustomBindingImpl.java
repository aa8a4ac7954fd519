/*
 * Binds a layout whose root ConstraintLayout holds one AppCompatImageView and declares no data
 * expressions, so binding work comes down to one dirty bit. The constructor finds the views
 * through mapBindings, and invalidateAll sets the bit and requests a rebind. executeBindings later
 * clears the bit.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutSnapProductResultListTabCustomBindingImpl extends LayoutSnapProductResultListTabCustomBinding  {

    /**
     * Maps one view id to slot 1 of the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364184, 1);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutSnapProductResultListTabCustomBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutSnapProductResultListTabCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and the value is not kept anywhere.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so clearing them is the whole rebind. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
