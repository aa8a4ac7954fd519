package com.syralor.soldout.trade

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceViewModel
import com.syralor.soldout.ui.screen.changeprice.change.PaymentConfirmViewModel
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidViewModel
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int
import standin.server.str

/**
 * The requests and rules behind the price-change, immediate-deal, payment and bid-cancel sheets, run through
 * their view models against the stand-in (the sheets themselves are data-binding screens, which wait for the
 * binding mapper). `tester` holds ask 55 (item 3, last trade 157,000) and bid 56 (item 9; lowest other ask 26
 * at 522,000).
 */
@RunWith(RobolectricTestRunner::class)
class ChangePriceRulesTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        TradeApp().signIn()
    }

    private fun listing(id: Int) = server.state.row("products", id)!!

    /** The price sheet's view model for listing [id], its metadata and both immediate prices loaded. */
    private fun sheet(id: Int) = ChangePriceViewModel(app).apply {
        bidPrice.value = id
        requestPriceMetadata()
        loadInitialData()
        MainLooper.idleUntil(what = "the sheet's data") { historyType.value != null && immediatelyBuyInfo.value != null && immediatelySellInfo.value != null }
    }

    @Test
    fun aFarOffPriceIsSentToTheWarningSheetAndANearOneIsSaved() {
        val ask = sheet(55)
        assertEquals(HistoryType.SELL, ask.historyType.value)
        ask.onPriceChanged(100_000) // under 70% of the last trade
        ask.requestCheckProductPrice(ChangePriceBidType.SELL)
        MainLooper.idleUntil(what = "the warning") { ask.priceCheckedEvent.value != null }
        assertEquals(1, ask.priceCheckedEvent.value!!.isPopup)

        ask.onPriceChanged(160_000)
        ask.requestChangeBidPrice()
        MainLooper.idleUntil(what = "the change") { ask.changeCompletedEvent.value != null }
        assertEquals(160_000, listing(55).int("price"))
    }

    @Test
    fun aBidThatMeetsTheLowestAskBecomesAnImmediateBuyAndOneBelowStaysABid() {
        val bid = sheet(56)
        bid.onPriceChanged(521_000)
        bid.decideBidType()
        assertEquals(ChangePriceBidType.BUY, bid.bidType.value)

        bid.onPriceChanged(522_000)
        bid.decideBidType()
        assertEquals(ChangePriceBidType.IMMEDIATE_BUY, bid.bidType.value)

        // saving a price that crosses the ask is refused: the deal must go through the immediate purchase
        bid.requestChangeBidPrice()
        MainLooper.idleUntil(what = "the refusal") { bid.errorEvent.value != null }
        assertEquals(510, bid.errorEvent.value!!.first)
        assertEquals(380_000, listing(56).int("price"))
    }

    @Test
    fun thePaymentBuysTheLowestAskAndUsesUpTheBid() {
        val payment = PaymentConfirmViewModel(app).apply { productId = 56 }
        payment.requestOrderInfo()
        MainLooper.idleUntil(what = "the order info") { payment.orderInfo.value != null }
        payment.requestPay()
        MainLooper.idleUntil(what = "the payment") { payment.paidEvent.value != null }

        assertEquals("522,000원에 즉시 구매했습니다.", payment.paidEvent.value)
        val order = server.state.table("orders").single { it.int("sell_product_id") == 26 }
        assertEquals(listOf(1, 522_000, 56), listOf(order.int("buyer_id"), order.int("price"), order.int("buy_product_id")))
        assertEquals("ordered", listing(56).str("status"))
    }

    @Test
    fun aCancelledBidIsGone() {
        val cancel = DeleteBidViewModel(app).apply { productId.value = 55 }
        cancel.requestDeleteBid()
        MainLooper.idleUntil(what = "the cancel") { cancel.deleteCompleted.value != null }
        assertEquals("cancel", listing(55).str("status"))
    }
}
