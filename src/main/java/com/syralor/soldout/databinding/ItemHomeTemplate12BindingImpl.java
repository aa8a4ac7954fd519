/*
 * Binding for the template-12 layout, whose only bound part is a RecyclerView, and which writes no
 * data into any view. setVariable only checks the type of the value given for id 77, and
 * executeBindings does nothing but clear the dirty flags. The flags still drive
 * hasPendingBindings, which reports true from invalidateAll until the next executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate12Data;

public class ItemHomeTemplate12BindingImpl extends ItemHomeTemplate12Binding {

    /**
     * Two ids map to slots 1 and 2, and slot 2 is the RecyclerView passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364353, 1);
        sViewsWithIds.put(2131364499, 2);
    }

    public ItemHomeTemplate12BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemHomeTemplate12BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 77 the method returns true without storing the value or requesting a rebind; a
        // value of another type throws ClassCastException, while null passes the cast.
        if (77 == variableId) {
            // the data is only type-checked; no view of this layout binds it
            HomeTemplate12Data data = (HomeTemplate12Data) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no view to update, the pass only clears the flags, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
