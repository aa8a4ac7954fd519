/*
 * Binding for the home brand item layout that keeps only a dirty-flag word and binds no view
 * values. invalidateAll sets the word and requests a rebind, and hasPendingBindings reports a
 * rebind as pending while the word is nonzero. executeBindings just clears the word, and
 * setVariable accepts a single variable id.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBrandData;

public class ItemHomeBrandBindingImpl extends ItemHomeBrandBinding  {

    /**
     * Maps view ids from the layout to binding slots 1 and 2; the static block fills it once per
     * class load.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(2131364400, 1);
        sViewsWithIds.put(2131364552, 2);
    }

    /**
     * Written and read under this object's lock; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variaId, Object variable)  {
        boolean variableSet = true;
        if (78 == variaId) {
            // the value is only type-checked; nothing in this layout is bound to it
            HomeBrandData brandData = (HomeBrandData) variable;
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

    public ItemHomeBrandBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root,  recyclerView);
    }
}
