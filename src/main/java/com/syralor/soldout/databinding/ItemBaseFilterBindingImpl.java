/*
 * Fills the filter item's textView with the value of the FilterResponse held in mFilter.
 * setVariable accepts the BR.data id, stores the filter, marks dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2 instead. executeBindings snapshots and clears the bits
 * under the instance lock. When either bit is set, it reads getValue from the filter and passes
 * the result to setText.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.FilterResponse;

public class ItemBaseFilterBindingImpl extends ItemBaseFilterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 2);
    }

    public ItemBaseFilterBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, imageView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bit is replaced by 0x2, which
                // still matches the 0x3 mask and forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // No bit is set at construction, so a new instance reports no pending work until
            // setVariable or invalidateAll is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the data variable (BR.data) is accepted; a value of another type fails the cast before any flag is set.
        if (com.syralor.soldout.BR.data == variableId) {
            mFilter = (FilterResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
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
            // Clearing inside the same lock means a change made after the snapshot is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterResponse filter = mFilter;
        java.lang.String filterValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null filter, filterValue stays null and null is handed to setText.
                if (filter != null) {
                    // read filter.value
                    filterValue = filter.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, filterValue);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
