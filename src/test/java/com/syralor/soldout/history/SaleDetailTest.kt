/*
 * Reaches the sale detail the way a seller does: the history link's sell tab, then a tap on the
 * first row. Each test reads or edits the server's state tables directly to set up and verify its
 * case. openFirstSale signs in, waits for the resumed HistoryListFragment's first row and returns
 * the detail activity. holder finds the first attached view holder of a type, and
 * askForTheCentresCheck opens the CS sheet from its row and confirms the first choice. Expected
 * texts come from server rows looked up by the view model's ids, so they follow whatever data the
 * server holds.
 */
package com.syralor.soldout.history

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.DialogCommonBinding
import com.syralor.soldout.databinding.ItemPenaltyListBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeActivity
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterActivity
import com.syralor.soldout.ui.screen.history.detailed.sell.HistorySellDetailedActivity
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedSendInfoData
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedPenaltyHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedProductConfirmCSInfoHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.holder.HistorySellDetailedSendInfoHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.sheet.HistorySellDetailedProductConfirmCSInfoChangeSheet
import com.syralor.soldout.ui.screen.history.items.HistoryActivity
import com.syralor.soldout.ui.screen.history.items.HistoryListFragment
import com.syralor.soldout.ui.screen.penalty.PenaltyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int
import standin.server.obj
import standin.server.put
import standin.server.str

/**
 * The sale detail (HistorySellDetailedActivity) as the seller reaches it: the trade history's sell tab from its link,
 * signed in as the stand-in's `seller01`, a row tapped. A trade waiting to be shipped offers the shipping buttons; an
 * open sell bid shows its penalty card and the inspection centre's CS check, both changed from the detail.
 */
@RunWith(RobolectricTestRunner::class)
class SaleDetailTest : StandInTest() {

    private val app = TradeApp()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The history's sell tab on [tab], its first row tapped: the sale detail it opens. */
    private fun openFirstSale(tab: String): HistorySellDetailedActivity = with(app) {
        signIn("seller01")
        // The tests pass "order" for trades to ship and "bid" for open sell bids.
        open("msoldoutapp://history?type=sell&tab=$tab")
        val history = top<HistoryActivity>()
        var list: RecyclerView? = null
        runUntil("the sales") {
            // Only the resumed HistoryListFragment is used, because others attached to the
            // activity are not the list on screen.
            list = history.supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().firstOrNull { it.isResumed }
                ?.viewDataBinding?.rvHistoryList
            list?.findViewHolderForAdapterPosition(0) != null
        }
        // Pressing the row's item view opens the detail, which is returned as the new top
        // activity.
        press(list!!.findViewHolderForAdapterPosition(0)!!.itemView)
        top<HistorySellDetailedActivity>()
    }

    /**
     * reified H lets callers write screen.holder() and take the type from the variable they
     * assign. Only attached children are checked, so a row off screen gives null.
     */
    private inline fun <reified H> HistorySellDetailedActivity.holder(): H? = viewDataBinding.recyclerView.let { rv ->
        (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.filterIsInstance<H>().firstOrNull()
    }

    /** Picks the sheet's first choice (the centre's CS check) and confirms it. */
    private fun askForTheCentresCheck(screen: HistorySellDetailedActivity) = with(app) {
        var row: HistorySellDetailedProductConfirmCSInfoHolder? = null
        runUntil("the CS info row") { row = screen.holder(); row != null }
        press(row!!.binding.warningText)
        var sheet: HistorySellDetailedProductConfirmCSInfoChangeSheet? = null
        runUntil("the CS info sheet") {
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<HistorySellDetailedProductConfirmCSInfoChangeSheet>().firstOrNull()
            sheet?.dialog?.isShowing == true
        }
        // The tests treat firstSheet as the centre's CS check. confirmButton then saves that
        // choice.
        press(sheet!!.binding.firstSheet.rootLayout)
        press(sheet!!.binding.confirmButton.actionButton)
    }

    @Test
    fun aSaleToShipShowsItsStatusPriceAndShippingButtons() = with(app) {
        val screen = openFirstSale("order")
        // screen.viewModel.quantity is the key used to fetch the orders row, so the expectations
        // come from the same row the screen loaded.
        val order = server.state.row("orders", screen.viewModel.quantity.value)!!
        runUntil("the sale's rows") { Phone.visibleTexts(screen).contains("ORD%08d".format(order.int("id"))) }
        val texts = Phone.visibleTexts(screen)
        // The price is formatted with grouping commas and 원 as the screen prints it. For example,
        // 249000 becomes "249,000원".
        assertTrue(texts.toString(), texts.containsAll(listOf("발송 대기", "%,d원".format(order.int("price")), "편의점 택배 접수", "일반 택배 접수")))

        // the courier button opens the invoice registration for this trade
        press(screen.viewDataBinding.button)
        val register = top<DeliveryGeneralRegisterActivity>()
        // Both extras must come from the same order row: its id and its order_opt_id.
        assertEquals(order.int("id"), register.intent.getIntExtra("DELIVERY_ORDER_ID", 0))
        assertEquals(order.int("order_opt_id"), register.intent.getIntExtra("DELIVERY_ORDER_ORP_ID", 0))
    }

    @Test
    fun aParcelSentFromAConvenienceStoreGetsANewInvoiceFromTheSendInfoRow() = with(app) {
        // seller01's newest open sale (the sell list's first row), booked at a convenience store and taken there with an invoice
        val order = server.state.table("orders").filter { it.int("seller_id") == 2 && it.str("status") == "delivering" }.maxByOrNull { it.str("created_at")!! }!!
        order.apply {
            // The row is changed in place before the detail loads, so the screen reads a
            // convenience-store booking with an invoice already set.
            put("delivery_type", "C"); put("pre_order_no", "0001 0001"); put("delivery_code", "cvs"); put("delivery_no", "111122223333")
        }
        val screen = openFirstSale("order")
        var send: HistorySellDetailedSendInfoHolder? = null
        runUntil("the send info") {
            val rows = screen.viewDataBinding.recyclerView
            (rows.adapter as? HistorySellDetailedAdapter)?.currentList?.indexOfFirst { it is HistorySellDetailedSendInfoData }?.takeIf { it >= 0 }?.let { rows.scrollToPosition(it) }
            send = screen.holder(); send != null && Phone.visibleTexts(screen).contains("111122223333")
        }
        press(send!!.binding.courierView)

        val change = top<DeliveryConvenienceChangeActivity>()
        val input = change.viewDataBinding.inputLayout.inputField
        // Spaces are removed before comparing, so a spaced display of the invoice still matches. A
        // non-null guideData means the booking data has loaded too.
        runUntil("the current invoice and booking") { input.text.toString().replace(" ", "") == "111122223333" && change.viewModel.guideData.value != null }
        input.setText("444455556666")
        (change.viewDataBinding.agreementLayout.agreeCheckBox as CompoundButton).isChecked = true
        press(change.viewDataBinding.submitLayout.actionButton)
        // Submitting must destroy the change screen and make the detail reload. The server row
        // itself must then hold the new number.
        runUntil("the detail reloaded with the new invoice") { change.isDestroyed && Phone.visibleTexts(screen).contains("444455556666") }
        assertEquals("444455556666", order.str("delivery_no"))
    }

    @Test
    fun thePenaltyCardOfABidIsChangedFromItsDetail() = with(app) {
        // the seller's second card
        server.state.insert("payment_cards", obj("id" to 9, "customer_id" to 2, "pg_kind" to "card", "card_no" to "4444-****-****-2222",
            "card_name" to "바른카드", "image_path" to "img/cards/9.png", "is_default" to 0))
        val screen = openFirstSale("bid")
        var penalty: HistorySellDetailedPenaltyHolder? = null
        // The penalty row is pressed only after the current card, whose text starts with "다온카드",
        // is visible.
        runUntil("the penalty card") { penalty = screen.holder(); penalty != null && Phone.visibleTexts(screen).any { it.startsWith("다온카드") } }
        press(penalty!!.binding.penaltyTitle)

        val cards = top<PenaltyActivity>()
        runUntil("the seller's cards") { cards.viewDataBinding.rvPenalty.findViewHolderForAdapterPosition(1) != null }
        press(DataBindingUtil.getBinding<ItemPenaltyListBinding>(cards.viewDataBinding.rvPenalty.findViewHolderForAdapterPosition(1)!!.itemView)!!.rootLayout)
        press(cards.viewDataBinding.btnConfirm)
        var dialog: CommonDialog? = null
        runUntil("the confirmation") { dialog = cards.supportFragmentManager.findFragmentByTag("addCardDialog") as? CommonDialog; dialog?.dialog?.isShowing == true }
        press(DataBindingUtil.getBinding<DialogCommonBinding>(dialog!!.requireView())!!.confirmButton)

        // The detail shows a card as its name, a space and the masked number.
        runUntil("the new card on the detail") { Phone.visibleTexts(screen).contains("바른카드 4444-****-****-2222") }
        // screen.viewModel.page is the key used to fetch this bid's products row, whose
        // penalty_card_id must now be the inserted card 9.
        assertEquals(9, server.state.row("products", screen.viewModel.page.value)!!.int("penalty_card_id"))
    }

    @Test
    fun theCsInfoSheetSavesTheCentresCheck() = with(app) {
        val screen = openFirstSale("bid")
        runUntil("the CS info") { Phone.visibleTexts(screen).contains("검수센터 CS 확인 미신청") }
        askForTheCentresCheck(screen)
        runUntil("the detail reloaded with the choice") { Phone.visibleTexts(screen).contains("검수센터 CS 확인 신청") }
        assertEquals(1, server.state.row("products", screen.viewModel.page.value)!!.int("cs_center_applied"))
    }

    @Test
    fun aBidEndedMeanwhileRefusesTheChangeWithTheServersMessage() = with(app) {
        val screen = openFirstSale("bid")
        runUntil("the CS info") { Phone.visibleTexts(screen).contains("검수센터 CS 확인 미신청") }
        // the bid ends elsewhere while the detail shows it
        server.state.row("products", screen.viewModel.page.value)!!.put("status", "cancel")
        askForTheCentresCheck(screen)
        runUntil("the server's refusal") { Phone.visibleTexts(screen).contains("이미 종료된 입찰입니다.") }
        // The status is still cancel, so the refused request left the row unchanged.
        assertEquals("cancel", server.state.row("products", screen.viewModel.page.value)!!.str("status"))
    }

    @Test
    fun theCsInfoSheetRestoredInANewProcessClosesInsteadOfCrashing() = with(app) {
        val screen = openFirstSale("bid")
        var row: HistorySellDetailedProductConfirmCSInfoHolder? = null
        runUntil("the CS info row") { row = screen.holder(); row != null }
        press(row!!.binding.warningText)
        runUntil("the CS info sheet") { screen.supportFragmentManager.fragments.any { it is HistorySellDetailedProductConfirmCSInfoChangeSheet } }
        // the new process has none of the sheet's static inputs
        val again = phone.restoreInANewProcess(screen) { HistorySellDetailedProductConfirmCSInfoChangeSheet::class.java.getField("data").set(null, null) }
        runUntil("the restored sale, its sheet closed") {
            again.supportFragmentManager.fragments.none { it is HistorySellDetailedProductConfirmCSInfoChangeSheet } &&
                Phone.visibleTexts(again).contains("검수센터 CS 확인 미신청")
        }
    }
}
