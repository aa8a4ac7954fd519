/*
 * Wires the comment layout to a SnapRegisterCommentData: its placeholder becomes the hint of the
 * comment input. setVariable stores the data and marks bit 0. invalidateAll marks bit 1. Either
 * bit makes executeBindings, on the next frame, snapshot and clear the flags and then set the
 * hint. Flag reads and writes happen under the instance lock, so a setVariable that arrives during
 * a rebind leaves bits set for one more pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterCommentData;
import com.syralor.soldout.utils.customviews.NestedRecyclerViewScrollableLayout;

public class LayoutSnapRegisterCommentBindingImpl extends LayoutSnapRegisterCommentBinding  {

    /**
     * Six view ids map to slots 2–7. Slot 0 (the root) and slot 1 (the comment input) are found by
     * their binding tags instead, giving the 8 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363022, 2);
        sViewsWithIds.put(2131364429, 3);
        sViewsWithIds.put(2131363023, 4);
        sViewsWithIds.put(2131365852, 5);
        sViewsWithIds.put(2131365851, 6);
        sViewsWithIds.put(2131366069, 7);
    }

    // bit 0: commentData changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public LayoutSnapRegisterCommentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutSnapRegisterCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // type checks of the views that are not kept as fields
        ConstraintLayout commentWrap = (ConstraintLayout) bindings[2];
        ConstraintLayout countWrap = (ConstraintLayout) bindings[4];
        NestedRecyclerViewScrollableLayout scrollWrap = (NestedRecyclerViewScrollableLayout) bindings[3];
        View padding = (View) bindings[7];
        // Clears the tag that mapBindings used to locate the input, so the view's tag is free
        // again.
        this.commentInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 alone is enough for a full refresh, because executeBindings tests
                // mask 0x3, which covers both bits.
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
        // Id 78 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell the variable doesn't belong here.
        if (78 == variableId) {
            this.commentData = (SnapRegisterCommentData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding before the rebind is scheduled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen inside one lock. A change that lands after this point sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = null;
        SnapRegisterCommentData commentData = this.commentData;

        // For example, after setVariable alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // hint is recomputed. A null commentData leaves hint null, which removes any hint from the
        // input.
        if ((dirtyFlags & 0x3L) != 0) {
                if (commentData != null) {
                    hint = commentData.getPlaceHolder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.commentInput.setHint(hint);
        }
    }
}
