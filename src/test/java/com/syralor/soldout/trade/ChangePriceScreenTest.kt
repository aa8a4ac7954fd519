/*
 * Drives the price-change flow end to end under Robolectric. Each test signs in through TradeApp
 * and opens a change_price link. It then optionally types digits on the sheet's keypad, presses a
 * button, and polls server.state until the listing or order rows show the expected result. The
 * sheet's view model must have loaded both historyType and immediatelySellInfo before any key is
 * pressed. top and runUntil only forward to TradeApp, so every wait here shares its 30-second
 * deadline and its debounce-aware taps.
 */
package com.syralor.soldout.trade

import android.app.Activity
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceActivity
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceDeleteBidAction
import com.syralor.soldout.ui.screen.changeprice.change.PaymentConfirmActivity
import com.syralor.soldout.ui.screen.changeprice.confirm.ConfirmPriceActivity
import com.syralor.soldout.ui.screen.changeprice.deletebid.DeleteBidActivity
import com.syralor.soldout.ui.screen.changeprice.immediate.ConfirmImmediateDealActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.str

/**
 * Changing the price of one's own listing from its link (change_price/product_id=<n>): the keypad sheet, the
 * price warning sheet, the immediate deal and the payment, against the stand-in's listings of `tester`
 * (ask 55 on item 3, last trade 157,000; bid 56 on item 9, lowest other ask 26 at 522,000) and of `seller01`
 * (ask 9 on item 3, size 301, where buyer02's bid 12 stands at 138,000).
 */
@RunWith(RobolectricTestRunner::class)
class ChangePriceScreenTest : StandInTest() {

    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own TradeApp and
     * Phone.
     */
    private val app = TradeApp()
    private val phone = app.phone

    /**
     * Waits until the phone's top activity is an A and returns it; reified so the type check holds
     * at run time.
     */
    private inline fun <reified A : Activity> top(): A = app.top()

    private fun runUntil(what: String, condition: () -> Boolean) = app.runUntil(what, condition)

    /** Opens the sheet of listing [productId] of [member] and types [digits] on its keypad (keys 1-9, 00, 0). */
    private fun openSheetAndType(productId: Int, vararg digits: String, member: String = "tester"): ChangePriceActivity {
        app.signIn(member)
        app.open("msoldoutapp://change_price/product_id=$productId")
        val sheet = top<ChangePriceActivity>()
        // Both view-model values must be present before typing, so keys are not pressed on a sheet
        // still loading its price metadata.
        runUntil("the price metadata") { sheet.viewModel.historyType.value != null && sheet.viewModel.immediatelySellInfo.value != null }
        // A key's adapter position is its index in this list: "1" is position 0, "00" is position
        // 9 and "0" is position 10.
        val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "0")
        for (d in digits) {
            // A key's view holder may not be laid out yet, so each key is waited for before it is
            // clicked.
            runUntil("key $d") { sheet.viewDataBinding.rvPriceKeypad.findViewHolderForAdapterPosition(keys.indexOf(d)) != null }
            // Clicked directly rather than through app.press, so no MainLooper.pass runs between
            // keys.
            sheet.viewDataBinding.rvPriceKeypad.findViewHolderForAdapterPosition(keys.indexOf(d))!!.itemView.performClick()
        }
        return sheet
    }

    /**
     * The !! turns a missing products row into an immediate NullPointerException.
     */
    private fun listing(id: Int) = server.state.row("products", id)!!

    @Test
    fun aFarOffAskPriceIsConfirmedOnTheWarningSheetThenSaved() {
        val sheet = openSheetAndType(55, "1", "00", "0", "00") // 100,000: under 70% of the last trade
        // The keys build 1, 100, 1000 and then 100000, shown with a thousands separator; 100,000 /
        // 157,000 is about 64%.
        assertEquals("100,000", sheet.viewDataBinding.etPrice.text.toString())
        // With this price the button opens ConfirmPriceActivity instead of saving at once.
        app.press(sheet.viewDataBinding.btnChangePrice)

        val warning = top<ConfirmPriceActivity>()
        app.press(warning.binding.confirmButton)
        runUntil("the new price") { listing(55).int("price") == 100_000 }
        // The expression reads as (not a warning and not a payment screen) or destroyed, so
        // screens of other types pass, and every warning or payment screen reached must be gone.
        runUntil("the sheets to close") { sheet.isDestroyed && phone.reached.all { it !is ConfirmPriceActivity && it !is PaymentConfirmActivity || it.isDestroyed } }
        // The price change leaves the listing's status at bidding.
        assertEquals("bidding", listing(55).str("status"))
    }

    @Test
    fun anAskPriceNearTheLastTradeIsSavedWithoutWarning() {
        // The keys build 1, 16, 160, 16000 and then 160000; that is about 102% of the 157,000 last
        // trade, so no warning sheet is expected.
        val sheet = openSheetAndType(55, "1", "6", "0", "00", "0") // 160,000
        app.press(sheet.viewDataBinding.btnChangePrice)

        runUntil("the new price") { listing(55).int("price") == 160_000 }
        // isFinishing is enough here: the sheet has called finish, even if it is not yet
        // destroyed.
        runUntil("the sheet to close") { sheet.isFinishing }
        // reached keeps every screen the phone opened, so this checks that the warning never
        // appeared during the test.
        assertEquals(false, phone.reached.any { it is ConfirmPriceActivity })
    }

    @Test
    fun aBidRaisedToTheLowestAskBecomesAnImmediatePurchase() {
        // The keys build 522,000, equal to ask 26's price, so the raised bid meets it.
        val sheet = openSheetAndType(56, "5", "2", "2", "0", "00") // 522,000 = ask 26
        app.press(sheet.viewDataBinding.btnChangePrice)

        val deal = top<ConfirmImmediateDealActivity>()
        app.press(deal.viewDataBinding.confirmButton)
        runUntil("the order") { listing(26).str("status") == "ordered" }
        // single fails if the deal made no order for ask 26 or more than one.
        val order = server.state.table("orders").single { it.int("sell_product_id") == 26 }
        // Customer 1 buys at 522,000, with the bid's own listing 56 recorded as the buy side.
        assertEquals(listOf(1, 522_000, 56), listOf(order.int("buyer_id"), order.int("price"), order.int("buy_product_id")))
        // The bid listing itself also moves to ordered, not only the ask it matched.
        assertEquals("ordered", listing(56).str("status"))
    }

    @Test
    fun anAskLoweredToTheHighestBidBecomesAnImmediateSale() {
        // seller01's ask 9 (item 3, size 301) down to buyer02's bid 12 at 138,000; seller01 has a payout account
        val sheet = openSheetAndType(9, "1", "3", "8", "0", "00", member = "seller01")
        app.press(sheet.viewDataBinding.btnChangePrice)

        val deal = top<ConfirmImmediateDealActivity>()
        app.press(deal.viewDataBinding.confirmButton)
        runUntil("the order") { listing(12).str("status") == "ordered" }
        // single fails on zero or several orders for bid 12.
        val order = server.state.table("orders").single { it.int("buy_product_id") == 12 }
        assertEquals(listOf(2, 3, 138_000), listOf(order.int("seller_id"), order.int("buyer_id"), order.int("price")))
    }

    @Test
    fun theImmediateBuyButtonPaysTheLowestAskOnThePaymentScreen() {
        // Nothing is typed; this test uses the sheet's immediate-buy button instead of the keypad.
        val sheet = openSheetAndType(56)
        // The button is pressed only after the view model holds the lowest ask of 522,000.
        runUntil("the immediate price") { sheet.viewModel.immediatelyBuyInfo.value?.price == 522_000 }
        app.press(sheet.viewDataBinding.btnImmediately)

        val payment = top<PaymentConfirmActivity>()
        runUntil("the order info") { payment.viewModel.orderInfo.value != null }
        // The pay control is found by its text in the Compose semantics tree, and tap waits out
        // the debounce afterwards.
        app.tap(payment, "결제하기")
        runUntil("the order") { listing(26).str("status") == "ordered" }
        runUntil("the sheets to close") { sheet.isDestroyed && phone.reached.all { it !is ConfirmPriceActivity && it !is PaymentConfirmActivity || it.isDestroyed } }
        assertEquals("522,000원에 즉시 구매했습니다.", ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test
    fun aBidCancelledOnTheDeleteSheetIsGone() {
        // Listing 55 is opened only so there is a sheet to start the delete sheet from.
        val sheet = openSheetAndType(55)
        // the sheet's own starter of the delete sheet (this version's sheet layout has no button wired to it)
        ChangePriceDeleteBidAction(sheet).invoke()

        val delete = top<DeleteBidActivity>()
        app.press(delete.viewDataBinding.deleteButton)
        // Cancelling sets the listing's status to cancel; the row itself stays in products.
        runUntil("the bid cancelled") { listing(55).str("status") == "cancel" }
        runUntil("the sheets to close") { delete.isDestroyed && sheet.isFinishing }
        // Compared with the string resource, so the check follows the resource text.
        assertEquals(delete.getString(R.string.delete_require_done), ShadowToast.getTextOfLatestToast()?.toString())
    }
}
