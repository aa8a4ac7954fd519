/*
 * Opens the contents link and checks the list against the server's contents_posts. It covers all
 * posts on open, filtering by category tab, reordering through the sort bottom sheet, opening a
 * post in a web view, the empty-category row and a record without banners. titles reads the title
 * of each bound post row after the sort row, dropping rows not yet laid out, so a count of 3 means
 * all three posts are on screen. texts walks a view tree to read the empty row's text. No test
 * signs in.
 */
package com.syralor.soldout.trade

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemContentsListBinding
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseFilterSheet
import com.syralor.soldout.ui.screen.contents.ContentsActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contents list from its link (contents): banners, category tabs and the sort sheet, against the stand-in's
 * `contents` record and `contents_posts` (posts 1 and 3 in 매거진, 2 in 스타일, none in 인터뷰; post 1 the most viewed).
 */
@RunWith(RobolectricTestRunner::class)
class ContentsScreenTest : StandInTest() {

    private val app = TradeApp()

    /** The post titles the list shows, in order (row 0 is the sort row). */
    private fun titles(list: RecyclerView): List<String> =
        (1 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            ((list.findViewHolderForAdapterPosition(i)?.let { (it as com.syralor.soldout.ui.base.BaseViewHolder<*>).binding }) as? ItemContentsListBinding)?.title?.text?.toString()
        }

    @Test
    fun postsShowByCategoryAndSortChosenOnTheSheet() {
        // open returns once neither the splash nor the main screen is on top; top then waits for
        // the contents screen.
        val screen = app.open("msoldoutapp://contents").top<ContentsActivity>()
        val list = screen.viewDataBinding.rvContentsList
        // Rows appear as posts load, so all three titles are waited for before being compared.
        app.runUntil("every post") { titles(list).size == 3 }
        assertEquals(listOf("한정판 스니커즈 보관 팁", "겨울 레이어드 스타일", "러닝화 고르는 법"), titles(list))
        assertEquals("이번 달 발매 정리", screen.viewDataBinding.tvBannerTitle.text.toString())

        // Selecting a tab refilters the list to that category, here posts 1 and 3.
        screen.viewDataBinding.tlContents.getTabAt(1)!!.select() // 매거진
        app.runUntil("the category's posts") { titles(list) == listOf("한정판 스니커즈 보관 팁", "러닝화 고르는 법") }

        app.press(list.findViewHolderForAdapterPosition(0)!!.itemView) // the sort row opens the sheet
        // The sheet is added to the fragment manager after the press, so it is looked up inside
        // the polling loop.
        var sheet: BaseFilterSheet? = null
        app.runUntil("the sort sheet") {
            // Only a sheet that already has a view counts; one still being created is passed over.
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<BaseFilterSheet>().firstOrNull { it.view != null }
            sheet?.binding?.filterList?.findViewHolderForAdapterPosition(1) != null
        }
        // Lets the clock move past the last tap, as press does, before the direct click.
        MainLooper.pass()
        sheet!!.binding.filterList.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 인기순
        // The category filter holds after sorting: post 1, the most viewed, moves ahead of post 3.
        app.runUntil("the posts by views") { titles(list) == listOf("러닝화 고르는 법", "한정판 스니커즈 보관 팁") }
    }

    @Test
    fun aPostTappedOpensItsPage() {
        val screen = app.open("msoldoutapp://contents").top<ContentsActivity>()
        val list = screen.viewDataBinding.rvContentsList
        app.runUntil("every post") { titles(list).size == 3 }
        // Position 0 is the sort row, so position 1 is the first post, which is post 3; its page
        // URL ends in /contents/3.
        app.press(list.findViewHolderForAdapterPosition(1)!!.itemView) // 한정판 스니커즈 보관 팁
        val web = app.top<WebViewActivity>()
        // lastLoadedUrl is the Robolectric shadow's record of the last loadUrl call.
        assertEquals("https://localhost/contents/3", shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun aCategoryWithoutPostsShowsTheNoContentsMessage() {
        val screen = app.open("msoldoutapp://contents").top<ContentsActivity>()
        val list = screen.viewDataBinding.rvContentsList
        app.runUntil("every post") { titles(list).size == 3 }

        screen.viewDataBinding.tlContents.getTabAt(3)!!.select() // 인터뷰
        val message = screen.getString(R.string.contents_no_data)
        // With no posts, position 0 holds a row whose only text is contents_no_data.
        app.runUntil("the empty row") {
            (list.findViewHolderForAdapterPosition(0)?.itemView as? ViewGroup)?.let { texts(it) } == listOf(message)
        }
    }

    @Test
    fun theListShowsOnceThePostsAreIn() {
        val screen = app.open("msoldoutapp://contents").top<ContentsActivity>()
        app.runUntil("every post") { titles(screen.viewDataBinding.rvContentsList).size == 3 }
        // isShown is true only when the view and all its ancestors are visible.
        app.runUntil("the list shown") { screen.viewDataBinding.csrlContents.isShown }
    }

    @Test
    fun withoutBannersThePostsStillShow() {
        // main_banners is removed from the record before the screen opens, so the list loads
        // without it.
        server.state.record("contents").remove("main_banners")
        val screen = app.open("msoldoutapp://contents").top<ContentsActivity>()
        app.runUntil("every post") { titles(screen.viewDataBinding.rvContentsList).size == 3 }
        assertTrue(screen.viewDataBinding.rvContentsList.isShown)
    }

    /**
     * Depth first: a TextView gives its text, a group gives its children's texts in order, and any
     * other view gives nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
