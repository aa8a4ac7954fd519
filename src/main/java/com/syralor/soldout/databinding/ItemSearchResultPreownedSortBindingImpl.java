/*
 * Feeds a PreownedSort row's state into the included sort layout binding. setVariable stores the
 * row and sets bit 0x2, invalidateAll sets bit 0x4 and invalidates the child, and a change of the
 * child object sets bit 0x1. executeBindings pushes the selected flag and sort label when bit 0x2
 * or 0x4 is set. It sends a checked flag of FALSE only on a full invalidation and then runs the
 * child's pending bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultPreownedSortBindingImpl extends ItemSearchResultPreownedSortBinding {

    /**
     * Slot 0 is the root, which includes layout_search_result_sort, and that included layout's
     * binding fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final int BR_sort = 78;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_sort"},
            new int[] {1},
            new int[] {R.layout.layout_search_result_sort});
    }

    public ItemSearchResultPreownedSortBindingImpl(Object bindingComponent, View root, LayoutSearchResultSortBinding sortLayout) {
        super(bindingComponent, root, sortLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included sort binding is invalidated too, so a full refresh reaches its views.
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
        // Pending work in the included binding counts as pending here.
        if (sortLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included sort binding shares this lifecycle owner.
        sortLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR_sort == variableId) {
            this.sort = (SearchResultListItemData.PreownedSort) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR_sort);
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
     * Field id 0, the child binding itself, marks bit 0x1 and returns true. Any other id returns
     * false.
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
        boolean sortIsSortListExisted = false;
        SearchResultListItemData.PreownedSort sort = this.sort;
        java.lang.String sortSortItemSortNameDtoTitle = null;
        SearchResultProductSortItem sortSortItem = null;

        // Mask 0x6 means a new row or a full invalidation. A null row or a null sort item leaves
        // the selected flag false and the label null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (sort != null) {
                    sortIsSortListExisted = sort.isSortListExisted();
                    sortSortItem = sort.getSortItem();
                }

                if (sortSortItem != null) {
                    sortSortItemSortNameDtoTitle = sortSortItem.getSort_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.sortLayout.setSelectedFlag(sortIsSortListExisted);
            this.sortLayout.setSortLabel(sortSortItemSortNameDtoTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The constant FALSE is sent only on a full invalidation, so setting a new row alone
            // does not resend the checked flag.
            this.sortLayout.setCheckedFlag(Boolean.FALSE);
        }
        // The child runs after the values are set, so it shows them within this same pass.
        ViewDataBinding.executeBindingsOn(sortLayout);
    }
    public long mDirtyFlags;
}
