package com.syralor.soldout.browse

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSearchResultSortingBinding
import com.syralor.soldout.databinding.ItemTradeItemsBinding
import com.syralor.soldout.databinding.ItemTradeItemsSortBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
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
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import standin.server.int
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The new-goods tab of the category screen, opened from the main screen's trade tab (link `main/tab=trade`): tabs
 * from the stand-in's categories, the first tab's products; a product tapped opens its page, its like opens the size
 * sheet, the sort row the sort sheet.
 */
@RunWith(RobolectricTestRunner::class)
class NewGoodsTabTest : StandInTest() {

    private lateinit var shared: TradeSharedViewModel
    private lateinit var page: TradeItemsFragment

    private lateinit var main: MainActivity
    private lateinit var phone: Phone

    private fun openFirstTab() {
        // the app's shared click guard keeps the previous test's last tap time (each test's clock restarts)
        com.syralor.soldout.utils.CommonUtils.lastSyncTime = 0L
        phone = Phone().start("msoldoutapp://main/tab=trade")
        main = phone.waitFor(MainActivity::class.java)
        shared = ViewModelProvider(main)[TradeSharedViewModel::class.java]
        waitFor("the page") { firstPage() != null }
        page = firstPage()!!
    }

    /** The first category's page, as the new-goods page's pager holds it. */
    private fun firstPage(): TradeItemsFragment? = shared.tabFragments.firstOrNull()?.takeIf { it.isResumed } as TradeItemsFragment?

    /** The tab's list as the page last got it. */
    private fun tabList() = shared.findTabData(page.viewModel.tabId)?.list

    /**
     * The product names the page's rows show, top to bottom, once the list has settled: an answer newer than
     * [before] (the page puts each first page in a new list) that the list shows.
     */
    private fun shownNames(before: List<TradeItemsBaseData>? = null): List<String> {
        val list = page.binding.rvTradeItems
        return productPositions(before).map { binding<ItemTradeItemsBinding>(list, it).span3.brandName.text.toString() }
    }

    /** The positions of the product rows once the list has settled (see [shownNames]). */
    private fun productPositions(before: List<TradeItemsBaseData>? = null): List<Int> {
        val list = page.binding.rvTradeItems
        var rows: List<TradeItemsBaseData>? = null
        waitFor("the rows to settle") {
            val tab = shared.findTabData(page.viewModel.tabId)
            rows = tab?.list?.takeIf { it !== before }?.toList()
            tab?.listApiState == TradeApiState.IDLE && rows != null && (list.adapter as? TradeItemsAdapter)?.currentList == rows
        }
        val shown = rows!!
        return shown.indices.filter { shown[it] is TradeItemsProductData }
    }

    private fun <V : View> descendants(view: View, cls: Class<V>): List<V> =
        listOfNotNull(view.takeIf { cls.isInstance(it) }?.let(cls::cast)) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it), cls) } } ?: emptyList())

    /** A product tapped opens its page (the stand-in's product link, a web page) in the app's web view. */
    @Test
    fun aProductTappedOpensItsPage() {
        openFirstTab()
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }
        val first = productPositions().first()
        val id = (tabList()!![first] as TradeItemsProductData).productData!!.id
        click(row(page.binding.rvTradeItems, first))
        val web = phone.waitFor(WebViewActivity::class.java)
        assertEquals("https://localhost/item/$id", shadowOf(web.webView).lastLoadedUrl)
    }

    /** The like of a product with sizes opens the size sheet; the size picked is saved with the member's other size. */
    @Test
    fun aSizePickedOnTheLikeSheetIsSavedAsFavourite() {
        signIn()
        openFirstTab()
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }
        val first = productPositions().first()
        val item = (tabList()!![first] as TradeItemsProductData).productData!!
        assertEquals("케스트럴 스카이 하이 OG", item.nameKor)
        click(binding<ItemTradeItemsBinding>(page.binding.rvTradeItems, first).span3.clickArea)
        var sheet: SearchResultGoodsSizeSheet? = null
        waitFor("the size sheet") { sheet = Phone.fragments(main).filterIsInstance<SearchResultGoodsSizeSheet>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        val sizes = descendants(sheet!!.requireView(), RecyclerView::class.java).single()
        click(row(sizes, 0))
        click(descendants(sheet!!.requireView(), AppCompatButton::class.java).single())

        // the member's 250 (kept on the stand-in) and the 230 picked
        fun saved() = server.state.table("favorites").filter { it.int("customer_id") == 1 && it.int("item_id") == item.id!!.toInt() }.map { it.int("size_id") }.toSet()
        waitFor("the sizes saved", shows = { saved() }) { saved() == setOf(501, 503) }
    }

    /** The sort row opens the sort sheet; the lower-price sort reloads the list in that order. */
    @Test
    fun sortedByLowerPriceOnTheSortSheet() {
        openFirstTab()
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }
        shownNames()
        val before = tabList()
        val sortRow = before!!.indexOfFirst { it.viewType == 3 }
        click(binding<ItemTradeItemsSortBinding>(page.binding.rvTradeItems, sortRow).sortLayout.subLabel)
        var sheet: SearchResultSortingSheet? = null
        waitFor("the sort sheet") { sheet = Phone.fragments(main).filterIsInstance<SearchResultSortingSheet>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        val lowFirst = SearchResultSortingSheet.sortItems!!.indexOfFirst { it.sort_value == "price_low" }
        click(binding<ItemSearchResultSortingBinding>(sheet!!.binding.sizeList, lowFirst).root)
        assertEquals(listOf("케스트럴 코트 로우 세일", "모리랩 에어쿠션 SE 그레이", "케스트럴 코트 로우 포레스트", "노스웨이 트레일 런 1 블랙",
            "노스웨이 트레일 런 1 화이트", "케스트럴 스카이 하이 OG", "모리랩 에어쿠션 SE 샌드", "페넥 데저트 부츠 클레이"), shownNames(before))
        assertEquals("price_low", shared.filterResult.sortInfo?.sort_value)
    }

    @Test
    fun firstCategoryListsItsProducts() {
        openFirstTab()
        assertEquals(listOf("신발", "의류", "가방", "시계"), shared.tabTitles)
        waitFor("the products") { (page.binding.rvTradeItems.adapter?.itemCount ?: 0) > 1 }
        assertEquals(8, shownNames().size)
        assertEquals("케스트럴 스카이 하이 OG", shownNames().first())
    }
}
