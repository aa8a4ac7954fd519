/*
 * Binds a goods row: the item given under id 78 is kept in mGoods, and on each pass its product
 * data is handed to both included trade-item bindings (span-2 and span-3) before both are
 * executed. Four bits in mDirtyFlags coordinate the work: 0x1 and 0x2 for changes reported by the
 * span-3 and span-2 includes, 0x4 for a new goods item and 0x8 for a full invalidation. The
 * setters and invalidateAll only raise bits and request a rebind; executeBindings consumes them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultGoodsBindingImpl extends ItemSearchResultGoodsBinding {

    /**
     * Three slots: the root at 0, the span-2 include at 1 and the span-3 include at 2, both
     * included from the root layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_trade_items_span2", "item_trade_items_span3"},
            new int[] {1, 2},
            new int[] {com.syralor.soldout.R.layout.item_trade_items_span2,
                com.syralor.soldout.R.layout.item_trade_items_span3});
    }

    public ItemSearchResultGoodsBindingImpl(Object bindingComponent, View root,
            ItemTradeItemsSpan2Binding itemTradeItemsSpan2, ItemTradeItemsSpan3Binding itemTradeItemsSpan3) {
        super(bindingComponent, root, itemTradeItemsSpan2, itemTradeItemsSpan3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8 alone; both nested bindings are also
                // invalidated so their own values are recomputed.
                mDirtyFlags = 0x8L;
        }
        itemTradeItemsSpan2.invalidateAll();
        itemTradeItemsSpan3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout makes the row report pending work.
        if (itemTradeItemsSpan2.hasPendingBindings()) {
            return true;
        }
        if (itemTradeItemsSpan3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (78 == variableId) {
            this.mGoods = (SearchResultListItemData.Goods) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes so their bindings use the same lifecycle owner as the row.
        itemTradeItemsSpan2.setLifecycleOwner(lifecycleOwner);
        itemTradeItemsSpan3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the span-3 include and field 1 is the span-2 include, the reverse of their
        // binding slots, and this matches flag bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTradeItemsSpan3((com.syralor.soldout.databinding.ItemTradeItemsSpan3Binding) object, fieldId);
            case 1 :
                return onChangeItemTradeItemsSpan2((com.syralor.soldout.databinding.ItemTradeItemsSpan2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTradeItemsSpan3(com.syralor.soldout.databinding.ItemTradeItemsSpan3Binding ItemTradeItemsSpan3, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTradeItemsSpan2(com.syralor.soldout.databinding.ItemTradeItemsSpan2Binding ItemTradeItemsSpan2, int fieldId) {
        // Same rule as the span-3 handler, but it raises 0x2 instead of 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.Goods goods = mGoods;
        SearchResultProductInfoItem goodsData = null;
        // 0xc is the goods bit 0x4 plus the invalidate bit 0x8. A new item gives 0x4 & 0xc = 0x4
        // and both includes receive the data; a change reported only by an include (0x1 or 0x2)
        // gives 0 and leaves their item unchanged. A null goods item pushes null to both.
        if ((dirtyFlags & 0xcL) != 0) {



            if (goods != null) {
                // read goods.data
                goodsData = goods.getData();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same product data goes to both span variants, and each include binds it on its
            // own.
            this.itemTradeItemsSpan2.setItem(goodsData);
            this.itemTradeItemsSpan3.setItem(goodsData);
        }
        // Both nested bindings run on every pass, span-2 first, so their own pending changes are
        // applied even when this row had none.
        executeBindingsOn(itemTradeItemsSpan2);
        executeBindingsOn(itemTradeItemsSpan3);
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): itemTradeItemsSpan3
        flag 1 (0x2L): itemTradeItemsSpan2
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
    flag mapping end*/
}
