/*
 * Starts the app from the launcher, waits for the main screen, then waits until the home tab strip
 * holds more than two tabs before selecting the third. Once a resumed drop page is found, the test
 * polls until its list has bound deal cards and compares their first two names. The home fragment
 * and the page are fetched through lambdas, so each poll looks them up again and finds fragments
 * attached after the first look.
 */
package com.syralor.soldout.home

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeGnbDropBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.main.home.drop.HomeGnbDropFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home feed's drop tab (server tab 3, type 3), picked on the home tab of the main screen from the launcher: its deals from the stand-in,
 * one card each with the deal's item name, in the server's order.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDropTabTest : StandInTest() {

    @Test
    fun dropTabShowsTheOpenAndComingDeals() {
        val main = Phone().start().waitFor(MainActivity::class.java)
        val home = { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        // The wait for more than two tabs is what makes `getTabAt(2)` below non-null; index 2 is
        // the third tab.
        MainLooper.idleUntil(what = "the home tabs") { (home()?.viewDataBinding?.tlHome?.tabCount ?: 0) > 2 }
        MainLooper.pass()
        home()!!.viewDataBinding.tlHome.getTabAt(2)!!.select()
        // Only a resumed drop page counts, so a drop fragment that is attached but not resumed is
        // never picked.
        val found = { home()!!.childFragmentManager.fragments.filterIsInstance<HomeGnbDropFragment>().firstOrNull { it.isResumed } }
        MainLooper.idleUntil(what = "the drop tab") { found() != null }
        val page = found()!!

        MainLooper.idleUntil(what = "the drop deals") { dealNames(page.viewDataBinding.itemList).isNotEmpty() }
        // `take(2)` keeps the check to the first two cards, whatever other cards are bound below
        // them.
        assertEquals(listOf("모리랩 그래픽 티셔츠 화이트", "모리랩 에어쿠션 SE 샌드"), dealNames(page.viewDataBinding.itemList).take(2))
    }

    /**
     * Only child views that are laid out are read, so this gives the cards on screen rather than
     * every adapter item. `mapNotNull` skips rows whose holder is not a `BaseViewHolder` or whose
     * binding is not a drop card.
     */
    private fun dealNames(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull { i ->
        ((list.getChildViewHolder(list.getChildAt(i)) as? BaseViewHolder<*>)?.binding as? ItemHomeGnbDropBinding)?.nameView?.text?.toString()
    }
}
