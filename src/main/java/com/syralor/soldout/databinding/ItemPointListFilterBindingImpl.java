/*
 * Writes FilterResponse.getValue() into the text view of a filter row and leaves the icon as the
 * layout defines it. setVariable sets bit 1 and invalidateAll sets bit 2. executeBindings clears
 * both under the lock and updates the text if either was set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.FilterResponse;

public class ItemPointListFilterBindingImpl extends ItemPointListFilterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363929, 2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterResponse filterResponse = mFilterResponse;
        long filterResponseDirty = dirtyFlags & 3L;
        // The value is read only when a rebind is due; a null response yields null, which is
        // passed on to setText.
        String filterResponseValue = filterResponseDirty != 0L && filterResponse != null ? filterResponse.getValue() : null;
        if (filterResponseDirty != 0L) {
            TextViewBindingAdapter.setText(textView, filterResponseValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Bit 2 alone passes the 3L test, so the next pass rewrites the text.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 78 is taken, and the cast throws for a value that is not a FilterResponse. Other ids
     * return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (78 == variableId) {
            mFilterResponse = (FilterResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemPointListFilterBindingImpl(Object bindingComponent, View root, AppCompatImageView iconView,
            AppCompatTextView textView) {
        super(bindingComponent, root, iconView, textView);
    }
}
