/*
 * Supplies the template-20 section binding, which locates its views but binds no data. setVariable
 * accepts its one variable id without storing the value, and executeBindings only clears the dirty
 * flags. Invalidation and pending checks still run, but every pass they trigger writes nothing to
 * the title, subtitle or list.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate20Data;

public class ItemHomeTemplate20BindingImpl extends ItemHomeTemplate20Binding  {

    /**
     * Five view ids map to slots 1 to 5; slots 1 and 4 are located but not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362827, 1);
        sViewsWithIds.put(2131365285, 2);
        sViewsWithIds.put(2131365286, 3);
        sViewsWithIds.put(2131364358, 4);
        sViewsWithIds.put(2131364510, 5);
    }
    public long mDirtyFlags = -1L;

    public ItemHomeTemplate20BindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHomeTemplate20BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the list, slot 2 the title and slot 3 the subtitle.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The pass this schedules does nothing but clear the flag again.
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
        // Returns true for id 77 so the caller treats the variable as handled; any other id
        // returns false.
        if (77 == variableId) {
            // the variable is accepted but not bound to any view
            HomeTemplate20Data data = (HomeTemplate20Data) variable;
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
        // Clears every flag under the lock and writes no view, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
