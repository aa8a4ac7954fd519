/*
 * Binds the snap target list layout, whose only mapped view is a FrameLayout in slot 1. It
 * observes no fields and has no binding expressions, so invalidateAll only sets the full-rebind
 * bit and requests a rebind, and executeBindings just clears the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListViewModel;

public class ActivitySnapTagetListBindingImpl extends ActivitySnapTagetListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A single id is mapped to slot 1, which the constructor casts to FrameLayout.
        sViewsWithIds.put(2131363436, 1);
    }

    public ActivitySnapTagetListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are two slots and no include table, because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySnapTagetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching the onFieldChange below that ignores every
        // field.
        super(bindingComponent, root, 0
            );
        // view without a field of its own; only its type is checked
        FrameLayout fragmentContainer = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Only variable id 146 is accepted; any other id returns false.
        if (146 == variableId) {
            // the view model is accepted but not used by any binding expression
            SnapTargetListViewModel vm = (SnapTargetListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 1 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
