package com.syralor.soldout.browse

import android.os.Looper
import com.syralor.soldout.R
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.texts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.favorite.FavoriteFragment
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The favourites tab's recently-viewed page, opened from the launcher's main screen: its Compose screen draws the
 * delete button (with its arrow) and the items the member viewed.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesRecentItemsScreenTest : StandInTest() {

    private var phone: Phone? = null

    @After
    fun takeDown() {
        phone?.run { reached.forEach { if (!it.isFinishing) it.finish() }; follow() }
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theRecentlyViewedPageShowsItsDeleteButtonAndTheViewedItems() {
        signIn()
        val main = Phone().start().also { phone = it }.waitFor(MainActivity::class.java)
        // the tab's placeholders shimmer without end: frames run only as the clock is stepped
        ShadowChoreographer.setPaused(true)
        MainLooper.pass()
        main.binding.navItemFirst.root.performClick()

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
