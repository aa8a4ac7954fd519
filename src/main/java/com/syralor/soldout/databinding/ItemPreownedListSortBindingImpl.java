/*
 * Binds the pre-owned list sort row by passing the sort-list flag, item count and selected sort
 * name from PreownedListSortData into the included sort layout. Bit 0x1 marks a change reported by
 * the included binding, 0x2 marks new data from setVariable, and 0x4 comes from invalidateAll.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to the included
 * binding. executeBindings always finishes with the included binding's own pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ItemPreownedListSortBindingImpl extends ItemPreownedListSortBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // One include at the root, index 0: layout_search_result_sort, placed in binding slot 1
        // out of two slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_sort"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_search_result_sort});
    }

    public ItemPreownedListSortBindingImpl(Object bindingComponent, View root, com.syralor.soldout.databinding.LayoutSearchResultSortBinding layoutResultSort) {
        super(bindingComponent, root, layoutResultSort);
    }

    /**
     * Sets 0x4 and also invalidates the included sort binding, so both layers redraw.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutResultSort.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when either this binding's flags or the included sort binding report work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutResultSort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included sort layout shares this binding's lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutResultSort.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Data changes use bit 0x2, because 0x1 belongs to the included layout in this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data is the id BaseViewHolder.bind hands the row under
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListSortData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only slot 0, the included sort layout, is handled; other slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutResultSort((com.syralor.soldout.databinding.LayoutSearchResultSortBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1, which the 0x6 mask in executeBindings does not match, so an included-layout
     * change does not re-read mData.
     */
    private boolean onChangeLayoutResultSort(com.syralor.soldout.databinding.LayoutSearchResultSortBinding LayoutResultSort, int fieldId) {
        // field id 0 stands for any change of the included binding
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
        // Copy and clear under the lock so a setVariable during the writes keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListSortData data = mData;
        boolean dataSortVisible = false;
        java.lang.String dataSortItemName = null;
        int dataTotalCount = 0;
        com.syralor.soldout.domain.model.common.SearchResultProductSortItem dataSortItem = null;

        // Runs for new data (0x2) or invalidateAll (0x4); for example, flags 0x1 alone give 0x1 &
        // 0x6 = 0 and skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, the flag stays false, the count stays 0 and the sort name stays
                // null, and these defaults are what the included layout receives.
                if (data != null) {
                    // read data.sortListExisted
                    dataSortVisible = data.getSortListExisted();
                    // read data.itemCount
                    dataTotalCount = data.getItemCount();
                    // read data.sortData
                    dataSortItem = data.getSortData();
                }


                // A null sort item leaves the label null even when data itself is present.
                if (dataSortItem != null) {
                    // read data.sortData.sort_name
                    dataSortItemName = dataSortItem.getSort_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both setCheckedFlag and setSelectedFlag receive the same sortListExisted value, and
            // setSortOrder receives the item count.
            this.layoutResultSort.setCheckedFlag(dataSortVisible);
            this.layoutResultSort.setSelectedFlag(dataSortVisible);
            this.layoutResultSort.setSortOrder(dataTotalCount);
            this.layoutResultSort.setSortLabel(dataSortItemName);
        }
        // Carries out the included sort binding's pending pass after its values are set, whether
        // or not this binding's mask matched.
        executeBindingsOn(layoutResultSort);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutResultSort
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
