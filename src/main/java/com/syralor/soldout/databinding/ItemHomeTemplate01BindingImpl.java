/*
 * Locates the views of home template 01 by id and binds no expressions to them. invalidateAll sets
 * bit 0x2 and requests a rebind. executeBindings only clears the flags, so a pass changes no view.
 * setVariable accepts id 77 but neither keeps the value nor requests a rebind.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate01Data;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeTemplate01BindingImpl extends ItemHomeTemplate01Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 of the four-slot array hold the scroll layout, the recycler view and the
        // progress bar. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.mainScrollLayout, 1);
        sViewsWithIds.put(com.syralor.soldout.R.id.recyclerView, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.progressBar, 3);
    }

    public ItemHomeTemplate01BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHomeTemplate01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // the scroll layout is not kept; only its type is checked
        NestedScrollableLayout mainScrollLayout = (NestedScrollableLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, and the pass this schedules just clears
        // them.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 77 is the BR id of the data variable; the value is only type-checked, not stored
        if (77 == variableId) {
            // A value of any other type throws ClassCastException here, while null passes the
            // cast.
            HomeTemplate01Data data = (HomeTemplate01Data) variable;
        }
        else {
            // Any other id returns false, which tells the caller this binding does not declare
            // that variable.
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
            // After this runs, hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
