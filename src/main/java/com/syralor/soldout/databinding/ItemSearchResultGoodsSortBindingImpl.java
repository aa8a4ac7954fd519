/*
 * Feeds a GoodsSort row's state into the included sort layout binding. setVariable stores the item
 * and sets bit 0x2, invalidateAll sets bit 0x4 and also invalidates the child, and a change of the
 * child object itself sets bit 0x1. executeBindings pushes the selected flag and sort label to the
 * child when bit 0x2 or 0x4 is set, sets the checked flag to TRUE only on a full invalidation, and
 * then always runs the child's own pending bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultGoodsSortBindingImpl extends ItemSearchResultGoodsSortBinding {

    /**
     * Two slots are reserved: slot 0 is the root, which includes layout_search_result_sort, and
     * that included layout's binding fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * The variable id 78 is the only id that setVariable accepts.
     */
    private static final int BR_goodsSort = 78;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_sort"},
            new int[] {1},
            new int[] {R.layout.layout_search_result_sort});
    }

    public ItemSearchResultGoodsSortBindingImpl(Object bindingComponent, View root, LayoutSearchResultSortBinding sortLayout) {
        super(bindingComponent, root, sortLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views rebind during the same
        // full refresh.
        sortLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (sortLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding runs under the same lifecycle owner as
        // this one.
        sortLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR_goodsSort == variableId) {
            this.goodsSort = (SearchResultListItemData.GoodsSort) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR_goodsSort);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortLayout((LayoutSearchResultSortBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which is the child binding as a whole, is handled: it records bit 0x1 and
     * returns true. Any other id returns false.
     */
    private boolean onChangeSortLayout(LayoutSearchResultSortBinding SortLayout, int fieldId) {
        if (fieldId == 0) {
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
        boolean goodsSortIsSortListExisted = false;
        SearchResultListItemData.GoodsSort goodsSort = this.goodsSort;
        java.lang.String goodsSortSortItemSortNameDtoTitle = null;
        SearchResultProductSortItem goodsSortSortItem = null;

        // Mask 0x6 means a new item (0x2) or a full invalidation (0x4). A null item or a null sort
        // item leaves the flag false and the label null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (goodsSort != null) {
                    goodsSortIsSortListExisted = goodsSort.isSortListExisted();
                    goodsSortSortItem = goodsSort.getSortItem();
                }

                if (goodsSortSortItem != null) {
                    goodsSortSortItemSortNameDtoTitle = goodsSortSortItem.getSort_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.sortLayout.setSelectedFlag(goodsSortIsSortListExisted);
            this.sortLayout.setSortLabel(goodsSortSortItemSortNameDtoTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The constant TRUE is sent only on a full invalidation, so setting a new item alone
            // does not resend the checked flag.
            this.sortLayout.setCheckedFlag(Boolean.TRUE);
        }
        // The child runs after the values are pushed, so it renders them within this same pass.
        ViewDataBinding.executeBindingsOn(sortLayout);
    }
    public long mDirtyFlags;
}
