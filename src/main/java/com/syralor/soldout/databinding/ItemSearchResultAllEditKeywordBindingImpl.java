/*
 * Type-checks a SearchResultListItemData.AllEditKeyword passed under id 78 and never writes
 * keywordView. mDirtyFlags serves only hasPendingBindings, between invalidateAll, which sets bit
 * 0x2 and requests a rebind, and executeBindings, which clears it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultAllEditKeywordBindingImpl extends ItemSearchResultAllEditKeywordBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365736, 1);
    }

    public ItemSearchResultAllEditKeywordBindingImpl(Object bindingComponent, View root, AppCompatTextView keywordView) {
        super(bindingComponent, root, keywordView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Since setVariable marks no bits, the flags only ever
                // hold 0 or 0x2.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // The item is accepted but not bound to any view.
            SearchResultListItemData.AllEditKeyword item = (SearchResultListItemData.AllEditKeyword) variable;
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 78, telling the caller the variable was not
            // taken.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
