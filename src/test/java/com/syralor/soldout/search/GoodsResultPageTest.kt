package com.syralor.soldout.search

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSearchResultGoodsBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsSortBinding
import com.syralor.soldout.databinding.ItemSearchResultSortingBinding
import com.syralor.soldout.databinding.ActivityProductFilterBinding
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandAdapter
import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBrandUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemTopFilterHolder
import com.syralor.soldout.utils.UserInfoManager
import org.robolectric.Shadows.shadowOf
import standin.server.int
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.textsIn
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search results' goods tab of a keyword (link `search/keyword=재킷`) against the stand-in: its goods, another sort,
 * a favourite with a size, a brand filter from the filter bar, the like push turned on from the size sheet.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsResultPageTest : StandInTest() {

    /** The search link's result screen, its goods tab picked. */
    private lateinit var phone: Phone

    private fun open(): Pair<SearchActivity, SearchResultGoodsFragment> {
        // the app's shared click guard keeps the previous test's last tap time (each test's clock restarts)
        com.syralor.soldout.utils.CommonUtils.lastSyncTime = 0L
        phone = Phone().start("msoldoutapp://search/keyword=재킷")
        val host = phone.waitFor(SearchActivity::class.java)
        val tabs = { Phone.fragments(host).filterIsInstance<SearchResultFragment>().firstOrNull()?.takeIf { it.isResumed }?.viewDataBinding?.tlSearchResult }
        waitFor("the result tabs") { (tabs()?.tabCount ?: 0) > 1 }
        tabs()!!.run { (0 until tabCount).map { getTabAt(it)!! }.first { t -> textsIn(t.view).contains("상품") }.select() }
        fun page() = Phone.fragments(host).filterIsInstance<SearchResultGoodsFragment>().firstOrNull { it.isResumed }
        waitFor("the goods") { (page()?.viewModel?.listItemCount ?: 0) > 0 }
        return host to page()!!
    }

    private fun goodsPositions(page: SearchResultGoodsFragment): List<Int> {
        // the rows read anew each time: a list that arrives meanwhile (a new sort or filter) is the one to wait for
        var rows = page.viewModel.listItemsLiveData.value.orEmpty()
        waitFor("the rows") { rows = page.viewModel.listItemsLiveData.value.orEmpty(); page.binding.rvSearchResultGoodsList.adapter?.itemCount == rows.size }
        return rows.indices.filter { rows[it] is SearchResultListItemData.Goods }
    }

    /** The product names the goods rows show, top to bottom. */
    private fun shownNames(page: SearchResultGoodsFragment): List<String> =
        goodsPositions(page).map { textsIn(binding<ItemSearchResultGoodsBinding>(page.binding.rvSearchResultGoodsList, it).root).first() }

    private fun <V : View> descendants(view: View, cls: Class<V>): List<V> =
        listOfNotNull(view.takeIf { cls.isInstance(it) }?.let(cls::cast)) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it), cls) } } ?: emptyList())

    @Test
    fun goodsOfTheKeywordShowThenSortedByLowerPrice() {
        val (host, page) = open()
        assertEquals(listOf("할덴 패디드 재킷 블랙", "할덴 패디드 재킷 올리브", "케스트럴 트랙 재킷 네이비"), shownNames(page))

        // the sort row opens the sort sheet; the lower-price sort reloads the page in that order
        click(binding<ItemSearchResultGoodsSortBinding>(page.binding.rvSearchResultGoodsList, 1).sortLayout.subLabel)
        var sheet: SearchResultSortingSheet? = null
        waitFor("the sort sheet") { sheet = Phone.fragments(host).filterIsInstance<SearchResultSortingSheet>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        val lowFirst = SearchResultSortingSheet.sortItems!!.indexOfFirst { it.sort_value == "price_low" }
        click(binding<ItemSearchResultSortingBinding>(sheet!!.binding.sizeList, lowFirst).root)
        waitFor("the list in the new sort", 15_000, shows = { page.viewModel.filterResultLiveData.value?.sortInfo?.sort_value to shownNames(page) }) {
            // the rows are bound after the list's diff, which runs off the main thread: the shown rows are what is awaited
            page.viewModel.filterResultLiveData.value?.sortInfo?.sort_value == "price_low" &&
                shownNames(page) == listOf("케스트럴 트랙 재킷 네이비", "할덴 패디드 재킷 블랙", "할덴 패디드 재킷 올리브")
        }
        // a loaded page's own refresh of its filter loads nothing more
        assertEquals(0, MainLooper.newValues(page.viewModel.listItemsLiveData))
    }

    @Test
    fun aSizePickedOnTheSizeSheetIsSavedAsFavourite() {
        signIn()
        val (host, page) = open()
        val list = page.binding.rvSearchResultGoodsList
        val first = goodsPositions(page).first()
        assertEquals(listOf("M"), (page.viewModel.listItemsLiveData.value!![first] as SearchResultListItemData.Goods).data!!
            .favoriteList!!.filter { it.favoriteId != null }.map { it.sizeOptionKorName })
        click(binding<ItemSearchResultGoodsBinding>(list, first).itemTradeItemsSpan3.productImage)
        var sheet: SearchResultGoodsSizeSheet? = null
        waitFor("the size sheet") { sheet = Phone.fragments(host).filterIsInstance<SearchResultGoodsSizeSheet>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        val sizes = descendants(sheet!!.requireView(), RecyclerView::class.java).single()
        assertEquals(listOf("S", "M", "L", "XL"), (0 until 4).map { textsIn(row(sizes, it)).first() })
        click(row(sizes, 2))
        click(descendants(sheet!!.requireView(), AppCompatButton::class.java).single())

        // the member's sizes (M, kept on the stand-in) plus L are saved; the page reads the row back from the stand-in
        fun favouriteSizes() = (page.viewModel.listItemsLiveData.value.orEmpty()[first] as SearchResultListItemData.Goods).data!!
            .favoriteList!!.filter { it.favoriteId != null }.map { it.sizeOptionKorName }
        waitFor("the favourite read back") { favouriteSizes() == listOf("M", "L") }
    }

    @Test
    fun theSizeSheetRestoredInANewProcessClosesInsteadOfCrashing() {
        signIn()
        val (host, page) = open()
        click(binding<ItemSearchResultGoodsBinding>(page.binding.rvSearchResultGoodsList, goodsPositions(page).first()).itemTradeItemsSpan3.productImage)
        waitFor("the size sheet") { Phone.fragments(host).any { it is SearchResultGoodsSizeSheet } }
        // the new process has none of the sheet's static inputs
        val again = phone.restoreInANewProcess(host) {
            listOf("originalList", "onCompletedListener", "onNotificationClickListener").forEach {
                SearchResultGoodsSizeSheet::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
        }
        waitFor("the restored results, their sheet closed") {
            Phone.fragments(again).none { it is SearchResultGoodsSizeSheet } &&
                Phone.fragments(again).any { it is SearchResultGoodsFragment && it.isResumed }
        }
    }

    /** The filter bar's brand opens the filter screen; the brand picked there narrows the goods. */
    @Test
    fun brandPickedFromTheFilterBarNarrowsTheGoods() {
        val (host, page) = open()
        val list = page.binding.rvSearchResultGoodsList
        goodsPositions(page)
        row(list, 0)
        val top = list.findViewHolderForAdapterPosition(0) as SearchResultListItemTopFilterHolder
        val brand = top.subFilterAdapter!!.itemCount + top.mainFilterAdapter!!.currentList.indexOfFirst { it.type == ProductFilterType.BRAND }
        click(row(top.binding.filterLayout.filterList, brand))

        val filter = phone.waitFor(ProductFilterActivity::class.java)
        val binding = filter.viewDataBinding as ActivityProductFilterBinding
        val brandPage = { filter.supportFragmentManager.fragments.filterIsInstance<ProductFilterBrandFragment>().firstOrNull { it.isResumed } }
        waitFor("the brand rows") { (brandPage()?.takeIf { it.isBindingInitialized() }?.viewDataBinding?.brandRecyclerView?.adapter?.itemCount ?: 0) > 0 }
        val rows = brandPage()!!.viewDataBinding.brandRecyclerView
        val kestrel = (rows.adapter as ProductFilterBrandAdapter).currentList.indexOfFirst { (it as? ProductFilterBrandUnitData)?.data?.brandId == 2 }
        click(row(rows, kestrel))
        waitFor("the live count") { (filter.viewModel.searchCount.value ?: 0) > 0 }
        click(binding.btnApply)
        waitFor("the filter screen to close") { filter.isFinishing }
        // the system hands the result back to the search screen's launcher
        shadowOf(host).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        phone.follow()
        waitFor("the narrowed goods", 15_000, shows = { shownNames(page) }) {
            page.viewModel.listItemsLiveData.value.orEmpty().filterIsInstance<SearchResultListItemData.Goods>().map { it.data?.nameKor } == listOf("케스트럴 트랙 재킷 네이비")
        }
        assertEquals(listOf("케스트럴 트랙 재킷 네이비"), shownNames(page))
    }

    /** A second search typed on the result screen: its goods tab shows the basic chips, none of them picked. */
    @Test
    fun aSecondSearchPicksNoChipTheUserNeverPicked() {
        val (host, first) = open()
        val input = descendants(host.window.decorView, android.widget.EditText::class.java).first()
        input.requestFocus()
        input.setText("할덴")
        // typed first (the searching screen comes up), then sent
        MainLooper.frames()
        input.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
        fun page() = Phone.fragments(host).filterIsInstance<SearchResultGoodsFragment>().firstOrNull { it.isResumed && it !== first }
        waitFor("the second search's goods") { (page()?.viewModel?.listItemCount ?: 0) > 0 && page()!!.viewModel.filterDefaults != null }
        assertEquals(listOf("빠른배송", "발매가 이하"), page()!!.viewModel.filterDefaults!!.map { it.name })
        assertEquals(emptyList<String?>(), page()!!.viewModel.filterDefaults!!.filter { it.isSelected }.map { it.name })
    }

    /** The size sheet's push notice turns the member's marketing push on (the stand-in's setting) and says so. */
    @Test
    fun theSizeSheetsPushNoticeTurnsTheLikePushOn() {
        signIn()
        // what the app's start keeps of the member (splash init: is_ad_agree 1, push not agreed)
        UserInfoManager.adAgree = true
        val (host, page) = open()
        click(binding<ItemSearchResultGoodsBinding>(page.binding.rvSearchResultGoodsList, goodsPositions(page).first()).itemTradeItemsSpan3.productImage)
        var sheet: SearchResultGoodsSizeSheet? = null
        waitFor("the size sheet") { sheet = Phone.fragments(host).filterIsInstance<SearchResultGoodsSizeSheet>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        fun marketing() = server.state.table("customers").first { it.int("id") == 1 }.int("is_push_marketing")
        assertEquals(0, marketing())

        click(androidx.databinding.DataBindingUtil.getBinding<com.syralor.soldout.databinding.SheetSearchResultGoodsSizeBinding>(sheet!!.requireView())!!.goodsSizeCountView)
        // the message is a snackbar that goes after a while: it is looked for while the save is awaited
        var said = false
        waitFor("the push saved and the sheet's message", shows = { Phone.visibleTexts(host) }) {
            said = said || Phone.visibleTexts(host).any { it.endsWith("광고성 정보 수신에 동의하셨습니다.") }
            said && marketing() == 1 && UserInfoManager.isPushAgreed
        }
    }
}
