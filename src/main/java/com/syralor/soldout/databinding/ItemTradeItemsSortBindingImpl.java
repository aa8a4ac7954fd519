/*
 * Turns a TradeItemsSortData into values for an included sort layout binding: a checked flag, an
 * order count and a label. setVariable stores the data and raises bit 0x2; executeBindings
 * snapshots and clears the bits, pushes the three values into sortLayout when the data or a full
 * refresh is pending, and sets its selected flag only on a full refresh. It then runs the child's
 * pending bindings in the same pass, while invalidation, pending checks and the lifecycle owner
 * are forwarded to the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem;
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsSortData;

public class ItemTradeItemsSortBindingImpl extends ItemTradeItemsSortBinding {

    /**
     * Two views: the root at index 0 includes layout_search_result_sort at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    /**
     * Bits: 0x1 sortLayout changed, 0x2 sort data set, 0x4 full refresh.
     */
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0
            , new String[] {"layout_search_result_sort"}
            , new int[] {1}
            , new int[] {R.layout.layout_search_result_sort});
    }

    public ItemTradeItemsSortBindingImpl(Object bindingComponent, View root, LayoutSearchResultSortBinding sortLayout) {
        super(bindingComponent, root, sortLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        sortLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (sortLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 78 is the only one accepted; the data is stored straight into the field.
        if (78 == variableId) {
            mSortData = (TradeItemsSortData) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the lifecycle owner.
     *
     * <p>To use LiveData with data binding, you must set a {@link LifecycleOwner} to
     * inform the binding of its lifecycle.
     *
     * <p>Whenever you use LiveData objects to set values use the binding class, you must set a lifecycle owner.
     *
     * @param lifecycleOwner The LifecycleOwner for the data binding you're using.
     *                       See {@link LifecycleOwner} for more information.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sortLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included sortLayout; a change with field ID 0 sets bit 0x1
                // and returns true.
                return onChangeSortLayout((LayoutSearchResultSortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortLayout(LayoutSearchResultSortBinding SortLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // sortData
        TradeItemsSortData sortData = mSortData;
        // 0x6 is a new sort data object or a full refresh; a change reported only by sortLayout
        // (0x1) writes nothing here.
        long sortDataChanged = 0x6L & dirtyFlags;
        // sortData.sortListExisted
        boolean sortDataSortListExisted = false;
        // sortData.selectedSort.sortName
        String sortDataSelectedSortSortName = null;
        // sortData.itemCount
        int sortDataItemCount;

        if (sortDataChanged != 0L) {
                // sortData != null ? sortData.selectedSort : null
                SearchResultProductSortItem sortDataSelectedSort;
                if (sortData != null) {
                    // read sortData.selectedSort
                    sortDataSelectedSort = sortData.getSelectedSort();
                    // read sortData.sortListExisted
                    sortDataSortListExisted = sortData.isSortListExisted();
                    // read sortData.itemCount
                    sortDataItemCount = sortData.getItemCount();
                } else {
                    // A null sortData yields an unchecked flag, order 0 and a null label.
                    sortDataItemCount = 0;
                    sortDataSortListExisted = false;
                    sortDataSelectedSort = null;
                }


                // The label stays null when no sort is selected, so sortData with itemCount 12 and
                // no selected sort sends order 12 and a null label.
                if (sortDataSelectedSort != null) {
                    // read sortData.selectedSort.sortName
                    sortDataSelectedSortSortName = sortDataSelectedSort.getSort_name();
                }
        } else {
                sortDataItemCount = 0;
        }
        if (sortDataChanged != 0L) {
            sortLayout.setCheckedFlag(sortDataSortListExisted);
            sortLayout.setSortOrder(sortDataItemCount);
            sortLayout.setSortLabel(sortDataSelectedSortSortName);
        }
        // The selected flag is set to true only when invalidateAll ran, so setting new sort data
        // alone never re-sends it.
        if ((dirtyFlags & 0x4L) != 0L) {
            sortLayout.setSelectedFlag(Boolean.TRUE);
        }
        // Runs the child's binding now so its views match the values just set, whether or not
        // anything changed here.
        ViewDataBinding.executeBindingsOn(sortLayout);
    }
}
