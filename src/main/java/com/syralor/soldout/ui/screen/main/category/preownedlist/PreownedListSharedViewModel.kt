/*
 * Holds state shared by the preowned list screens: UI LiveData, one-shot events, and the current
 * filter with its bundle and chips. Filter changes go through setFilterResult, which replaces
 * currentFilter, seeds defaultItems, and rebuilds chips from the cached response. For
 * category-checked results it also calls selectCategory and fires filterAppliedEvent.
 * selectCategory clears the category path and category chips only when category checking is
 * enabled and the id really changes.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.app.Application
import android.util.SparseIntArray
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.ProductFilterCategoryItem
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.domain.model.preowned.PreownedListTopBannerItem
import com.syralor.soldout.ui.base.ScrollViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.category.preownedlist.data.PreownedCurrentTabData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBundle
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData

class PreownedListSharedViewModel(application: Application) : ScrollViewModel(application) {
    val categoryItems = MutableLiveData<List<ProductFilterCategoryItem>>()
    val tabTitles = MutableLiveData<List<PreownedListTopBannerItem>>()
    val categoryIndexMap = SparseIntArray()
    val resetEvent = SingleLiveEvent<Unit>()
    val loadingState = MutableLiveData<Int>()
    val selectedTabPosition = MutableLiveData<Int>()
    val filterCountLive = MutableLiveData<Int>()
    val filterAppliedEvent = SingleLiveEvent<Unit>()
    val titleLive = MutableLiveData<Int>()
    val scrollEvent = MutableLiveData<Boolean>()
    val filterIndexLive = MutableLiveData<Boolean>()
    val hasFilterLive = MutableLiveData<Boolean>()
    val refreshEvent = SingleLiveEvent<Boolean>()
    val networkErrorDialogEvent = SingleLiveEvent<Any>()
    var hasNextPage: Boolean = true
    var currentFilter: ProductFilterResult = ProductFilterResult(ProductFilterResult.Type.PREOWNED_LIST, 0)
    val filterBundle = ProductFilterBundle()
    /**
     * Null until buildFilterChips first runs. After that it is replaced with a new list on each
     * rebuild.
     */
    var filterChips: ArrayList<SearchResultMainFilterData>? = null
    var isCategoryChanged: Boolean = false
    var hasDefaultSelection: Boolean = false
    /**
     * The baseline that PreownedFilterInfoObserver copies selected flags from on loads after the
     * first.
     */
    var defaultItems: ArrayList<ProductFilterDefaultItem>? = null
    var isInitialLoad: Boolean = false
    val tabList = ArrayList<PreownedCurrentTabData>()
    var selectedTabName: String? = null
    var isCategoryCheckEnabled = false

    /**
     * A null topCategoryId reads as 0.
     */
    val selectedCategoryId: Int
        get() = currentFilter.topCategoryId ?: 0

    fun createFilterChip(
        title: String?,
        type: ProductFilterType,
        textColor: String?,
        selectedColor: String?,
        filter: ProductFilterResult,
        data: ProductFilterResponse
    ): SearchResultMainFilterData? {
        // Worked out before the title check, so it is computed even when no chip results.
        val selected = ProductFilterResult.matchesFilter(filter, type, data)
        // A null or empty title produces no chip, so that section is left out of the chip row.
        return if (title.isNullOrEmpty()) {
            null
        } else {
            SearchResultMainFilterData(title, selected, type, textColor, selectedColor)
        }
    }

    /**
     * Gives the position of the first category with the given id. With ids [10, 20, 30], 20 gives
     * 1, while 99, a negative id or an unloaded list gives 0.
     */
    fun indexOfCategory(categoryId: Int): Int {
        val categories = categoryItems.value
        if (categories != null && categoryId >= 0) {
            val target = categories.filter { it.id == categoryId }
            if (target.isNotEmpty()) {
                return categories.indexOf(target.first())
            }
        }
        return 0
    }

    /**
     * When no tab matches, a new PreownedCurrentTabData with topCategoryId 0 is returned. It is
     * not added to tabList.
     */
    fun findTabData(topCategoryId: Int?) = tabList.filter { it.topCategoryId == topCategoryId }
        .let { if (it.isNotEmpty()) it.first() else PreownedCurrentTabData().apply { this.topCategoryId = 0 } }

    /**
     * Chips keep a fixed order: category, brand, size, price, info, color, season, gender. Missing
     * sections and sections without a title are skipped.
     */
    fun buildFilterChips(data: ProductFilterResponse) {
        val chips = ArrayList<SearchResultMainFilterData>()
        val filter = currentFilter

        data.category?.apply { createFilterChip(title, ProductFilterType.CATEGORY, textColor, selectedColor, filter, data)?.let { chips.add(it) } }
        // The brand chip takes its selected color from the brand section
        data.brand?.apply { createFilterChip(title, ProductFilterType.BRAND, textColor, selectedColor, filter, data)?.let { chips.add(it) } }
        data.size?.apply { createFilterChip(title, ProductFilterType.SIZE, textColor, selectedColor, filter, data)?.let { chips.add(it) } }
        data.priceRange?.apply { createFilterChip(title, ProductFilterType.PRICE, textColor, selectedColor, filter, data)?.let { chips.add(it) } }
        data.info?.apply { createFilterChip(title, ProductFilterType.INFO, textColor, selectedColor, filter, data)?.let { chips.add(it) } }
        data.color?.apply { createFilterChip(title, ProductFilterType.COLOR, textColor, selectedColor, filter, data)?.let { chips.add(it) } }
        data.season?.apply { createFilterChip(title, ProductFilterType.SEASON, textColor, selectedColor, filter, data)?.let { chips.add(it) } }
        data.gender?.apply { createFilterChip(title, ProductFilterType.GENDER, textColor, selectedColor, filter, data)?.let { chips.add(it) } }

        filterChips = chips
    }

    fun setFilterResult(result: ProductFilterResult, isCategoryChecked: Boolean) {
        currentFilter = result
        // defaultItems shares the result's subFilter list rather than holding its own.
        defaultItems = result.subFilter
        // Chips are rebuilt only if a filter response has already been stored in the bundle.
        filterBundle.response?.let { buildFilterChips(it) }
        if (isCategoryChecked) {
            // A null topCategoryId selects category 0.
            selectCategory(result.topCategoryId ?: 0)
            this.filterAppliedEvent.postValue(Unit)
        }
    }

    fun selectCategory(newCategoryId: Int) {
        val oldCategoryId = currentFilter.topCategoryId
        // A first selection, where the old id is null, counts as a change.
        var categoryChanged = (oldCategoryId == null || oldCategoryId != newCategoryId)

        // A change is acted on only when category checking is enabled and a category path is set.
        // Otherwise categoryChanged is reset, so no tab event is posted.
        if (categoryChanged && this.isCategoryCheckEnabled && currentFilter.path.isNullOrEmpty().not()) {
            currentFilter.path = ""
            // Only category chips that were marked filtered are changed, and they are changed in
            // place.
            filterChips?.filter { it.type == ProductFilterType.CATEGORY && it.isFiltered }?.forEach { it.isFiltered = false }
        } else {
            categoryChanged = false
        }
        // Always updated, even when the change was not acted on.
        currentFilter.topCategoryId = newCategoryId
        // Example: old id 5, new id 7, checking enabled and path non-empty. The path is cleared,
        // topCategoryId becomes 7, and selectedTabPosition receives 5.
        if (categoryChanged && oldCategoryId != null) {
            selectedTabPosition.postValue(oldCategoryId)
        }
    }
}
