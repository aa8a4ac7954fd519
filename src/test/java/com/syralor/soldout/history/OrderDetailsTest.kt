/*
 * Opens the purchase detail with the same intent extras a history row sends, then checks what it
 * shows and what its toolbar and delivery card do. openPurchase starts the activity and returns
 * the top one. deleteTheBid presses the toolbar button and confirms the CommonDialog. find walks a
 * view tree for an exact text. Some tests change server data through the API between steps, so the
 * screen meets a state it did not load. The last test calls the adapter's diff callback directly,
 * with no screen.
 */
package com.syralor.soldout.history

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.AddressApi
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.history.detailed.buy.HistoryBuyDetailedActivity
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderStatusData
import com.syralor.soldout.ui.screen.history.detailed.buy.holder.HistoryBuyDetailedDeliveryHolder
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Purchase and sale details, opened as a row of the trade history opens them (HistoryListItemListener's intents),
 * signed in as the stand-in's `tester` (buyer of order 2, done; its open buy bid is product 56).
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : StandInTest() {

    private val app = TradeApp()

    /** The purchase detail as the history's buy row starts it. */
    private fun openPurchase(productId: Int, orderId: Int): HistoryBuyDetailedActivity {
        // The tests pass zero for the id they don't use. For example, openPurchase(0, 2) opens
        // order 2, and openPurchase(56, 0) opens the bid on product 56.
        app.phone.open(
            Intent(ApplicationProvider.getApplicationContext(), HistoryBuyDetailedActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("product_id", productId).putExtra("order_id", orderId),
        )
        return app.top<HistoryBuyDetailedActivity>()
    }

    /** Taps the bid's delete button and confirms in the dialog it asks with. */
    private fun deleteTheBid(screen: HistoryBuyDetailedActivity) = with(app) {
        // For an open bid, the toolbar's close button is the delete button, so it must be shown
        // before it is pressed.
        assertTrue(screen.viewDataBinding.toolbarBinding.closeButton.isShown)
        press(screen.viewDataBinding.toolbarBinding.closeButton)
        var confirm: View? = null
        // The dialog appears asynchronously, so each poll looks for a CommonDialog view holding
        // the confirm text. confirm is a var the lambda writes, so the match is still there after
        // the loop.
        runUntil("the delete question") {
            val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()?.view
            confirm = dialog?.let { find(it, screen.getString(R.string.text_confirm)) }
            confirm != null
        }
        press(confirm!!)
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals text exactly. It
     * returns null when nothing matches, and the runUntil callers read that as not ready yet.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun purchaseDetailShowsStatusPriceAndAddress() = with(app) {
        signIn("tester")
        val screen = openPurchase(0, 2)
        // Order numbers show as ORD plus the id padded to eight digits, so order 2 appears as
        // ORD00000002.
        runUntil("the order's rows") { Phone.visibleTexts(screen).contains("ORD00000002") }
        val texts = Phone.visibleTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("거래 완료", "249,000원", "서울특별시 중구 세종대로 110 101호", "배송 완료")))
        // a finished purchase has no bid to delete
        assertFalse(screen.viewDataBinding.toolbarBinding.closeButton.isShown)
    }

    @Test
    fun deleteAnOpenBuyBidFromItsDetail() = with(app) {
        signIn("tester")
        val screen = openPurchase(56, 0)
        runUntil("the bid") { Phone.visibleTexts(screen).contains("입찰 중") }
        deleteTheBid(screen)
        // A successful delete finishes the detail. Reopening the same bid then loads the cancelled
        // status from the server.
        runUntil("the detail to close") { screen.isFinishing }
        val again = openPurchase(56, 0)
        runUntil("the cancelled bid") { Phone.visibleTexts(again).contains("입찰 취소") }
    }

    @Test
    fun aBidEndedMeanwhileShowsTheServersMessage() = with(app) {
        signIn("tester")
        val screen = openPurchase(56, 0)
        runUntil("the bid") { Phone.visibleTexts(screen).contains("입찰 중") }
        // the bid ends elsewhere (another device) while the detail shows it
        ApiService.getRetrofit().create(MyPageApi::class.java).deleteBid("buy", 56).blockingFirst()
        deleteTheBid(screen)
        runUntil("the server's refusal") { Phone.visibleTexts(screen).contains("이미 종료된 입찰입니다.") }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun changeTheDeliveryAddressOfAnOrderFromItsDetail() = with(app) {
        signIn("buyer02")
        // an address the member saved before
        ApiService.getRetrofit().create(AddressApi::class.java)
            .saveAddress("이구매", "01022223333", "06236", "서울특별시 강남구 테헤란로 152", "3층", 0, "회사").blockingFirst()
        // The address is saved before the detail opens, under the label "회사", which is how its row
        // is found on the address sheet.
        val screen = openPurchase(0, 1)
        var delivery: HistoryBuyDetailedDeliveryHolder? = null
        runUntil("the delivery card") {
            val list = screen.viewDataBinding.recyclerView
            // Only attached children are inspected, so the delivery card is found only once it has
            // been laid out.
            delivery = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<HistoryBuyDetailedDeliveryHolder>().firstOrNull()
            delivery != null
        }
        // an order on its way offers the change of address
        assertTrue(delivery!!.binding.deliveryNoTitleView.isShown)
        press(delivery!!.binding.deliveryNoTitleView)
        val sheet = top<AddressEachOrderActivity>()
        var row: View? = null
        runUntil("the member's addresses") { row = find(sheet.viewDataBinding.recyclerView, "회사"); row != null }
        // The label's own text view has no click listener. Climbing parents until one has a
        // listener reaches the clickable address row.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        press(row!!)
        press(sheet.viewDataBinding.confirmButton)
        // The detail shows the chosen address as the street part and the detail part joined by a
        // space.
        runUntil("the new address on the detail") { Phone.visibleTexts(screen).contains("서울특별시 강남구 테헤란로 152 3층") }
    }

    @Test
    fun rowsOfDifferentKindsAreNotTheSameRow() {
        // a reloaded detail whose rows moved: the status row against the order-number row
        val status = HistoryBuyDetailedOrderStatusData().apply { viewType = 1 }
        val number = HistoryBuyDetailedOrderNumberData().apply { viewType = 2 }
        // Both rows are otherwise freshly built, so only viewType tells them apart. Rows with
        // different viewType must not count as the same item.
        assertFalse(HistoryBuyDetailedAdapter.DiffCallback().areItemsTheSame(status, number))
    }
}
