/*
 * Shows the value of a filter in a single text view, or a fixed string resource when that value is
 * empty. setVariable stores the data and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears these bits under a lock before choosing the label. No
 * observable fields are tracked, so edits inside the data object appear only after the next
 * setVariable or invalidateAll.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.FilterResponse;
import com.syralor.soldout.ui.screen.contents.data.ContentsFilterData;

public class ItemContentsFilterBindingImpl extends ItemContentsFilterBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363900, 2);
    }

    public ItemContentsFilterBindingImpl(Object bindingComponent, View root, AppCompatTextView filterText) {
        super(bindingComponent, root, filterText);
    }

    /**
     * Replaces any pending flags with 0x2 so the next pass rebuilds the label even if the data is
     * unchanged.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only the data variable (BR.data) is accepted; other ids return false. Null data is allowed and ends
        // in the fallback label.
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (ContentsFilterData) variable;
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

    /**
     * Always returns false, because this binding watches no fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask 0x3 starts an update when new data was set (0x1) or everything was invalidated
     * (0x2); with neither bit set, nothing is written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentsFilterData data = mData;
        boolean hasFilterValue = false;
        String filterLabel = null;
        String dataFilterValue;

        if ((dirtyFlags & 0x3L) != 0) {
                FilterResponse dataFilter = null;
                if (data != null) {
                    // read data.filter
                    dataFilter = data.getData();
                }
                if (dataFilter != null) {
                    // read data.filter.value
                    dataFilterValue = dataFilter.getValue();
                } else {
                    dataFilterValue = null;
                }
                // Null and empty values both give length 0. For example, "Shoes" has length 5, so
                // hasFilterValue is true and the label becomes "Shoes". Null data, a null filter
                // or "" all lead to the string resource instead.
                if ((dataFilterValue != null ? dataFilterValue.length() : 0) > 0) {
                    hasFilterValue = true;
                }
                hasFilterValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasFilterValue));
                // Bit 0x8 marks the branch with a value and 0x4 marks the fallback; only the 0x3
                // bits decide what is applied below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasFilterValue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        } else {
            dataFilterValue = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // an empty filter value falls back to a fixed label
            filterLabel = hasFilterValue ? dataFilterValue : this.filterText.getResources().getString(2131952166);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.filterText, filterLabel);
        }
    }

    public long mDirtyFlags;
}
