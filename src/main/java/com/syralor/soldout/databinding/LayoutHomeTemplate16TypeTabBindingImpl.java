/*
 * Maps the tab layout's views and keeps only the RecyclerView. The one accepted variable is cast
 * and dropped, and executeBindings writes nothing, so neither the list's content nor its adapter
 * is set here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syralor.soldout.R;

public class LayoutHomeTemplate16TypeTabBindingImpl extends LayoutHomeTemplate16TypeTabBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids give the scrollable layout slot 1 and the RecyclerView slot 2 of the three-slot
        // array; the root in slot 0 is found by its binding tag.
        sViewsWithIds.put(R.id.main_content_layout, 1);
        sViewsWithIds.put(R.id.tab_list, 2);
    }

    public LayoutHomeTemplate16TypeTabBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutHomeTemplate16TypeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        com.syralor.soldout.utils.customviews.NestedScrollableLayout scrollableLayout = (com.syralor.soldout.utils.customviews.NestedScrollableLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; with no expressions it only makes
                // hasPendingBindings report true until a pass runs.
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
        // Id 77 reports success; a value other than HomeTemplate16TypeTabData makes the cast
        // throw, and null passes.
        if (77 == variableId) {
            // the variable is accepted but not bound to any view
            com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData data = (com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData) variable;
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
        // Taking the lock keeps this clear ordered with invalidateAll, which writes the same field
        // under the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
