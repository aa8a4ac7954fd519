/*
 * Binds one popular-keyword row. The item's rank goes to rankText through setLoginGatedCount, with
 * both extra arguments null, and its keyword goes to keywordText. setVariable marks bit 0x1 and
 * invalidateAll bit 0x2, and executeBindings writes both views whenever either bit is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchingPopularKeywordItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemSearchingPopularUnitBindingImpl extends ItemSearchingPopularUnitBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // keywordText is registered at slot 3 of the binding's view array.
        sViewsWithIds.put(R.id.keywordText, 3);
    }
    public long mDirtyFlags;

    public ItemSearchingPopularUnitBindingImpl(Object bindingComponent, View root, AppCompatTextView bindingObj0, AppCompatTextView bindingObj1) {
        super(bindingComponent, root, bindingObj0, bindingObj1);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchingPopularKeywordItem item = mItem;
        int itemRank;
        String itemKeyword;

        // A null item still reaches the writes below with rank 0 and a null keyword, which clears
        // the row rather than leaving earlier values.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
                itemRank = item.getRank();
                itemKeyword = item.getKeyword();
        } else {
                itemRank = 0;
                itemKeyword = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Rank and keyword are written under one guard, so both always come from the same
            // item.
            BindingAdaptersKt.setLoginGatedCount(this.rankText, itemRank, null, null);
            TextViewBindingAdapter.setText(this.keywordText, itemKeyword);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1. Bit 0x2 alone still passes the 0x3 checks, and
                // mItem is read fresh in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mItem = (SearchingPopularKeywordItem) variable;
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
}
