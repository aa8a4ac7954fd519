/*
 * Keeps the state of a product filter screen: the full filter list, the result built from the
 * selected chips, and the chip list itself. setFilters fills this state from a bundle and has to
 * run first, because the other methods look filters up by seq in allFilters. toggleFilter changes
 * the chips through addChip or removeFilter and then copies them into filterResult. It then posts
 * events and sends refresh requests through refreshFlow. selectedFilters is shared and changed in
 * place by every chip method.
 */
package com.syralor.soldout.ui.screen.productfilter

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBundle
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterCategoryUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterDataHelper
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterPriceUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProductFilterViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        const val KEY_SEQ_REFRESH_LIST = "KEY_SEQ_REFRESH_LIST"
        /**
         * EMPTY is the default topCategoryId and also the category id that marks the chip state as
         * default in isDefaultState.
         */
        private const val EMPTY = 0
        private const val NONE = -1
    }
    val searchCount = MutableLiveData<Int>()
    var response: ProductFilterResponse? = null
    var categoryUnit: ProductFilterCategoryUnitData? = null

    var allFilters: ArrayList<ProductFilterBaseData> = arrayListOf()
    var filterResult: ProductFilterResult = ProductFilterResult()
    /**
     * Chips are added at the end, and setFilters sorts them by timestamp, so the list follows the
     * order of selection.
     */
    val selectedFilters: LinkedList<ProductFilterBaseData> = LinkedList()

    val filtersLoadedEvent = SingleLiveEvent<Unit>()
    val filterSelectedEvent = SingleLiveEvent<Boolean>()
    val countUpdateEvent = SingleLiveEvent<Pair<Int?, Boolean>>()
    val clearEvent = SingleLiveEvent<Unit>()

    val refreshFlow = MutableSharedFlow<Bundle?>()
    val resetEvent = SingleLiveEvent<Unit>()

    var selectedSectionId: Int? = null
    var contentHeight = 0
    var filterType = ProductFilterType.DEFAULT
    var searchKeyword: String? = null
    internal var searchCountObserver: ProductFilterViewModelRequestSearchCountObserver? = null

    /**
     * If the bundle carries a non-empty filter list and a category, both are reused. Otherwise,
     * when there is a response, the list is rebuilt from it. If neither holds, allFilters is kept,
     * but response is still overwritten.
     */
    fun setFilters(bundle: ProductFilterBundle) {
        val filters = bundle.baseDataList
        val chips    = selectedFilters
        val category = bundle.selectedCategory

        if (filters != null && filters.isNotEmpty() && category != null) {
            allFilters = filters
            ProductFilterDataHelper.updateFilterSelection(allFilters, filterResult, chips, category)
            categoryUnit = category
        } else {
            bundle.response?.let {
                allFilters = ProductFilterDataHelper.createFilterDataList(it)
                ProductFilterDataHelper.updateFilterSelection(allFilters, filterResult, chips, category)
                categoryUnit = ProductFilterDataHelper.extractAllCategoryData(allFilters)
            }
        }

        response = bundle.response

        // A screen with a category but no chosen top category starts on section 0.
        if (categoryUnit != null && filterResult.topCategoryId == null) {
            filterResult.topCategoryId = EMPTY.toInt()
        }

        selectedSectionId = filterResult.topCategoryId
        if (chips.size > 1) {
            chips.sortBy { it.timestamp }
        }
    }


    /**
     * Copies the current chips into filterResult under the type of the filter with this seq; an
     * unknown seq changes nothing.
     */
    fun applyResultFilter(seq: Int) {
        val chips = selectedFilters
        allFilters.firstOrNull { it.seq == seq }?.let {
            filterResult.setFilterValues(it.type, chips)
        }
    }

    /**
     * Only the first element's type decides which chips are pruned, but every element of
     * selectedList is appended. An empty list changes nothing.
     */
    fun addChip(selectedList: ArrayList<ProductFilterBaseData>) {
        val filter = selectedList.firstOrNull()
        val chips  = selectedFilters

        when (filter) {
            is ProductFilterCategoryUnitData -> {
                // Chips of another parent are dropped; a dropped section chip is replaced by the matching section of this filter
                chips.filterIsInstance<ProductFilterCategoryUnitData>()
                    .forEach { existing ->
                        when {
                            existing.type == ProductFilterType.SECTION &&
                                    existing.data.id != filter.data.parentId -> {
                                chips.remove(existing)
                                allFilters.firstOrNull { it.seq == filter.seq }
                                    ?.list
                                    ?.find {
                                        it.type == ProductFilterType.SECTION && it.subSeq == filter.subSeq
                                    }?.let {
                                        it.timestamp = filter.timestamp
                                        chips.add(it)
                                    }
                            }
                            existing.type == ProductFilterType.CATEGORY_UNIT &&
                                    existing.data.parentId != filter.data.parentId -> {
                                chips.remove(existing)
                            }
                        }
                    }
            }
            is ProductFilterPriceUnitData -> {
                // Allows at most one price chip per seq. The new chip replaces the old one.
                chips.removeIf { it.seq == filter.seq }
            }
        }
        filter?.let { chips.addAll(selectedList) }
    }

    /**
     * The chips are updated before applyResultFilter, so filterResult and then isFilterApplied see
     * the new selection.
     */
    fun toggleFilter(filter: ProductFilterBaseData) {
        if (filter.isSelected) {
            addChip(arrayListOf(filter))
        } else {
            removeFilter(filter)
        }
        filterSelectedEvent.postValue(filter.isSelected)
        applyResultFilter(filter.seq)
        countUpdateEvent.postValue(filter.seq to isFilterApplied(filter.seq))
        // With unseq set to true, a CATEGORY filter refreshes only the SIZE filter, and any other
        // type emits nothing.
        eventRefreshList(filter.seq, true)
        clearEvent.refreshAsync()
    }

    /**
     * Any filter that is not a section chip is just removed from the chips.
     */
    fun removeFilter(filter: ProductFilterBaseData) {
        val sectionFilter =
            if ((filter as? ProductFilterCategoryUnitData)?.type == ProductFilterType.SECTION)
                filter
            else
                null
        val chips = selectedFilters

        if (sectionFilter != null) {
            // Removing a section chip drops its sub chips and restores the category chip
            chips.filterIsInstance<ProductFilterCategoryUnitData>()
                .filter { it.subSeq == sectionFilter.subSeq }
                .forEach(chips::remove)

            // The category chip is appended whether or not it is already in the list.
            categoryUnit?.let(chips::add)
        }

        chips.remove(filter)
    }


    /**
     * True for no chips, or for exactly one chip that is a category unit with id 0; a single price
     * chip returns false.
     */
    fun isDefaultState(): Boolean {
        return selectedFilters.isEmpty() || (selectedFilters.size == 1 &&
            selectedFilters.first().let {
                (it as? ProductFilterCategoryUnitData)?.data?.id == EMPTY
            }
        )
    }

    /**
     * An unknown seq gives false without asking filterResult.
     */
    fun isFilterApplied(seq: Int): Boolean {
        val type = allFilters.firstOrNull { it.seq == seq }?.type ?: return false
        return filterResult.hasFilter(type, response, true)
    }



    /**
     * A null or unknown seq refreshes every filter. For example, seq 3 of type CATEGORY with unseq
     * false sends the SIZE seq followed by 3.
     */
    fun eventRefreshList(seq: Int?, unseq: Boolean) {
        val seqList = when (val type = allFilters.firstOrNull { seq != null && it.seq == seq }?.type) {
            null -> allFilters.mapTo(ArrayList()) { it.seq }
            else -> ArrayList<Int>().apply {
                if (type == ProductFilterType.CATEGORY) {
                    allFilters.firstOrNull { it.type == ProductFilterType.SIZE }
                        ?.seq?.let(::add)
                }
                if (!unseq) {
                    add(seq ?: NONE)
                }
            }
        }

        if (seqList.isNotEmpty()) {
            // emit suspends, so it runs in a coroutine. By default a MutableSharedFlow has no
            // replay, so a bundle sent while nothing collects is lost.
            viewModelScope.launch {
                val bundle = Bundle().apply {
                    putIntArray(KEY_SEQ_REFRESH_LIST, seqList.toIntArray())
                }
                refreshFlow.emit(bundle)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending count request from posting to a cleared ViewModel.
        searchCountObserver?.run {
            dispose()
            searchCountObserver = null
        }
    }

}
