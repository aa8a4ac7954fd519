package com.syralor.soldout.browse

import androidx.lifecycle.ViewModelProvider
import com.syralor.soldout.databinding.ItemTradeItemsBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.category.trade.TradeSharedViewModel
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.ui.screen.main.category.trade.items.TradeItemsFragment
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The new-goods tab of the category screen, opened from the main screen's trade tab (link `main/tab=trade`): tabs
 * from the stand-in's categories, the first tab's products.
 */
@RunWith(RobolectricTestRunner::class)
class NewGoodsTabTest : StandInTest() {

    private lateinit var shared: TradeSharedViewModel
    private lateinit var page: TradeItemsFragment

    private lateinit var main: MainActivity

    private fun openFirstTab() {
        main = Phone().start("msoldoutapp://main/tab=trade").waitFor(MainActivity::class.java)
        shared = ViewModelProvider(main)[TradeSharedViewModel::class.java]
        waitFor("the page") { firstPage() != null }
        page = firstPage()!!
    }

    /** The first category's page, as the new-goods page's pager holds it. */
    private fun firstPage(): TradeItemsFragment? = shared.tabFragments.firstOrNull()?.takeIf { it.isResumed } as TradeItemsFragment?

    /** What the page does when the filter screen hands a filter back: every tab reloads, the shown one at once. */
    private fun refreshAsAfterTheFilterScreen() {
        shared.markAllTabsRefreshDelayed()
        shared.refreshTabIfDelayed(0)
    }

    /** The tab's list as the page last got it. */
    private fun tabList() = shared.findTabData(page.viewModel.tabId)?.list

    /**
     * The product names the page's rows show, top to bottom, once the list has settled: an answer newer than
     * [before] (the page puts each first page in a new list) that the list shows.
     */
    private fun shownNames(before: List<TradeItemsBaseData>? = null): List<String> {
        val list = page.binding.rvTradeItems
        var rows: List<TradeItemsBaseData>? = null
        waitFor("the rows to settle") {
            val tab = shared.findTabData(page.viewModel.tabId)
            rows = tab?.list?.takeIf { it !== before }?.toList()
            tab?.listApiState == TradeApiState.IDLE && rows != null && (list.adapter as? TradeItemsAdapter)?.currentList == rows
        }
        val shown = rows!!
        return shown.indices.filter { shown[it] is TradeItemsProductData }
            .map { binding<ItemTradeItemsBinding>(list, it).span3.brandName.text.toString() }
    }

    @Test
    fun firstCategoryListsItsProducts() {
        openFirstTab()
        assertEquals(listOf("신발", "의류", "가방", "시계"), shared.tabTitles)
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }
        assertEquals(8, shownNames().size)
        assertEquals("케스트럴 스카이 하이 OG", shownNames().first())
    }

    /** The brand filter is sent only when it holds the tab's id (TradeItemsViewModel.createSearchObservable). */
    @Test
    fun brandFilterIsSentOnlyWhenItHoldsTheTabsId() {
        openFirstTab()
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }

        val unfiltered = tabList()
        shared.filterResult.brand = "2"
        refreshAsAfterTheFilterScreen()
        assertEquals(8, shownNames(unfiltered).size)

        val other = tabList()
        shared.filterResult.brand = "1"
        refreshAsAfterTheFilterScreen()
        assertEquals(setOf("노스웨이 트레일 런 1 화이트", "노스웨이 트레일 런 1 블랙"), shownNames(other).toSet())
    }
}
