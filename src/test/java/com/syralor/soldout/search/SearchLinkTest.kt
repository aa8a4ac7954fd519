package com.syralor.soldout.search

import android.app.Application
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.settings.SettingsTestSupport.textsIn
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedActivity
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemPreownedHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemTopFilterHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.SearchResultPreownedFragment
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search screen from its link: the whole-result tab shows the stand-in's sections for the keyword, a result opens
 * its link, the plan tab lists its plans; without a keyword it shows the recent words and popular keywords.
 */
@RunWith(RobolectricTestRunner::class)
class SearchLinkTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun theLinksKeywordShowsItsResultsAndAResultOpensItsLink() {
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://search/keyword=트레일", null)
        val phone = Phone()
        val screen = phone.waitFor(SearchActivity::class.java)
        MainLooper.runUntil("the keyword's goods", 15_000, shows = { Phone.visibleTexts(screen) }) {
            Phone.visibleTexts(screen).any { it.contains("노스웨이 트레일 런") }
        }
        tapResult(screen, "트레일 런 발매 기념 이벤트")
        phone.waitFor(NoticeDetailedActivity::class.java)
    }

    /** A contents result (a post) opens its page in the web view. */
    @Test
    fun aPostResultOpensItsPage() {
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://search/keyword=다이버", null)
        val phone = Phone()
        tapResult(phone.waitFor(SearchActivity::class.java), "시계 입문 가이드")
        val web = phone.waitFor(WebViewActivity::class.java)
        assertEquals("https://localhost/post/3", shadowOf(web.webView).lastLoadedUrl)
    }

    /** Scrolls the whole-result list down to [title] (the contents sections come below the goods), as a user does, and taps its row. */
    private fun tapResult(screen: SearchActivity, title: String) {
        MainLooper.runUntil("the result $title", 15_000, shows = { Phone.visibleTexts(screen) }) {
            (title in Phone.visibleTexts(screen)).also { found ->
                if (!found) shown(screen.window.decorView).filterIsInstance<RecyclerView>().filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 200) }
            }
        }
        var row: View = shown(screen.window.decorView).first { (it as? TextView)?.text?.toString() == title }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
    }

    /** A keyword without goods: the whole-result tab's goods section shows its empty row with the report info. */
    @Test
    fun aKeywordWithoutGoodsShowsTheEmptyRow() {
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://search/keyword=없는검색어", null)
        val screen = Phone().waitFor(SearchActivity::class.java)
        MainLooper.runUntil("the empty row", 15_000, shows = { Phone.visibleTexts(screen) }) {
            Phone.visibleTexts(screen).containsAll(listOf("찾으시는 상품이 없나요?", "원하는 상품의 등록을 요청해 주세요.", "상품 등록 요청"))
        }
    }

    /** The plan tab of a keyword's results lists its plans. */
    @Test
    fun thePlanTabShowsItsPlans() {
        val screen = Phone().start("msoldoutapp://search?keyword=코트").waitFor(SearchActivity::class.java)
        val tabs = { Phone.fragments(screen).filterIsInstance<SearchResultFragment>().firstOrNull()?.takeIf { it.isResumed }?.viewDataBinding?.tlSearchResult }
        MainLooper.runUntil("the result tabs", 15_000) { (tabs()?.tabCount ?: 0) > 1 }
        tabs()!!.run { (0 until tabCount).map { getTabAt(it)!! }.first { t -> textsIn(t.view).any { it.contains("기획전") } }.select() }
        MainLooper.runUntil("the plan rows", 15_000, shows = { Phone.visibleTexts(screen) }) {
            Phone.visibleTexts(screen).containsAll(listOf("겨울 아우터 기획전", "패디드 재킷과 코트 모음"))
        }
    }

    /** The used-goods tab of a keyword's results lists its listings, and its own refresh of the filter loads nothing more. */
    @Test
    fun theUsedGoodsTabShowsItsListingsOnce() {
        val screen = Phone().start("msoldoutapp://search?keyword=재킷").waitFor(SearchActivity::class.java)
        val tabs = { Phone.fragments(screen).filterIsInstance<SearchResultFragment>().firstOrNull()?.takeIf { it.isResumed }?.viewDataBinding?.tlSearchResult }
        MainLooper.runUntil("the result tabs", 15_000) { (tabs()?.tabCount ?: 0) > 1 }
        tabs()!!.run { (0 until tabCount).map { getTabAt(it)!! }.first { t -> textsIn(t.view).contains("중고") }.select() }
        val page = { Phone.fragments(screen).filterIsInstance<SearchResultPreownedFragment>().firstOrNull { it.isResumed } }
        MainLooper.runUntil("the listings", 15_000, shows = { Phone.visibleTexts(screen) }) {
            Phone.visibleTexts(screen).any { it.contains("재킷") } && page()?.viewModel?.listItems?.value.orEmpty().isNotEmpty()
        }
        assertEquals(0, MainLooper.newValues(page()!!.viewModel.listItems))
    }

    /** A listing on the used-goods tab, tapped beside its picture, opens its page. */
    @Test
    fun aUsedGoodsListingOpensItsPage() {
        val phone = Phone().start("msoldoutapp://search?keyword=재킷")
        val page = usedGoodsTab(phone.waitFor(SearchActivity::class.java))
        val listing = { rowsOf(page())?.filterIsInstance<SearchResultListItemPreownedHolder>()?.firstOrNull() }
        MainLooper.runUntil("a listing", 15_000) { listing() != null }
        MainLooper.pass()
        listing()!!.binding.listLayout.root.performClick()
        val web = phone.waitFor(WebViewActivity::class.java)
        assertTrue(shadowOf(web.webView).lastLoadedUrl.startsWith("https://localhost/preowned/"))
    }

    /** A touch on the used-goods tab's filter row (to scroll it or reach a chip) loads the listings no second time. */
    @Test
    fun aTouchOnTheUsedGoodsFilterRowLoadsNothing() {
        val page = usedGoodsTab(Phone().start("msoldoutapp://search?keyword=재킷").waitFor(SearchActivity::class.java))
        val filter = { rowsOf(page())?.filterIsInstance<SearchResultListItemTopFilterHolder>()?.firstOrNull() }
        MainLooper.runUntil("the filter row", 15_000) { filter() != null }
        val row = filter()!!.binding.filterLayout.filterList
        val time = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(0, MainLooper.newValues(page()!!.viewModel.listItems))
    }

    /** Selects the used-goods tab of [screen]'s results and waits for its listings; gives the page as it is now. */
    private fun usedGoodsTab(screen: SearchActivity): () -> SearchResultPreownedFragment? {
        val tabs = { Phone.fragments(screen).filterIsInstance<SearchResultFragment>().firstOrNull()?.takeIf { it.isResumed }?.viewDataBinding?.tlSearchResult }
        MainLooper.runUntil("the result tabs", 15_000) { (tabs()?.tabCount ?: 0) > 1 }
        tabs()!!.run { (0 until tabCount).map { getTabAt(it)!! }.first { t -> textsIn(t.view).contains("중고") }.select() }
        val page = { Phone.fragments(screen).filterIsInstance<SearchResultPreownedFragment>().firstOrNull { it.isResumed } }
        MainLooper.runUntil("the listings", 15_000, shows = { Phone.visibleTexts(screen) }) {
            page()?.viewModel?.listItems?.value.orEmpty().isNotEmpty()
        }
        return page
    }

    private fun rowsOf(page: SearchResultPreownedFragment?): List<RecyclerView.ViewHolder>? =
        page?.viewDataBinding?.recyclerView?.let { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }

    /** The search screen opened without a keyword shows the member's recent words and the popular keywords. */
    @Test
    fun theSearchScreenAtOpenShowsTheRecentWords() {
        PreferenceUtils.putStringListPreference(app, "RECENT_SEARCH_WORD_LIST_GSON", arrayListOf("조던", "나이키"))
        val screen = Phone().start("msoldoutapp://search").waitFor(SearchActivity::class.java)
        MainLooper.runUntil("the recent words and popular keywords", 15_000, shows = { Phone.visibleTexts(screen) }) {
            Phone.visibleTexts(screen).containsAll(listOf("조던", "나이키", "패디드 재킷"))
        }
    }

    /** Two searches in a row on one search screen, each typed and sent with Enter: the second one's results show too. */
    @Test
    fun aSecondSearchShowsItsResults() {
        val screen = Phone().start("msoldoutapp://search").waitFor(SearchActivity::class.java)
        val input = shown(screen.window.decorView).filterIsInstance<EditText>().first()
        for ((word, row) in listOf("할덴" to "할덴 울 코트 카멜", "백팩" to "할덴 백팩 24L")) {
            input.requestFocus()
            input.setText(word)
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            MainLooper.runUntil("the results of $word", 15_000, shows = { Phone.visibleTexts(screen) }) {
                Phone.visibleTexts(screen).any { it.contains(row) }
            }
        }
    }

    private fun shown(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
