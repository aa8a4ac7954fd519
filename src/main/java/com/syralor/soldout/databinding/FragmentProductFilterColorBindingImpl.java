/*
 * Builds the color filter binding from an inflated root: mapBindings collects two slots, the root
 * layout at 0 and the list found by id at 1, and the constructor ends with a full refresh. No
 * expressions are bound, so a bind only clears the dirty flags, and the item variable is accepted
 * without being used.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData;

public class FragmentProductFilterColorBindingImpl extends FragmentProductFilterColorBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364639, 1);
    }

    public FragmentProductFilterColorBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots and no include table; the list is located through sViewsWithIds at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentProductFilterColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings is true until the first executeBindings clears bit
        // 0x2.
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
        // Only variable id 78 is accepted, and only cast, so a wrong type throws
        // ClassCastException while null passes; other ids return false.
        if (78 == variableId) {
            // the item is only type-checked, this layout does not bind it
            ProductFilterBaseData item = (ProductFilterBaseData) variable;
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
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
