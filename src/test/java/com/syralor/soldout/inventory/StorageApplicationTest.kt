/*
 * Opens a storage application's detail by deep link, checks what it shows, and cancels it through
 * the payment row and a confirmation dialog. The outcome is read from the server's pre_inventory
 * row. openApplication treats a bound payment row, found by paymentRow, as the sign that the
 * detail has loaded, and the cancel trigger lives on that row. The tests use the row as seeded,
 * mark it cancelled before signing in, or sign in as a different member to get the server's
 * refusal.
 */
package com.syralor.soldout.inventory

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemPreInventoryRequestPaymentBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.PreInventoryDetailedActivity
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestPaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.put
import standin.server.str

/**
 * The storage application detail from its link (pre_inventory/id=41&opt_id=41: tester's application to store item 6),
 * against the stand-in: the application and its payment, and cancelling it.
 */
@RunWith(RobolectricTestRunner::class)
class StorageApplicationTest : StandInTest() {

    private val app = TradeApp()

    /**
     * Read fresh on each call, so a status written by the cancel is visible afterwards.
     */
    private fun application() = server.state.table("pre_inventory").first { it.str("order_opt_id") == "41" }

    private fun TradeApp.openApplication(): PreInventoryDetailedActivity {
        open("msoldoutapp://pre_inventory/id=41&opt_id=41")
        val screen = top<PreInventoryDetailedActivity>()
        // The detail counts as ready only when the payment row is bound, not merely when the list
        // has data.
        runUntil("the application") { paymentRow(screen) != null }
        return screen
    }

    private fun paymentRow(screen: PreInventoryDetailedActivity): ItemPreInventoryRequestPaymentBinding? {
        val list: RecyclerView = screen.viewDataBinding.rvPreInventoryDetailed
        val row = screen.viewModel.itemList.value.orEmpty().indexOfFirst { it is PreInventoryDetailedRequestPaymentData }
        // Returns null while the item is not in the list yet or the adapter has not caught up to
        // its position; for example, position 3 with an itemCount of 2 gives null.
        if (row < 0 || (list.adapter?.itemCount ?: 0) <= row) return null
        return list.findViewHolderForAdapterPosition(row)?.let { androidx.databinding.DataBindingUtil.getBinding(it.itemView) }
    }

    private fun shows(screen: PreInventoryDetailedActivity, text: String) = Phone.visibleTexts(screen).any { it.contains(text) }

    /**
     * Collects Buttons depth-first through the view tree, checking a view itself before the
     * children of a group.
     */
    private fun buttons(v: View): List<Button> =
        (if (v is Button) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: emptyList())

    private fun PreInventoryDetailedActivity.cancelDialog() =
        supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun theApplicationShowsAndIsCancelled() = with(app) {
        signIn()
        val screen = openApplication()
        assertTrue(shows(screen, "상품을 검수센터로 보내 주세요."))
        // constraintLayout is visible for an active application and GONE once the application is
        // cancelled, as the next test checks.
        assertEquals(View.VISIBLE, screen.viewDataBinding.constraintLayout.visibility)

        // tvRetry on the payment row is the cancel trigger; it asks the confirmation question
        // instead of cancelling at once.
        press(paymentRow(screen)!!.includedLayout.tvRetry)
        runUntil("the cancel question") { shows(screen, "보관 신청을 취소할까요?") }
        // The confirm button is found by its label inside the dialog's window; single fails if no
        // button, or more than one, carries that label.
        press(buttons(screen.cancelDialog()!!.dialog!!.window!!.decorView).single { it.text.toString() == "신청 취소" })

        runUntil("the cancelled application") { shows(screen, "보관 신청이 취소되었습니다.") }
        // After the confirmation, the server row's status changes from applied to cancel.
        assertEquals("cancel", application().str("status"))
    }

    @Test
    fun aCancelledApplicationOffersNoCancelAndNoShipping() = with(app) {
        // Marked cancelled on the server before sign-in and opening, so the detail loads an
        // application that is already cancelled.
        application().put("status", "cancel")
        signIn()
        val screen = openApplication()
        assertEquals(View.GONE, screen.viewDataBinding.constraintLayout.visibility)

        press(paymentRow(screen)!!.includedLayout.tvRetry)
        // The looper is advanced with no condition, because the assertion is that the question
        // never appears.
        MainLooper.frames()
        assertFalse(shows(screen, "보관 신청을 취소할까요?"))
    }

    @Test
    fun anotherMembersApplicationShowsTheServersMessage() = with(app) {
        // seller01 does not own application 41, so the server answers with its not-found message.
        signIn("seller01")
        open("msoldoutapp://pre_inventory/id=41&opt_id=41")
        val screen = top<PreInventoryDetailedActivity>()
        runUntil("the server's message") { shows(screen, "보관 신청 내역을 찾을 수 없습니다.") }
        // Opening another member's application changes nothing: the status stays applied.
        assertEquals("applied", application().str("status"))
    }
}
