/*
 * Starts the app from the launcher and waits until the main screen's HomeFragment has more than
 * one tab. It selects tab 1 and waits for a resumed HomeGnbBlackboxFragment. It checks the first
 * two deal titles in order, then taps the first deal's image and expects WebViewActivity to load
 * that deal's URL. Each wait is a labelled MainLooper.idleUntil poll with the bound 20_000.
 */
package com.syralor.soldout.home

import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeGnbBlackboxBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.main.home.blackbox.HomeGnbBlackboxFragment
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home feed's blackbox tab (server tab 2, type 2), picked on the home tab of the main screen from the launcher: the
 * stand-in's blackbox deals (on sale first, then coming), and a deal tapped opens its link through DeepLinkManager.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBlackboxTabTest : StandInTest() {

    @Test
    fun blackboxTabShowsItsDealsAndATapOpensTheDeal() {
        val phone = Phone().start()
        val main = phone.waitFor(MainActivity::class.java)
        // This is a lambda, not a value, because the fragment may not exist yet and must be looked
        // up again on each poll.
        val home = { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        MainLooper.idleUntil(20_000, "the home tabs") { (home()?.viewDataBinding?.tlHome?.tabCount ?: 0) > 1 }
        MainLooper.pass()
        // Index 1 is the second tab, which holds the blackbox feed here.
        home()!!.viewDataBinding.tlHome.getTabAt(1)!!.select()
        // Only the resumed blackbox fragment counts, since another instance may still be attached.
        val found = { home()!!.childFragmentManager.fragments.filterIsInstance<HomeGnbBlackboxFragment>().firstOrNull { it.isResumed } }
        MainLooper.idleUntil(20_000, "the blackbox tab") { found() != null }
        val list = found()!!.viewDataBinding.itemList

        MainLooper.idleUntil(20_000, "the blackbox deals") { rows(list).size > 1 }
        assertEquals(listOf("할덴 울 코트 카멜", "오르비스 크로노 42 실버"), rows(list).take(2).map { it.titleView.text.toString() })

        MainLooper.pass()
        rows(list).first().imageView.performClick()
        val web = phone.waitFor(WebViewActivity::class.java)
        // The shadow records the last URL given to the web view, so the tapped deal's link must
        // have resolved to item 14's page.
        assertEquals("https://localhost/item/14", shadowOf(web.webView).lastLoadedUrl)
    }

    /**
     * Reads only attached children. A holder that is not a BaseViewHolder carrying the blackbox
     * item binding is skipped.
     */
    private fun rows(list: RecyclerView): List<ItemHomeGnbBlackboxBinding> = (0 until list.childCount).mapNotNull { i ->
        (list.getChildViewHolder(list.getChildAt(i)) as? BaseViewHolder<*>)?.binding as? ItemHomeGnbBlackboxBinding
    }
}
