package com.syralor.soldout.trade

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.BR
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemBatchChangeListBinding
import com.syralor.soldout.databinding.ItemBatchChangeResultLoadingBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.batchchange.list.BatchChangeListActivity
import com.syralor.soldout.ui.screen.batchchange.result.BatchChangeResultActivity
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.obj

/**
 * The batch price change from its link (batch_change, the member's bids): `tester`'s bid 56 (item 9, size 902) stands
 * at 380,000 under the lowest ask of 522,000. A bid is checked, its new price typed on the keypad and applied; the
 * result page applies it bid by bid.
 */
@RunWith(RobolectricTestRunner::class)
class BatchChangeScreenTest : StandInTest() {

    private val app = TradeApp()

    private fun open(): BatchChangeListActivity {
        app.signIn().open("msoldoutapp://batch_change")
        val screen = app.top<BatchChangeListActivity>()
        app.runUntil("the bids") { screen.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return screen
    }

    private fun firstRow(screen: BatchChangeListActivity): ItemBatchChangeListBinding =
        DataBindingUtil.getBinding(screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!

    /** Checks the first bid and types [digits] on the screen's keypad. */
    private fun checkAndType(screen: BatchChangeListActivity, digits: String) {
        app.press(firstRow(screen).checkbox)
        val keys = screen.binding.includeKeypad.keyRecycler
        digits.forEach { d ->
            val position = if (d == '0') 10 else d - '1'
            app.runUntil("key $d") { keys.findViewHolderForAdapterPosition(position) != null }
            app.press(keys.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        app.runUntil("the typed price") { screen.viewModel.items.value!![0].price == digits.toLong() }
    }

    private fun bidPrice() = server.state.row("products", 56)!!.int("price")

    @Test
    fun aCheckedBidIsRepricedOnTheResultPage() {
        val screen = open()
        assertTrue(Phone.visibleTexts(screen).contains("할덴 패디드 재킷 블랙"))
        checkAndType(screen, "400000")
        app.press(screen.binding.selectedActionButton)

        val result = app.top<BatchChangeResultActivity>()
        app.runUntil("the new price") { bidPrice() == 400_000 }
        // every bid changed: the result page closes itself
        app.runUntil("the result page to close") { result.isFinishing }
    }

    @Test
    fun aPriceUnderTheMinimumIsRefusedWithTheMinimumShown() {
        val screen = open()
        checkAndType(screen, "9000")
        app.press(screen.binding.selectedActionButton)

        assertEquals(screen.getString(R.string.batch_change_toast_min_price, "10,000"), ShadowToast.getTextOfLatestToast())
        assertTrue(app.phone.top is BatchChangeListActivity)
        assertEquals(380_000, bidPrice())
    }

    @Test
    fun aBidThatNowMeetsANewAskIsListedAsFailed() {
        val screen = open()
        // another member asks 390,000 after the list was read: 400,000 now meets it
        server.state.insert("products", obj("customer_id" to 3, "type" to "sell", "item_id" to 9, "size_id" to 902,
            "price" to 390_000, "status" to "bidding", "product_grade" to 0))
        checkAndType(screen, "400000")
        app.press(screen.binding.selectedActionButton)

        val result = app.top<BatchChangeResultActivity>()
        val failed = result.getString(R.string.batch_change_result_failure_changes, "1")
        app.runUntil("the failed bid listed") { Phone.visibleTexts(result).let { failed in it && "할덴 패디드 재킷 블랙" in it } }
        assertEquals(380_000, bidPrice())
        // the rows the list added are done with: each can go back to the list's pool
        val rv = result.viewDataBinding.recyclerView
        assertTrue((0 until rv.childCount).all { rv.getChildViewHolder(rv.getChildAt(it)).isRecyclable })
    }

    @Test
    fun theFinishedLoadingRowHidesItsLoadingText() {
        val row = ItemBatchChangeResultLoadingBinding.inflate(LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_SOLDOUT)), null, false)
        // one bid applied: progress has reached maxProgress (rows + 1)
        row.setVariable(BR.item, BatchChangeResultLoadingData(maxProgress = 2, progress = 2, displayMaxProgress = 100,
            displayFinalProgress = 100, displayCurrentProgress = 100, total = 1, successCount = 1))
        row.executePendingBindings()

        assertEquals(View.GONE, row.loadingText.visibility)
    }
}
