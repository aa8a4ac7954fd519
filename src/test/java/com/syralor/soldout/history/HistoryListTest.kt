/*
 * Tests the trade-history screen from its deep link through the TradeApp helpers and the real
 * views. open starts the link and waits until the resumed list page exists and has both items and
 * laid-out rows. The page's fragment attaches after the activity, so reading it early would throw.
 * Rows are read as the texts of their shown TextViews, and clickable parents are found by climbing
 * from a label to the first view with a click listener. Sheets and filters are reached that way,
 * then results are waited for with runUntil.
 */
package com.syralor.soldout.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.delivery.DeliveryApi
import com.syralor.soldout.domain.body.delivery.DeliveryRegisterBody
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLActivity
import com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData
import com.syralor.soldout.ui.screen.history.items.taillink.HistoryListItemTailLinkMoreBottomSheet
import com.syralor.soldout.ui.screen.history.items.HistoryActivity
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment
import com.syralor.soldout.ui.screen.history.items.filter.HistoryTradeSelectFilterBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trade history list from its link (my page's history rows): the buy / sell / storage tabs, the rows of a tab's
 * status chip, a row opening its trade's detail, the status filter sheet, and a chip with no trades.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryListTest : StandInTest() {

    /**
     * One TradeApp per test instance, used for linking, signing in, pressing and waiting.
     */
    private val app = TradeApp()

    /**
     * Returns the view and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * first throws while no list page is resumed. That is why open wraps its reads in runCatching.
     */
    private fun HistoryActivity.list(): HistoryListFragment =
        supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().first { it.isResumed }

    /**
     * Only rows with a bound view holder count, and the texts of all rows come back in one flat
     * list. Checks therefore look for a text anywhere in the list, not in a given row.
     */
    private fun HistoryListFragment.rowTitles(): List<String> = viewDataBinding.rvHistoryList.let { rv ->
        (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .flatMap { row -> views(row).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
    }

    private fun open(link: String): HistoryActivity {
        app.open(link)
        val screen = app.top<HistoryActivity>()
        // the list page attaches after the screen: until then there is none to read
        app.runUntil("the list") { runCatching { screen.list().viewModel.itemList.isNotEmpty() && screen.list().viewDataBinding.rvHistoryList.childCount > 0 }.getOrDefault(false) }
        return screen
    }

    @Test
    fun purchaseHistoryFromItsLinkThenATradeOpensItsDetail() {
        app.signIn("tester")
        val screen = open("msoldoutapp://history?type=buy&tab=end")
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the three trade types as tabs, the buy tab chosen; its "end" chip with the member's finished purchases
        val tabs = screen.viewDataBinding.tlHistory
        // Each tab's customView is cast to TextView. The cast throws if a tab uses another view.
        val names = (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() }
        assertEquals(listOf(R.string.history_buy_tab_title, R.string.history_sell_tab_title, R.string.history_inventory_tab_title).map { ctx.getString(it) }, names)
        assertEquals(0, tabs.selectedTabPosition)
        val list = screen.list()
        assertTrue(Phone.visibleTexts(screen).containsAll(listOf("입찰 중", "진행 중", "종료")))
        // The row texts are passed as the failure message, so a failed check shows what the rows
        // held.
        assertTrue(list.rowTitles().toString(), list.rowTitles().containsAll(listOf("페넥 크로스바디 탄", "거래 완료")))

        // a trade row opens the purchase detail of its order
        val first = list.viewDataBinding.rvHistoryList.findViewHolderForAdapterPosition(0)!!.itemView
        app.press(first)
        // Under Robolectric the press only records the started intent. peekNextStartedActivity
        // reads it without launching the activity.
        val started = shadowOf(ctx).peekNextStartedActivity()
        assertEquals("com.syralor.soldout.ui.screen.history.detailed.buy.HistoryBuyDetailedActivity", started.component?.className)
        assertTrue(started.getIntExtra("order_id", 0) > 0)
    }

    @Test
    fun aRowsFurtherLinksOpenFromItsMoreSheet() {
        app.signIn("tester")
        val screen = open("msoldoutapp://history?type=buy&tab=end")
        val list = screen.list()
        // The order id is read before the press, so it can be compared with the screen the link
        // opens.
        val orderId = (list.viewModel.itemList.first() as HistoryListItemData).listItem.orderId
        // the first purchase's "more" arrow: the sheet of its further links
        app.press(list.viewDataBinding.rvHistoryList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvHistoryListItemTailLinkMore))
        var sheet: HistoryListItemTailLinkMoreBottomSheet? = null
        app.runUntil("the more sheet") {
            sheet = list.childFragmentManager.fragments.filterIsInstance<HistoryListItemTailLinkMoreBottomSheet>().firstOrNull()
            sheet?.view?.let { v -> views(v).any { it is TextView && it.isShown && it.text == "할부 결제 현황" } } == true
        }
        // Climbs from the label to the nearest ancestor with a click listener, since the label
        // itself may not take the press. first throws if no such ancestor exists.
        app.press(views(sheet!!.requireView()).first { it is TextView && it.text == "할부 결제 현황" }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } })
        // the link opens the purchase's instalment progress
        val progress = app.top<HistoryBNPLActivity>()
        // The instalment screen receives the same order id as the pressed row.
        assertEquals(orderId, progress.viewModel.orderId)
        // The four instalments show as texts shaped like four digits, dot, two digits, dot, two
        // digits.
        app.runUntil("the instalments") { Phone.visibleTexts(progress).count { Regex("""\d{4}\.\d{2}\.\d{2}""").matches(it) } == 4 }
    }

    @Test
    fun theSearchFieldShowsNoKeywordBeforeASearch() {
        app.signIn("tester")
        val list = open("msoldoutapp://history?type=buy&tab=end").list()
        // nothing searched yet: the field holds the stored (empty) keyword, not a label
        assertEquals("", list.viewDataBinding.historyListFilterView.binding.editSearch.text.toString())
    }

    @Test
    fun statusFilterNarrowsTheSales() {
        app.signIn("seller01")
        // the seller ships order 1 (the others of the "order" chip wait to be sent)
        ApiService.getRetrofit().create(DeliveryApi::class.java).registerDeliveryInfo(DeliveryRegisterBody().apply {
            // Order 1 is registered as shipped, so one sale leaves the waiting state before the
            // list is opened.
            setOrderId(1); setOrderOptId(1); setDeliveryCode("hanbit"); setDeliveryNo("1234567890")
        }).blockingFirst()
        val screen = open("msoldoutapp://history?type=sell&tab=order")
        val list = screen.list()
        app.runUntil("the sales to ship") { list.rowTitles().contains("발송 대기") }
        // The "order" chip lists 10 sales for seller01, the shipped one included.
        assertEquals(10, list.viewModel.itemList.size)

        // the filter sheet: status "배송 중", then search
        app.press(list.viewDataBinding.historyListFilterView.binding.ivHistoryFilterOption)
        var sheet: HistoryTradeSelectFilterBottomSheet? = null
        app.runUntil("the filter sheet") {
            sheet = list.childFragmentManager.fragments.filterIsInstance<HistoryTradeSelectFilterBottomSheet>().firstOrNull()
            sheet?.view?.let { v -> views(v).any { it is TextView && it.text == "배송 중" } } == true
        }
        val root = sheet!!.requireView()
        app.press(views(root).first { it is TextView && it.text == "배송 중" }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } })
        // This button runs the search with the chosen status.
        app.press(root.findViewById(R.id.button9_00ed))
        // The wait needs both the shipped row present and no waiting row left, so a list that is
        // still filtering does not pass.
        app.runUntil("the shipped sale alone") { list.rowTitles().let { it.contains("배송 중") && !it.contains("발송 대기") } }
        assertTrue(list.rowTitles().toString(), list.rowTitles().contains("케스트럴 스카이 하이 OG"))
        // After filtering, only the shipped sale is left.
        assertEquals(1, list.viewModel.itemList.size)
    }

    @Test
    fun aChipWithoutTradesShowsTheEmptyMessage() {
        app.signIn("tester")
        val screen = open("msoldoutapp://history?type=buy&tab=end")
        val list = screen.list()
        // the member's purchases are all finished: "진행 중" has none
        val chip = views(list.viewDataBinding.historyChipListView).first { it is TextView && it.text == "진행 중" }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
        app.press(chip)
        // The empty message is itself read as a row text.
        app.runUntil("the empty message") { list.rowTitles().contains("거래 내역이 없습니다.") }
        // Only the empty-message row is left; no trade row remains.
        assertTrue(list.viewModel.itemList.none { it is com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData })
    }
}
