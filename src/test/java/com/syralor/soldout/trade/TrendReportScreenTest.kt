/*
 * Checks the trend report screen against the server's trend_report record and its push_settings,
 * customers and favorites tables. It covers per-tab rankings, the banner that sets seller_report,
 * sign-in prompts while signed out, and the price-alert size sheet with its push-consent notice.
 * rows picks the list fragment whose KEY_TAB_ID argument equals the view model's tab id at that
 * index, so it follows the tab rather than the pager position. seller_report reads customer 1's
 * setting and is null when no row exists.
 */
package com.syralor.soldout.trade

import android.view.View
import com.syralor.soldout.databinding.ItemTrendReportListProductBinding
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.trendreport.TrendReportActivity
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListFragment
import com.syralor.soldout.R
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.SearchResultGoodsSizeSheet
import com.syralor.soldout.utils.UserInfoManager
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int
import standin.server.str

/**
 * The price trend report from its link (trend_report), against the stand-in's `trend_report` record: one list a
 * tab (전체, 카테고리 11, 카테고리 12), items ranked by their trades; the banner applies the free subscription
 * (push setting `seller_report`).
 */
@RunWith(RobolectricTestRunner::class)
class TrendReportScreenTest : StandInTest() {

    private val app = TradeApp()

    /** Screens of earlier test classes in this JVM are never destroyed: their favourite listeners (a process-wide set) go. */
    @org.junit.Before
    fun dropStaleFavouriteListeners() {
        (com.syralor.soldout.utils.FavoriteUpdateManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
    }

    /** The product rows the tab at [index] shows, in order. */
    private fun rows(screen: TrendReportActivity, index: Int): List<ItemTrendReportListProductBinding> {
        // Fragments are matched by tab id and must have a view, so one created but not shown yet
        // is skipped.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<TrendReportListFragment>()
            .firstOrNull { it.arguments?.getString("KEY_TAB_ID") == screen.viewModel.tabs?.getOrNull(index)?.id && it.view != null }
            ?.binding?.recyclerView ?: return emptyList()
        // Rows not bound yet drop out through mapNotNull.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            (list.findViewHolderForAdapterPosition(i) as? BaseViewHolder<*>)?.binding as? ItemTrendReportListProductBinding
        }
    }

    private fun names(screen: TrendReportActivity, index: Int) = rows(screen, index).map { it.itemNameText.text.toString() }

    /**
     * The size sheet's binding is read from its root view; the !! fails if that root has no data
     * binding.
     */
    private fun sheetBinding(root: View) = androidx.databinding.DataBindingUtil.getBinding<com.syralor.soldout.databinding.SheetSearchResultGoodsSizeBinding>(root)!!

    private fun seller_report() =
        server.state.table("push_settings").firstOrNull { it.int("customer_id") == 1 && it.str("key") == "seller_report" }?.int("value")

    @Test
    fun eachTabListsItsReportAndTheBannerAppliesTheFreeSubscription() {
        app.signIn()
        val screen = app.open("msoldoutapp://trend_report").top<TrendReportActivity>()
        app.runUntil("the first tab's report") { names(screen, 0).isNotEmpty() }
        // Tab 0 ranks every item by trades, so the most traded overall comes first.
        assertEquals("케스트럴 스카이 하이 OG", names(screen, 0).first()) // the most traded of all

        // Tab index 2 is category 12.
        screen.viewDataBinding.tlTrendReport.getTabAt(2)!!.select()
        app.runUntil("the third tab's report") { names(screen, 2).isNotEmpty() }
        assertEquals("노스웨이 트레일 런 1 화이트", names(screen, 2).first()) // the most traded in category 12

        val banner = screen.viewDataBinding.descriptionLayout
        assertEquals(View.VISIBLE, banner.visibility)
        app.press(banner)
        // Both the stored value 1 and the hidden banner are waited for.
        app.runUntil("the subscription applied") { seller_report() == 1 && banner.visibility == View.GONE }
    }

    @Test
    fun signedOutTheAlertAndBannerAskForSignInAndASubscriberSeesNoBanner() {
        // No sign-in here, so both the alert and the banner should lead to SignInActivity.
        val screen = app.open("msoldoutapp://trend_report").top<TrendReportActivity>()
        app.runUntil("the report") { names(screen, 0).isNotEmpty() }
        // Counts every SignInActivity ever reached, so the second prompt brings the count to 2.
        fun signIns() = app.phone.reached.count { it is SignInActivity }
        app.press(rows(screen, 0).first().clickableImageContainer) // the top item's price alert
        app.runUntil("sign-in asked for the alert") { signIns() == 1 }
        app.phone.top!!.finish() // back from sign-in
        // Waits for the report screen to be back on top before the next press.
        app.top<TrendReportActivity>()
        app.press(screen.viewDataBinding.descriptionLayout)
        app.runUntil("sign-in asked for the subscription") { signIns() == 2 }
        // Nothing is stored while signed out.
        assertNull(seller_report())

        // The setting is inserted directly, so the member is already a subscriber when signing in.
        server.state.insert("push_settings", com.google.gson.JsonObject().apply {
            addProperty("customer_id", 1); addProperty("key", "seller_report"); addProperty("value", 1)
        })
        app.signIn()
        // runUntil is TradeApp's own, chained after open, and waits for a report screen other than
        // the first.
        app.open("msoldoutapp://trend_report").runUntil("a new report screen") { app.phone.top.let { it is TrendReportActivity && it !== screen } }
        val again = app.phone.top as TrendReportActivity
        app.runUntil("the report") { names(again, 0).isNotEmpty() }
        // A subscriber's new report screen hides the banner.
        assertEquals(View.GONE, again.viewDataBinding.descriptionLayout.visibility)
    }

    @Test
    fun theAlertSheetKeepsAPickedSizeAndItsNoticeTurnsPushConsentOn() {
        app.signIn()
        val screen = app.open("msoldoutapp://trend_report").top<TrendReportActivity>()
        app.runUntil("the first tab's report") { names(screen, 0).isNotEmpty() }
        screen.viewDataBinding.tlTrendReport.getTabAt(2)!!.select()
        app.runUntil("the third tab's report") { names(screen, 2).isNotEmpty() }
        // Reads the resource behind the first tab-2 row's alert image; null before that row is
        // bound.
        fun alertMark() = rows(screen, 2).firstOrNull()?.clickableImageContainer?.drawable?.let { shadowOf(it).createdFromResId }
        // The empty mark shows that item 1 has no alert before the press.
        assertEquals(R.drawable.ic_wishlist_empty_xxs, alertMark())
        app.press(rows(screen, 2).first().clickableImageContainer) // the top item's (item 1, no alert yet) price alert
        var sheet: SearchResultGoodsSizeSheet? = null
        app.runUntil("the size sheet") {
            // Among Phone.fragments(screen), only a size sheet whose dialog is showing is taken,
            // and the wait also needs its first size row.
            sheet = Phone.fragments(screen).filterIsInstance<SearchResultGoodsSizeSheet>().firstOrNull { it.dialog?.isShowing == true }
            sheet?.view?.let { sheetBinding(it).recyclerView.findViewHolderForAdapterPosition(0) } != null
        }
        val sizes = sheetBinding(sheet!!.requireView())

        // the notice asks for push consent: the member's marketing push is turned on
        app.press(sizes.goodsSizeCountView)
        // Both the customer row on the server and the app's local UserInfoManager flag must show
        // consent.
        app.runUntil("push consent") { server.state.row("customers", 1)!!.int("is_push_marketing") == 1 && UserInfoManager.isPushAgreed }

        // the first size picked: kept, and the row shows its alert mark once drawn again
        app.press(sizes.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // The bottom action button keeps the picked size.
        app.press(sizes.bottomButtonBinding.actionButton)
        app.runUntil("the alert kept") {
            // Exactly one favorite for customer 1 and item 1, with size 101.
            server.state.table("favorites").filter { it.int("customer_id") == 1 && it.int("item_id") == 1 }.map { it.int("size_id") } == listOf(101)
        }
        // Moving to tab 1 and back to tab 2 makes tab 2's rows bind again.
        screen.viewDataBinding.tlTrendReport.getTabAt(1)!!.select()
        app.runUntil("the second tab") { names(screen, 1).isNotEmpty() }
        screen.viewDataBinding.tlTrendReport.getTabAt(2)!!.select()
        app.runUntil("the alert mark") { alertMark() == R.drawable.ic_wishlist_filled_xxs }
    }
}
