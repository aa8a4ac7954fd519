package com.syralor.soldout.browse

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendBinding
import com.syralor.soldout.databinding.ItemFavoriteNewItemsBinding
import com.syralor.soldout.databinding.ItemFavoriteSortBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.texts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.favorite.FavoriteFragment
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendItemData
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsFragment
import com.syralor.soldout.ui.screen.main.favorite.newitems.adapter.FavoriteNewItemsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The favourites tab, opened by the bottom tab from the launcher's main screen. Its new-goods list: the sort row names
 * the two sorts (the first one chosen) and the rows of goods like the favourites show their names; the lowest price sort,
 * tapped, is chosen and lists the favourites cheapest first. Its recently-viewed page: the Compose screen draws the
 * delete button (with its arrow) and the items the member viewed.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreensTest : StandInTest() {


    /** Signs in, opens the app from the launcher and taps the favourites tab. */
    private fun openTab(): MainActivity {
        signIn()
        val main = Phone().start().waitFor(MainActivity::class.java)
        MainLooper.pass()
        main.binding.navItemFirst.root.performClick()
        return main
    }

    /** The favourites tab's new-goods page's list, loaded. */
    private fun openList(): RecyclerView {
        val main = openTab()
        var page: FavoriteNewItemsFragment? = null
        waitFor("the favourites list") {
            page = Phone.fragments(main).filterIsInstance<FavoriteNewItemsFragment>().firstOrNull { it.isResumed }
            (page?.binding?.rvFavoriteNewItems?.adapter?.itemCount ?: 0) > 1
        }
        return page!!.binding.rvFavoriteNewItems
    }

    @Test
    fun theFavouritesListShowsItsSortRowAndLikelyGoods() {
        val list = openList()
        var sort: ItemFavoriteSortBinding? = null
        waitFor("the sort row") { sort = runCatching { binding<ItemFavoriteSortBinding>(list, 0) }.getOrNull(); sort != null }
        assertEquals(listOf("최신찜순", "낮은 가격순"), listOf(sort!!.firstView.text.toString(), sort!!.secondView.text.toString()))

        val items = (list.adapter as FavoriteNewItemsAdapter).currentList
        val at = items.indexOfFirst { it is FavoriteRecommendItemData }
        val liked = (items[at] as FavoriteRecommendItemData).recommendItem!!
        var row: ItemFavoriteNewItemsRecommendBinding? = null
        waitFor("a row of goods like the favourites") { row = runCatching { binding<ItemFavoriteNewItemsRecommendBinding>(list, at) }.getOrNull(); row != null }
        assertEquals(liked.nameKor, row!!.nameView.text.toString())
    }

    @Test
    fun theLowestPriceSortListsTheCheapestFavouriteFirst() {
        val list = openList()
        val titles = { (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) == 2 }
            .map { binding<ItemFavoriteNewItemsBinding>(list, it).productTitle.text.toString() } }
        var sort: ItemFavoriteSortBinding? = null
        waitFor("the sort row") { sort = runCatching { binding<ItemFavoriteSortBinding>(list, 0) }.getOrNull(); sort != null }
        val chosenColour = sort!!.firstView.currentTextColor
        // latest liked first: the jacket (liked last), then the sneakers
        assertEquals(listOf("할덴 패디드 재킷 블랙", "케스트럴 스카이 하이 OG"), titles())

        click(sort!!.secondView)
        // the stand-in's lowest asks: sneakers 233,000, jacket 522,000
        val byPrice = listOf("케스트럴 스카이 하이 OG", "할덴 패디드 재킷 블랙")
        waitFor("the favourites by price, the price sort chosen") {
            runCatching { titles() == byPrice && binding<ItemFavoriteSortBinding>(list, 0).secondView.currentTextColor == chosenColour }.getOrDefault(false)
        }
        assertTrue(binding<ItemFavoriteSortBinding>(list, 0).firstView.currentTextColor != chosenColour)
    }

    @Test
    fun theRecentlyViewedPageShowsItsDeleteButtonAndTheViewedItems() {
        val main = openTab()
        var favourites: FavoriteFragment? = null
        waitFor("the favourites tabs and their first page") {
            favourites = Phone.fragments(main).filterIsInstance<FavoriteFragment>().firstOrNull { it.isResumed }
            (favourites?.viewDataBinding?.tabLayout?.tabCount ?: 0) == 3 &&
                Phone.fragments(main).any { it is FavoriteNewItemsFragment && it.isResumed }
        }
        favourites!!.viewDataBinding.tabLayout.getTabAt(2)!!.select()
        waitFor("the recently viewed items", shows = { texts(main) }) {
            texts(main).containsAll(listOf(main.getString(R.string.favorite_recent_items_delete), "케스트럴 코트 로우 세일", "할덴 패디드 재킷 블랙"))
        }
        assertTrue(texts(main).contains("오르비스 다이버 40 블루"))
    }
}
