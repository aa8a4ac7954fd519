/*
 * Drives two search-result view models directly, with no screen, and checks the rows they build.
 * Each check creates the view model on the application context, sets its mode value, attaches an
 * observer to a completion signal before calling requestList, then idles the main looper until
 * that observer has fired and reads the rows from the view model's list.
 */
package com.syralor.soldout.search

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.SearchResultAllViewModel
import com.syralor.soldout.ui.screen.search.searchresult.result.event.SearchResultEventViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Result pages of a keyword search through their view models against the stand-in backend: the whole-result
 * page's rows, a plan page's rows, and the empty page's header with the report row.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultPagesTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun wholeResultStartsWithTheKeywordThenItsGoods() {
        val vm = SearchResultAllViewModel(app)
        vm.stateLiveData.value = "total"
        var updated = false
        vm.updateEvent.observeForever { updated = true }
        vm.requestList("패디드 재킷", null)
        // Any emission of updateEvent ends the wait; its value is not read.
        MainLooper.idleUntil(what = "the whole-result rows") { updated }

        val rows = vm.listLiveData.value.orEmpty()
        assertEquals("패디드 재킷", (rows.first() as SearchResultListItemData.AllEditKeyword).editedKeyword)
        val goods = rows.filterIsInstance<SearchResultListItemData.AllGoods>().map { it.data?.nameKor.orEmpty() }
        // The names go into the failure message; isNotEmpty is checked because all on an empty
        // list is true.
        assertTrue("goods: $goods", goods.isNotEmpty() && goods.all { it.contains("패디드 재킷") })
    }

    private fun eventRows(type: String, keyword: String): List<SearchResultListItemData> {
        val vm = SearchResultEventViewModel(app)
        vm.type.value = type
        // Stays null until the first signal, so a false signal ends the wait as well as a true
        // one.
        var refreshed: Boolean? = null
        vm.refreshSignal.observeForever { refreshed = it }
        vm.requestList(keyword)
        MainLooper.idleUntil(what = "the $type rows") { refreshed != null }
        return vm.items.value.orEmpty()
    }

    @Test
    fun planPageListsMatchingPlansAndAnEmptyPageShowsTheReportRow() {
        val plans = eventRows("plan", "패디드 재킷")
        assertEquals(listOf("겨울 아우터 기획전"), plans.map { (it as SearchResultListItemData.Event).data?.title })

        // A keyword with no matches must give the header in row 0 and the report row in row 1.
        val none = eventRows("plan", "없는검색어")
        assertTrue(none[0] is SearchResultListItemData.ContentEventEmptyHeader)
        assertEquals("상품 등록 요청", (none[1] as SearchResultListItemData.Empty).emptyData?.buttonTitle)
    }
}
