/*
 * Binds HistorySelectFilterData to two text views. The subtitle goes to primaryText through
 * setTextOrHide, and the title goes to secondaryText as plain text. setVariable with id 78 stores
 * the data and sets bit 0x1, and invalidateAll sets 0x2. executeBindings applies both texts when
 * either bit is set. Null filter data leaves both values null.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterData;

public class LayoutHistoryTradeSelectFilterListBindingImpl extends LayoutHistoryTradeSelectFilterListBinding {

    /**
     * Three view id and index pairs for this layout; nothing in this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365984, 3);
        sViewsWithIds.put(2131362793, 4);
        sViewsWithIds.put(2131364549, 5);
    }

    public LayoutHistoryTradeSelectFilterListBindingImpl(Object bindingComponent, View root, RecyclerView itemList,
            AppCompatTextView primaryText, AppCompatTextView secondaryText, View divider) {
        super(bindingComponent, root, itemList, primaryText, secondaryText, divider);
    }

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
        if (78 == variableId) {
            // The field is assigned directly here because the base class has no setter; the cast
            // throws for any value that is not a HistorySelectFilterData.
            this.mFilterData = (HistorySelectFilterData) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setVariable during this pass
            // raises a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        HistorySelectFilterData filterData = mFilterData;
        String filterDataSubTitle = null;
        String filterDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null filter data both strings stay null and are still pushed to the views
                // below.
                if (filterData != null) {
                    // read filterData.subTitle
                    filterDataSubTitle = filterData.getSubTitle();
                    // read filterData.title
                    filterDataTitle = filterData.getTitle();
                }
        }
        // For example, title "A" with a null subtitle passes null to setTextOrHide for primaryText
        // and "A" to secondaryText.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextOrHide(this.primaryText, filterDataSubTitle);
            TextViewBindingAdapter.setText(this.secondaryText, filterDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): filterData
        flag 1 (0x2L): null
    flag mapping end*/
}
