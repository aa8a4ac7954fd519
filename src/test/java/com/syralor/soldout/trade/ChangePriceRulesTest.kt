package com.syralor.soldout.trade

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int

/**
 * The rule behind the price sheet's immediate deal, through its view model against the stand-in (the sheets'
 * jobs run from their links in ChangePriceScreenTest): `tester`'s bid 56 (item 9; lowest other ask 26 at 522,000).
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
        MainLooper.idleUntil(what = "the sheet's data") { historyType.value != null && bidType.value != null && immediatelyBuyInfo.value != null && immediatelySellInfo.value != null }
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
}
