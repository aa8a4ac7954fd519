package com.syralor.soldout.trade

import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.changeprice.autobidpricechange.AutoBidPriceChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int

/**
 * The auto lowest-ask price of one's own ask from its link (auto_bid/product_id=<n>): read, saved, removed, and
 * the screen's own checks of the entered price. `tester`'s ask 55 stands at 171,000.
 */
@RunWith(RobolectricTestRunner::class)
class AutoBidPriceChangeTest : StandInTest() {

    private val app = TradeApp()

    /**
     * Each call signs in and opens a new screen; the second test step relies on this to read the
     * saved value back.
     */
    private fun open(): AutoBidPriceChangeActivity {
        app.signIn().open("msoldoutapp://auto_bid/product_id=55")
        val screen = app.top<AutoBidPriceChangeActivity>()
        app.runUntil("the setting") { screen.viewModel.loaded.value }
        return screen
    }

    private fun type(screen: AutoBidPriceChangeActivity, vararg keys: String) = keys.forEach { app.tap(screen, it) }

    private fun autoPrice() = server.state.row("products", 55)!!.int("lowest_sell_bid_auto_price")

    @Test
    fun aFloorIsSavedThenRemoved() {
        val screen = open()
        // "00" is one key, so these five taps give 1,5,0,00,0 = 150000.
        type(screen, "1", "5", "0", "00", "0") // 150,000
        app.tap(screen, screen.getString(com.syralor.soldout.R.string.auto_bid_register))
        app.runUntil("the saved floor") { autoPrice() == 150_000 }
        // Saving also closes the screen.
        app.runUntil("the screen to close") { screen.isDestroyed }

        val again = open()
        // The reopened screen shows the saved floor as plain digits, with no separators.
        assertEquals("150000", again.viewModel.priceInput.value.text)
        app.tap(again, again.getString(com.syralor.soldout.R.string.auto_bid_cancel))
        app.runUntil("the floor removed") { autoPrice() == 0 }
    }

    @Test
    fun anOffUnitPriceIsRoundedDownAndAPriceUnderTheMinimumIsCleared() {
        val screen = open()
        val register = screen.getString(com.syralor.soldout.R.string.auto_bid_register)
        type(screen, "1", "5", "5", "5", "5", "5") // 155,555: off the 1,000 unit
        app.tap(screen, register)
        // The price is read straight after the tap with no wait: 155555 becomes 155000, rounded
        // down to the 1,000 unit.
        assertEquals("155000", screen.viewModel.priceInput.value.text)

        // The field is emptied so the next digits start fresh rather than being added to 155000.
        screen.viewModel.clearPriceInput()
        type(screen, "9", "0", "0", "0") // 9,000: under the 10,000 minimum
        app.tap(screen, register)
        assertEquals("", screen.viewModel.priceInput.value.text)
        // The cleared price saved nothing, so the column keeps the 0 it had after the reset.
        assertEquals(0, autoPrice())
    }
}
