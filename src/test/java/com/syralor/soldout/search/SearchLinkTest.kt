package com.syralor.soldout.search

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedActivity
import com.syralor.soldout.ui.screen.search.SearchActivity
import com.syralor.soldout.utils.DeepLinkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen from its link: the whole-result tab shows the stand-in's sections for the keyword; a result opens its link. */
@RunWith(RobolectricTestRunner::class)
class SearchLinkTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun theLinksKeywordShowsItsResultsAndAResultOpensItsLink() {
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://search/keyword=트레일", null)
        val phone = Phone()
        val screen = phone.waitFor(SearchActivity::class.java)
        val event = "트레일 런 발매 기념 이벤트"
        // the contents section comes below the goods: the result list is scrolled down to it, as a user does
        var goods = false
        MainLooper.runUntil("the keyword's goods and contents", 15_000, shows = { Phone.visibleTexts(screen) }) {
            val texts = Phone.visibleTexts(screen)
            goods = goods || texts.any { it.contains("노스웨이 트레일 런") }
            (goods && event in texts).also { found ->
                if (goods && !found) shown(screen.window.decorView).filterIsInstance<RecyclerView>().filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 200) }
            }
        }

        var row: View = shown(screen.window.decorView).first { (it as? TextView)?.text?.toString() == event }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        phone.waitFor(NoticeDetailedActivity::class.java)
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

    private fun shown(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
