/*
 * Accepts the item's binding variable but binds nothing from it. setVariable only checks that the
 * value is an AllShowAll, and executeBindings just clears the dirty flags. sViewsWithIds maps two
 * view ids to binding slots 1 and 2.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultAllShowAllBindingImpl extends ItemSearchResultAllShowAllBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364853, 1);
        sViewsWithIds.put(2131363288, 2);
    }

    public ItemSearchResultAllShowAllBindingImpl(Object bindingComponent, View root, MaterialCardView cardView, Space spacer) {
        super(bindingComponent, root, cardView, spacer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh and requests a rebind. Because executeBindings sets no
                // views, the only effect is that hasPendingBindings reports true until that pass
                // runs.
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
        // 78: id of the item's binding variable; nothing is bound, only its type is checked
        if (78 == variableId) {
            // A value of another type throws ClassCastException. The cast value is then dropped,
            // so no flag is set and no rebind is requested.
            SearchResultListItemData.AllShowAll allShowAll = (SearchResultListItemData.AllShowAll) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
