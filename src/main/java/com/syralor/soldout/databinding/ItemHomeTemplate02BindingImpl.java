/*
 * Binds a layout whose three views mapBindings collects into an array, passing the RecyclerView
 * from slot 2 to the base class and only type-checking the rest. The pending state is mDirtyFlags,
 * which is read and written under the binding's lock. The constructor and invalidateAll set it,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without writing
 * to any view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate02Data;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeTemplate02BindingImpl extends ItemHomeTemplate02Binding {

    /**
     * Keys are view ids searched for in the inflated tree; each value is the bindings slot where
     * mapBindings stores the matching view, here 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364344, 1);
        sViewsWithIds.put(2131364488, 2);
    }

    public ItemHomeTemplate02BindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root layout at 0 plus the two views found by id.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemHomeTemplate02BindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        // the cast only checks the type of the bound view
        NestedScrollableLayout scrollableLayout = (NestedScrollableLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so every earlier bit is dropped and only the
                // rebind-all bit remains.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 77 returns true although nothing is stored and no rebind is requested; any other id
        // returns false.
        if (77 == variableId) {
            // the value is only type-checked, nothing is bound from it
            HomeTemplate02Data data = (HomeTemplate02Data) variable;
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
            // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // bit 1 (0x2L): rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
