/*
 * Handles a tap on a selected-filter chip by deselecting it in the view model, then recomputing
 * that filter group's result, count badge and list, posting each event in this order.
 */
package com.syralor.soldout.ui.screen.productfilter

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterCategoryUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType

class ProductFilterChipEventListener(private val activity: ProductFilterActivity) : ProductFilterChipAdapter.OnEvent {
    override fun onItemClick(data: ProductFilterBaseData?) {
        data ?: return
        (activity.viewModel as ProductFilterViewModel).apply {
            // Removing a section chip also clears the checked items of that section
            if (data is ProductFilterCategoryUnitData && data.type == ProductFilterType.SECTION) {
                // The group is matched by seq and the section by subSeq, and only items still
                // selected are cleared.
                allFilters.find { it.seq == data.seq }?.list?.filter { it.subSeq == data.subSeq && it.isSelected }?.forEach {
                    it.isSelected = false
                }
            }
            removeFilter(data)
            filterSelectedEvent.postValue(false)
            applyResultFilter(data.seq)
            // The pair carries the group seq and whether any filter in that group is still applied
            // after the removal.
            countUpdateEvent.postValue(Pair(data.seq, isFilterApplied(data.seq)))
            eventRefreshList(data.seq, false)
            clearEvent.refresh()
        }
    }
}
