package com.syralor.soldout.search

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSearchResultGoodsBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsSortBinding
import com.syralor.soldout.databinding.ItemSearchResultSortingBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.dialogs
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.textsIn
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.SearchResultSortingSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search results' goods page of a keyword against the stand-in: its goods, another sort, a favourite with a size. */
@RunWith(RobolectricTestRunner::class)
class GoodsResultPageTest : StandInTest() {

    private fun open(): Pair<GoodsResultPageHost, SearchResultGoodsFragment> {
        // the app's shared click guard keeps the previous test's last tap time (each test's clock restarts)
        com.syralor.soldout.utils.CommonUtils.lastSyncTime = 0L
        val host = Robolectric.buildActivity(GoodsResultPageHost::class.java).setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<SearchResultGoodsFragment>().single()
        waitFor("the goods") { page.viewModel.listItemCount > 0 }
        return host to page
    }

    private fun goodsPositions(page: SearchResultGoodsFragment): List<Int> {
        val rows = page.viewModel.listItemsLiveData.value.orEmpty()
        waitFor("the rows") { page.binding.rvSearchResultGoodsList.adapter?.itemCount == rows.size }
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
        waitFor("the sort sheet") { sheet = dialogs(host).filterIsInstance<SearchResultSortingSheet>().firstOrNull(); sheet != null }
        val lowFirst = SearchResultSortingSheet.sortItems!!.indexOfFirst { it.sort_value == "price_low" }
        click(binding<ItemSearchResultSortingBinding>(sheet!!.binding.sizeList, lowFirst).root)
        waitFor("the list in the new sort", 15_000, shows = { page.viewModel.filterResultLiveData.value?.sortInfo?.sort_value to shownNames(page) }) {
            page.viewModel.filterResultLiveData.value?.sortInfo?.sort_value == "price_low" &&
                page.viewModel.listItemsLiveData.value.orEmpty().filterIsInstance<SearchResultListItemData.Goods>().firstOrNull()?.data?.nameKor == "케스트럴 트랙 재킷 네이비"
        }
        assertEquals(listOf("케스트럴 트랙 재킷 네이비", "할덴 패디드 재킷 블랙", "할덴 패디드 재킷 올리브"), shownNames(page))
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
        waitFor("the size sheet") { sheet = dialogs(host).filterIsInstance<SearchResultGoodsSizeSheet>().firstOrNull(); sheet != null }
        val sizes = descendants(sheet!!.requireView(), RecyclerView::class.java).single()
        assertEquals(listOf("S", "M", "L", "XL"), (0 until 4).map { textsIn(row(sizes, it)).first() })
        click(row(sizes, 2))
        click(descendants(sheet!!.requireView(), AppCompatButton::class.java).single())

        // the member's sizes (M, kept on the stand-in) plus L are saved; the page reads the row back from the stand-in
        fun favouriteSizes() = (page.viewModel.listItemsLiveData.value.orEmpty()[first] as SearchResultListItemData.Goods).data!!
            .favoriteList!!.filter { it.favoriteId != null }.map { it.sizeOptionKorName }
        waitFor("the favourite read back") { favouriteSizes() == listOf("M", "L") }
    }
}
