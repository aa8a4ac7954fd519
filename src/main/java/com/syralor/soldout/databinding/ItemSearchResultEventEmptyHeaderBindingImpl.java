/*
 * Binding for the empty-event header row, which writes nothing to its views. It returns true for
 * id 78 without storing the value or raising a dirty bit, and its one dirty bit only reports
 * pending work until executeBindings clears it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultEventEmptyHeaderBindingImpl extends ItemSearchResultEventEmptyHeaderBinding {

    public ItemSearchResultEventEmptyHeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x2, is set by a full invalidation; hasPendingBindings returns
                // true until the next executeBindings.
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
        // 78 is the id of the bound item variable; the header binds nothing from it
        if (78 == variableId) {
            SearchResultListItemData.ContentEventEmptyHeader contentEventEmptyHeader = (SearchResultListItemData.ContentEventEmptyHeader) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no reported change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
