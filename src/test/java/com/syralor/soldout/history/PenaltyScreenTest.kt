/*
 * Checks the penalty-card sheet opened by the penalty link. It lists the member's cards with the
 * default one marked and moves the mark when another row is tapped. Confirming through the
 * CommonDialog tagged addCardDialog finishes the sheet with RESULT_OK and the chosen card id under
 * CARD_ID. A member with no cards gets the empty layout instead of the list, and the confirm
 * button is disabled.
 */
package com.syralor.soldout.history

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syralor.soldout.databinding.DialogCommonBinding
import com.syralor.soldout.databinding.ItemPenaltyListBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.penalty.PenaltyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the card a seller's penalty is charged to (link `penalty`), signed in as the stand-in's `tester`. */
@RunWith(RobolectricTestRunner::class)
class PenaltyScreenTest : StandInTest() {

    private val app = TradeApp()

    @Test
    fun chooseTheCardForAPenalty() = with(app) {
        signIn()
        open("msoldoutapp://penalty")
        val sheet = top<PenaltyActivity>()
        val list = sheet.viewDataBinding.rvPenalty
        // Waiting for a holder at position 1 makes sure at least two card rows are bound before
        // they are read.
        runUntil("the member's cards") { list.findViewHolderForAdapterPosition(1) != null }
        // the default card is the one marked at first
        assertTrue(Phone.visibleTexts(sheet).containsAll(listOf("한빛카드", "새솔카드")))
        // selectedMethodId holds a card id, not a row position. Card 1 is marked before any tap.
        assertEquals(1, sheet.viewModel.selectedMethodId.value)

        val second = DataBindingUtil.getBinding<ItemPenaltyListBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // The row binding's dateText view carries the card name.
        assertEquals("새솔카드", second.dateText.text.toString())
        press(second.rootLayout)
        runUntil("the second card marked") { sheet.viewModel.selectedMethodId.value == 2 }

        press(sheet.viewDataBinding.btnConfirm)
        var dialog: CommonDialog? = null
        runUntil("the confirmation") { dialog = sheet.supportFragmentManager.findFragmentByTag("addCardDialog") as? CommonDialog; dialog?.dialog?.isShowing == true }
        press(DataBindingUtil.getBinding<DialogCommonBinding>(dialog!!.requireView())!!.confirmButton)
        runUntil("the sheet to close") { sheet.isFinishing }
        // The shadow exposes the result set on the finishing activity. The -1 default means a
        // missing CARD_ID extra fails the comparison with 2.
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        assertEquals(2, shadowOf(sheet).resultIntent.getIntExtra("CARD_ID", -1))
    }

    @Test
    fun aMemberWithoutCardsSeesTheEmptySheetAndCannotConfirm() = with(app) {
        signIn("buyer02")
        open("msoldoutapp://penalty")
        val sheet = top<PenaltyActivity>()
        // Requiring paymentMethods to be non-null means the hidden list reflects a loaded, empty
        // reply, not one still pending.
        runUntil("the empty sheet") { sheet.viewModel.paymentMethods.value != null && sheet.viewDataBinding.rvPenalty.visibility == View.GONE }
        assertEquals(View.VISIBLE, sheet.viewDataBinding.layoutEmpty.emptyRoot.visibility)
        assertFalse(sheet.viewDataBinding.btnConfirm.isEnabled)
    }
}
