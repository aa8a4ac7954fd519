/*
 * Applies a successful filter-info response to the shared preowned-list view model. It stores the
 * response in the filter bundle, then marks the response's basic items as selected by matching
 * them on type and typeValue against earlier selections. Those items then become both the saved
 * defaults and the current sub-filter, the chips are rebuilt and the category list is published.
 * Setting the bundle's filters runs in a coroutine that the rest of onSuccess does not wait for.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import kotlinx.coroutines.launch

class PreownedFilterInfoObserver(private val model: PreownedListSharedViewModel) :
    BaseDisposableObserver<ProductFilterResponse>(model) {

    override fun onSuccess(data: ProductFilterResponse?) {
        // A null response changes nothing on the view model.
        data?.let {
            model.filterBundle.applyResponse(it, null)
            model.viewModelScope.launch {
                model.filterBundle.setFilters()
            }
            val basics = it.basic?.list

            val iterable =
                if (model.isInitialLoad || model.defaultItems == null) {
                    model.currentFilter.subFilter
                } else {
                    model.defaultItems
                }

            // On initial load an item is marked only when both type and typeValue match. Later
            // loads match on type and typeValue and copy the selected flag, so a match can also clear it.
            if (model.isInitialLoad) {
                // True once at least one basic item finds a match.
                var hasSelectedItems = false
                basics?.let {
                    for (basic in it) {
                        val selected = iterable?.find { item ->
                            item.type == basic.type && item.typeValue == basic.typeValue
                        }
                        if (selected != null) {
                            basic.isSelected = true
                            hasSelectedItems = true
                        }
                    }
                }
                // PreownedListTask mode 1 clears this flag again when no chip adapter exists.
                model.hasDefaultSelection = hasSelectedItems && model.isInitialLoad
            } else {
                basics?.let {
                    for (basic in it) {
                        val selected = iterable?.find { item ->
                            item.type == basic.type && item.typeValue == basic.typeValue
                        }
                        if (selected != null) {
                            // Basic items with no match keep the flag they arrived with.
                            basic.isSelected = selected.isSelected
                        }
                    }
                }
            }

            // Both fields get the same list instance, so flag changes through one show in the
            // other. A missing basic section sets both to null.
            model.defaultItems = basics
            model.currentFilter.subFilter = basics
            // Must follow the subFilter update, because buildFilterChips reads currentFilter when
            // it runs.
            model.buildFilterChips(it)

            // A missing category section still posts an empty list, so observers always receive a
            // value.
            val categories = it.category?.list ?: arrayListOf()
            model.categoryItems.postValue(categories)
            // Defaults to true when the category section or its isTabDisplay flag is null.
            model.hasNextPage = it.category?.isTabDisplay ?: true
        }
    }
}
