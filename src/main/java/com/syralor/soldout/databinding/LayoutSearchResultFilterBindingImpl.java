/*
 * Filter panel binding with no variables. The constructor maps six views, passes the card, group
 * and list to the superclass, clears the root tag and invalidates. executeBindings has nothing to
 * write and only clears the flags, so hasPendingBindings turns false after one pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class LayoutSearchResultFilterBindingImpl extends LayoutSearchResultFilterBinding  {

    /**
     * All five non-root views are found by id, in slots 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364427, 1);
        sViewsWithIds.put(2131364650, 2);
        sViewsWithIds.put(2131363505, 3);
        sViewsWithIds.put(2131364078, 4);
        sViewsWithIds.put(2131363291, 5);
    }

    public LayoutSearchResultFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the id-mapped views at 1 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutSearchResultFilterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: the card is slot 5, the group slot 3 and the
        // list slot 2.
        super(bindingComponent, root, (MaterialCardView) bindings[5]
        , (Group) bindings[3]
        , (RecyclerView) bindings[2]
        );
        AppCompatImageView headerImage = (AppCompatImageView) bindings[4];
        NestedScrollableLayout scrollableLayout = (NestedScrollableLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the pass's only effect; no view is written.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single bit 1 only marks that a pass is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
