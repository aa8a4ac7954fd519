/*
 * Exercises the trade tab's shared filter state without any screen. The first test fetches the
 * filter info with blocking Rx calls, seeds the shared view model with it, and builds the sheet
 * rows from the same response. It then picks brand 2 and checks the filter bar, the sheet's chips
 * and the search results against that one choice. The second test feeds two filter loads through
 * RefreshObserver to check that a selection survives a reload without being duplicated. Every step
 * runs synchronously on the test thread.
 */
package com.syralor.soldout.browse

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProductFilterApi
import com.syralor.soldout.data.api.common.SearchApi
import com.syralor.soldout.domain.body.common.ProductFilterBody
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.category.trade.RefreshObserver
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterDataHelper
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.LinkedList

/**
 * The new-goods category's filter (the trade tab's shared state): a brand picked on the filter sheet's rows goes into
 * the filter result, marks the brand chip of the filter bar and the sheet's chip, and narrows the item list the
 * declared `SearchApi.searchItems` returns from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryFilterTest : StandInTest() {

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the running test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun brandPickedOnTheFilterSheetMarksItsChipAndNarrowsTheList() {
        // blockingFirst waits for the first emission, so no looper pumping is needed, and data!!
        // fails the test at once when the body is empty.
        val response = ApiService.getRetrofit().create(ProductFilterApi::class.java)
            .getFilterInfo(ProductFilterBody("goods")).blockingFirst().data!!
        val shared = TradeSharedViewModel(app)
        // Seeds filterResult from the response before any step below reads it.
        shared.filterBundle.applyResponse(response, shared.filterResult)
        val rows = ProductFilterDataHelper.createFilterDataList(response)
        // The first call throws if there is no BRAND section or if no unit in it has brandId 2.
        val kestrel = rows.first { it.type == ProductFilterType.BRAND }.list!!
            .filterIsInstance<ProductFilterBrandUnitData>().first { it.data.brandId == 2 }

        // This must come before buildMainFilters and updateFilterSelection, because both read the
        // brand values from filterResult.
        shared.filterResult.setFilterValues(ProductFilterType.BRAND, LinkedList(listOf(kestrel)))
        shared.buildMainFilters()
        assertEquals(listOf(ProductFilterType.BRAND), shared.mainFilters!!.filter { it.isFiltered }.map { it.type })
        val chips = LinkedList<ProductFilterBaseData>()
        // chips starts empty, so afterwards it holds only what the helper derived from the
        // selection.
        ProductFilterDataHelper.updateFilterSelection(rows, shared.filterResult, chips, ProductFilterDataHelper.extractAllCategoryData(rows))
        assertTrue(kestrel in chips)

        val search = ApiService.getRetrofit().create(SearchApi::class.java)
        val all = search.searchItems(pageIndex = 1, type = "goods").blockingFirst().data!!.productInfo!!.list!!
        // The same first page, with and without filterResult.brand, shows that the brand parameter
        // narrows the list rather than just returning a short one.
        val filtered = search.searchItems(pageIndex = 1, type = "goods", brand = shared.filterResult.brand)
            .blockingFirst().data!!.productInfo!!.list!!
        assertTrue(filtered.isNotEmpty() && filtered.size < all.size)
        // The item's brandId is compared as a Long (2L).
        assertTrue(filtered.all { it.brandId == 2L })
    }

    /** A chip picked stays the only one picked when the tab reloads its filters (each return to the tab). */
    @Test
    fun aPickedChipStaysTheOnlyPickedOneAfterARefresh() {
        val api = ApiService.getRetrofit().create(ProductFilterApi::class.java)
        val shared = TradeSharedViewModel(app)
        // The first load creates defaultSelectedItems, which the next line needs.
        RefreshObserver(shared).onSuccess(api.getFilterInfo(ProductFilterBody("goods")).blockingFirst().data)
        // Selects the first default item directly, as a tap would.
        shared.defaultSelectedItems!!.first().isSelected = true
        RefreshObserver(shared).onSuccess(api.getFilterInfo(ProductFilterBody("goods")).blockingFirst().data)
        // The expected list holds exactly one name, so a selection that is lost or duplicated by
        // the second load fails here.
        assertEquals(listOf("빠른배송"), shared.filterResult.subFilter!!.filter { it.isSelected }.map { it.name })
    }
}
