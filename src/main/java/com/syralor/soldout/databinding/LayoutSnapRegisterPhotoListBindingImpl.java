/*
 * Binds the photo list layout, resolving its RecyclerView, a scroll wrapper and a divider from
 * fixed slots. The two variable ids it accepts are only cast, so nothing in the layout ever
 * changes on rebind. The dirty flags only track whether a rebind is still queued.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class LayoutSnapRegisterPhotoListBindingImpl extends LayoutSnapRegisterPhotoListBinding  {

    /**
     * Three view ids fill slots 1–3, and slot 0 is the root, so mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364430, 1);
        sViewsWithIds.put(2131364683, 2);
        sViewsWithIds.put(2131366070, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutSnapRegisterPhotoListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutSnapRegisterPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        // type checks of the views that are not kept as fields
        NestedScrollableLayout scrollWrap = (NestedScrollableLayout) bindings[1];
        View divider = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is what the constructor and any later invalidateAll leave behind. Since
                // executeBindings ignores the bits, any nonzero value just keeps
                // hasPendingBindings true until the next rebind.
                mDirtyFlags = 0x4L;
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
        // both variables are accepted but not bound to any view
        if (72 == variableId) {
            // The cast throws ClassCastException if a non-Boolean arrives under id 72.
            Boolean isDetail = (Boolean) variable;
        }
        else {
            // Ids other than 72 and 143 return false, telling the caller this layout has no such
            // variable.
            if (143 != variableId) {
                return false;
            }
            String errorText = (String) variable;
        }
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all the rebind does, because no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
