/*
 * Opens the release link and checks the calendar against the server's release table and
 * release_alarms. It covers the hot-issue pager, the date tabs, each date's page of rows, and the
 * alarm toggle, which first sends a signed-out user to sign-in. rows finds a date page by the tag
 * "f" plus its index, the tag the pager's fragment adapter gives. It returns an empty list until
 * that page and its view exist, so callers poll through runUntil. openCalendar waits for three
 * date tabs and the first page's rows before any test reads them.
 */
package com.syralor.soldout.trade

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemReleaseDailyBinding
import com.syralor.soldout.databinding.ItemReleaseHotIssueBinding
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.release.ReleaseActivity
import com.syralor.soldout.ui.screen.release.daily.ReleaseDailyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.int
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The release calendar from its link (release), against the stand-in's `release` table: the hot-issue pager, one
 * date tab and page a release day (yesterday's post, tomorrow's two releases, one in three days), and the release
 * alarm (`release_alarms`), which needs sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReleaseCalendarTest : StandInTest() {

    private val app = TradeApp()

    /** The rows the date page at [index] shows, in order. */
    private fun rows(screen: ReleaseActivity, index: Int): List<ItemReleaseDailyBinding> {
        // A page not created yet, or of another type, yields an empty list rather than an error.
        val page = screen.supportFragmentManager.findFragmentByTag("f$index") as? ReleaseDailyFragment ?: return emptyList()
        // The binding is read only while the page has a view.
        val list = page.takeIf { it.view != null }?.binding?.recyclerView ?: return emptyList()
        // Rows not bound yet drop out through mapNotNull.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            (list.findViewHolderForAdapterPosition(i) as? BaseViewHolder<*>)?.binding as? ItemReleaseDailyBinding
        }
    }

    private fun titles(screen: ReleaseActivity, index: Int) = rows(screen, index).map { it.subtitleText.text.toString() }

    /**
     * Each alarm row as a pair of customer_id and item_id, in table order.
     */
    private fun alarms() = server.state.table("release_alarms").map { it.int("customer_id") to it.int("item_id") }

    private fun openCalendar(): ReleaseActivity {
        app.open("msoldoutapp://release")
        val screen = app.top<ReleaseActivity>()
        // Three tabs, one per release day in the data: yesterday, tomorrow and three days ahead.
        app.runUntil("the dates and the first page") { screen.viewDataBinding.tabLayout.tabCount == 3 && titles(screen, 0).isNotEmpty() }
        return screen
    }

    @Test
    fun theCalendarShowsTheHotIssuesAndEachDaysReleases() {
        val screen = openCalendar()
        val page = (screen.supportFragmentManager.findFragmentByTag("f0") as ReleaseDailyFragment).binding
        // Waits for the shimmer placeholder to give way to the list.
        app.runUntil("the first page's rows in place of its placeholder") {
            page.recyclerView.visibility == View.VISIBLE && page.shimmerFrameLayout.visibility == View.GONE
        }

        // The ViewPager2's child at index 0 is its internal RecyclerView, read here to count and
        // bind the hot-issue pages.
        val hot = (screen.viewDataBinding.viewPager22.getChildAt(0) as RecyclerView)
        assertEquals(3, hot.adapter?.itemCount)
        val first = (hot.findViewHolderForAdapterPosition(0) as BaseViewHolder<*>).binding as ItemReleaseHotIssueBinding
        assertEquals("케스트럴 코트 로우 세일 응모 결과", first.issueSubtitle.text.toString())
        assertEquals(View.VISIBLE, first.issueSubtitle.visibility)

        // A tab shows the day of the month as two digits, for example 05 for the fifth.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd"))
        assertEquals(tomorrow, screen.viewDataBinding.tabLayout.getTabAt(1)!!.customView!!.findViewById<android.widget.TextView>(R.id.tvDate).text.toString())

        // yesterday: a post, with its status instead of the alarm
        assertEquals(listOf("케스트럴 코트 로우 세일 응모 결과"), titles(screen, 0))
        // A post row shows a status label and hides the alarm container.
        assertEquals("응모 마감", rows(screen, 0)[0].labelText.text.toString())
        assertEquals(View.GONE, rows(screen, 0)[0].containerLayout.visibility)

        screen.viewDataBinding.tabLayout.getTabAt(1)!!.select()
        // Waits for both the pager to move to page 1 and its two rows to bind.
        app.runUntil("tomorrow's page") { screen.viewDataBinding.viewPager2.currentItem == 1 && titles(screen, 1).size == 2 }
        assertEquals(listOf("케스트럴 스카이 하이 OG 발매", "페넥 데저트 부츠 클레이 발매"), titles(screen, 1))
        // Release rows, unlike posts, show the alarm container.
        assertEquals(View.VISIBLE, rows(screen, 1)[0].containerLayout.visibility)
    }

    @Test
    fun theAlarmAsksForSignInThenIsSavedAndRemoved() {
        // A var because the calendar is opened a second time after sign-in.
        var screen = openCalendar()
        app.runUntil("tomorrow's page") { titles(screen, 1).size == 2 }
        // Pressed while signed out, so no alarm should be saved.
        app.press(rows(screen, 1)[0].containerLayout)
        app.runUntil("sign-in asked for") { app.phone.reached.any { it is SignInActivity } }
        assertEquals(emptyList<Pair<Int, Int>>(), alarms())

        // Sign-in is closed without using it; signIn below saves the token directly.
        app.phone.top!!.finish()
        app.signIn()
        // A fresh calendar is opened so it reads the signed-in state; the assert checks it is a
        // new activity.
        screen = openCalendar().also { assertTrue(it !== screen) }
        app.runUntil("tomorrow's page") { titles(screen, 1).size == 2 }
        // The drawable resource the row's icon was created from, used to tell the off and on alarm
        // states apart.
        fun icon() = shadowOf(rows(screen, 1)[0].logoImage.drawable).createdFromResId
        assertEquals(R.drawable.logo_ico_wish_off, icon())

        app.press(rows(screen, 1)[0].containerLayout)
        // Pair (1, 5): customer 1's alarm on item 5; the icon must turn red as well.
        app.runUntil("the alarm saved") { alarms() == listOf(1 to 5) && icon() == R.drawable.logo_ico_wish_red }
        assertEquals("발매 알림이 설정되었습니다.", ShadowToast.getTextOfLatestToast())

        // A second press on the same row removes the alarm again.
        app.press(rows(screen, 1)[0].containerLayout)
        app.runUntil("the alarm removed") { alarms().isEmpty() && icon() == R.drawable.logo_ico_wish_off }
        assertEquals("발매 알림이 해제되었습니다.", ShadowToast.getTextOfLatestToast())
    }
}
