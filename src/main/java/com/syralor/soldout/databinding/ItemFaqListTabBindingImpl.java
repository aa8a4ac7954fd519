/*
 * Connects the FAQ tab layout without binding any values. The constructor maps the card and
 * tabText by id, and executeBindings only clears the flags, so this binding never writes to
 * tabText.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ItemFaqListTabBindingImpl extends ItemFaqListTabBinding  {

    /**
     * Places two views by id: slot 2 becomes tabText and slot 1 is cast to MaterialCardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1L = invalidateAll
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363241, 1);
        sViewsWithIds.put(2131365096, 2);
    }

    public ItemFaqListTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFaqListTabBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            );
        MaterialCardView boundCard1 = (MaterialCardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing to bind; clearing the flags only makes hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, unknown ones included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
