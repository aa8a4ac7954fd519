/*
 * Binds the unit list layout so unitName shows the name of the current SnapRegisterUnitData. The
 * constructor maps views and calls invalidateAll. setVariable and invalidateAll set dirty bits and
 * schedule a rebind. executeBindings snapshots and clears those bits under the lock, then writes
 * the text when either of the two bits was set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterUnitData;

public class LayoutSnapRegisterUnitListBindingImpl extends LayoutSnapRegisterUnitListBinding  {

    /**
     * Four view ids fill slots 2–5. The root takes slot 0 and unitName, found by tag, takes slot
     * 1, so there are 6 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363032, 2);
        sViewsWithIds.put(2131365850, 3);
        sViewsWithIds.put(2131364685, 4);
        sViewsWithIds.put(2131366074, 5);
    }

    // bit 0: unitData changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public LayoutSnapRegisterUnitListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutSnapRegisterUnitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[5]
            );
        // type check of the view that is not kept as a field
        ConstraintLayout topWrap = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Removes the binding tag that marked unitName for mapBindings.
        this.unitName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind. It matches the 0x3 mask in executeBindings just as
                // bit 0 does.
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
        // Any id other than 78 returns false and leaves unitData unchanged.
        if (78 == variableId) {
            this.unitData = (SnapRegisterUnitData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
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
        // Taking and zeroing the flags together under the lock means bits set during the rebind
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapRegisterUnitData unitData = this.unitData;
        String name = null;

        // A null unitData skips getName and leaves name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (unitData != null) {
                    name = unitData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter avoids resetting the text when it is unchanged, so the cursor
            // and layout stay as they are.
            TextViewBindingAdapter.setText(this.unitName, name);
        }
    }
}
