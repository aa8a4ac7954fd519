/*
 * Binds an AllGoods item by passing its data to the included span2 layout's setItem and then
 * running that layout's pending bindings. mDirtyFlags uses 0x1 for a change in the child, 0x2 for
 * a new item and 0x4 for a full refresh. setVariable and invalidateAll set these bits and request
 * a rebind, and executeBindings copies and clears them under a lock.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultAllGoodsBindingImpl extends ItemSearchResultAllGoodsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two binding slots. The root includes item_trade_items_span2 at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_trade_items_span2"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.item_trade_items_span2});
    }

    public ItemSearchResultAllGoodsBindingImpl(Object bindingComponent, View root, ItemTradeItemsSpan2Binding span2Layout) {
        // Only stores the child. mDirtyFlags starts at 0, so nothing is bound until setVariable or
        // invalidateAll marks work.
        super(bindingComponent, root, span2Layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any earlier bits. The included layout is invalidated
                // along with it.
                mDirtyFlags = 0x4L;
        }
        span2Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (span2Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: id of the item's binding variable
        if (78 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted and later passes
            // null to setItem.
            this.mAllGoods = (SearchResultListItemData.AllGoods) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.span2Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included span2Layout. Any other id reports no change.
                return onChangeSpan2Layout((ItemTradeItemsSpan2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpan2Layout(ItemTradeItemsSpan2Binding Span2Layout, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.AllGoods allGoods = mAllGoods;
        SearchResultProductInfoItem allGoodsData = null;

        // 0x6 covers a new item or a full refresh. When only the child changed (0x1), setItem is
        // skipped and only executeBindingsOn below runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (allGoods != null) {
                    // read allGoods.data
                    allGoodsData = allGoods.getData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.span2Layout.setItem(allGoodsData);
        }
        // Rebinds the child after setItem, so it uses the new value.
        executeBindingsOn(span2Layout);
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): span2Layout
        flag 1 (0x2L): allGoods
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
