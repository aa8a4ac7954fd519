package com.syralor.soldout.browse

import android.os.Looper
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendBinding
import com.syralor.soldout.databinding.ItemFavoriteSortBinding
import com.syralor.soldout.settings.SettingsTestSupport.binding
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendItemData
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsFragment
import com.syralor.soldout.ui.screen.main.favorite.newitems.adapter.FavoriteNewItemsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The favourites tab's new-goods list, opened by the bottom tab from the launcher's main screen: its sort row names
 * the two sorts (the first one chosen) and the rows of goods like the favourites show their names.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesNewItemsScreenTest : StandInTest() {

    private var phone: Phone? = null

    @After
    fun takeDown() {
        phone?.run { reached.forEach { if (!it.isFinishing) it.finish() }; follow() }
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theFavouritesListShowsItsSortRowAndLikelyGoods() {
        signIn()
        val main = Phone().start().also { phone = it }.waitFor(MainActivity::class.java)
        // the tab's placeholders shimmer without end: frames run only as the clock is stepped
        ShadowChoreographer.setPaused(true)
        MainLooper.pass()
        main.binding.navItemFirst.root.performClick()

        var page: FavoriteNewItemsFragment? = null
        waitFor("the favourites list") {
            page = Phone.fragments(main).filterIsInstance<FavoriteNewItemsFragment>().firstOrNull { it.isResumed }
            (page?.binding?.rvFavoriteNewItems?.adapter?.itemCount ?: 0) > 1
        }
        val list = page!!.binding.rvFavoriteNewItems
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
}
