/*
 * Shows a SearchResultMainFilterData title in the main filter item's text view. setVariable stores
 * the data under id 78 and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears
 * the flags under the lock and, for either bit, writes the title.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData;

public class ItemSearchResultMainFilterBindingImpl extends ItemSearchResultMainFilterBinding {

    /**
     * Maps the text_view id to slot 2 and the icon_view id to slot 3 for lookup by view id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
    }

    public ItemSearchResultMainFilterBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView iconView, AppCompatTextView textView) {
        super(bindingComponent, root, rootLayout, iconView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh. executeBindings tests mask 0x3, so this bit
                // alone rewrites the title.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 78 is the only accepted id. The OR on bit 0x1 keeps any pending full refresh.
        if (78 == variableId) {
            this.filterData = (SearchResultMainFilterData) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultMainFilterData filterData = this.filterData;
        java.lang.String filterDataTitle = null;

        // Null data leaves the title null, so the text view is cleared instead of keeping an older
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filterData != null) {
                    filterDataTitle = filterData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, filterDataTitle);
        }
    }
    /**
     * The field starts at 0 and gains bits only through invalidateAll and setVariable.
     */
    public long mDirtyFlags;
}
