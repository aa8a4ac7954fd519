/*
 * Exercises changing the courier and invoice of a storage application, moving from
 * PreInventoryDetailedActivity into DeliveryGeneralChangeActivity. The server's pre_inventory row
 * is both the test input and the place where the outcome is checked. shipmentRow writes a courier
 * code and an invoice into that row before it signs in and opens the detail link, so the screen
 * loads the seeded values. openChange builds on it and also waits for the courier list. The tests
 * then fill in the form, submit it, and compare the row and the shown messages.
 */
package com.syralor.soldout.inventory

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.widget.CompoundButton
import com.syralor.soldout.databinding.ItemPreInventoryRequestBinding
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeActivity
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.PreInventoryDetailedActivity
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.put
import standin.server.str

/**
 * Changing the courier invoice of a shipped storage application (tester's application 41, sent by courier) from its
 * detail, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CourierChangeTest : StandInTest() {

    /**
     * JUnit creates a new test instance per test, so each test gets its own TradeApp and runs its
     * body in it through with(app).
     */
    private val app = TradeApp()

    /**
     * Looked up again on every call, so reads after a submit see what the server wrote; first
     * throws if no row has order_opt_id 41.
     */
    private fun application() = server.state.table("pre_inventory").first { it.str("order_opt_id") == "41" }

    private fun TradeApp.shipmentRow(code: String, invoice: String): ItemPreInventoryRequestBinding {
        // The seeding has to happen before the link is opened, or the detail would load the old
        // courier and invoice.
        application().put("delivery_code", code).put("delivery_no", invoice)
        signIn()
        open("msoldoutapp://pre_inventory/id=41&opt_id=41")
        val detail = top<PreInventoryDetailedActivity>()
        val list: RecyclerView = detail.viewDataBinding.rvPreInventoryDetailed
        var row: ItemPreInventoryRequestBinding? = null
        runUntil("the shipment row") {
            // Finds the request item's position in the view model's list and then its view holder.
            // While either is still missing, row stays null and the runUntil condition stays
            // false.
            val at = detail.viewModel.itemList.value.orEmpty().indexOfFirst { it is PreInventoryDetailedRequestData }
            row = if (at < 0) null else list.findViewHolderForAdapterPosition(at)?.let { DataBindingUtil.getBinding(it.itemView) }
            row != null
        }
        // Non-null here, since the condition only returns true once row has been set.
        return row!!
    }

    private fun TradeApp.openChange(): DeliveryGeneralChangeActivity {
        // The delivery-type text on the shipment row is the way into the change screen; the row is
        // seeded with courier hanbit and invoice 111122223333.
        press(shipmentRow("hanbit", "111122223333").includedBinding.layoutRequestDelivery.textViewDeliveryType)
        val screen = top<DeliveryGeneralChangeActivity>()
        // The form is only touched once companyList is non-empty.
        runUntil("the courier form") { !screen.viewModel.companyList.value.isNullOrEmpty() }
        return screen
    }

    @Test
    fun theNewInvoiceIsSaved() = with(app) {
        val screen = openChange()
        (screen.viewDataBinding.agreementBinding.agreeCheckBox as CompoundButton).isChecked = true
        // The agreement box is ticked before submitting, and the invoice is set directly on the
        // input field.
        screen.viewDataBinding.inputBinding.inputField.setText("999988887777")
        press(screen.viewDataBinding.submitButtonBinding.actionButton)
        // Both conditions must hold together: the server row carries the new invoice, and the
        // change screen is finishing.
        runUntil("the change") { application().str("delivery_no") == "999988887777" && screen.isFinishing }
        assertEquals("발송 정보가 변경되었습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCourierOffTheAppsListStillOffersTheChange() = with(app) {
        // gyeongdong is the courier code used for a courier missing from the app's list, as the
        // test name says; the change entry must still be shown.
        assertTrue(shipmentRow("gyeongdong", "111122223333").includedBinding.layoutRequestDelivery.textViewDeliveryType.isShown)
    }

    @Test
    fun aCourierWithNoInvoiceYetIsShown() = with(app) {
        assertTrue(shipmentRow("gyeongdong", "").includedBinding.layoutRequestDelivery.root.isShown)
    }

    @Test
    fun aWrongInvoiceShowsTheServersMessage() = with(app) {
        val screen = openChange()
        (screen.viewDataBinding.agreementBinding.agreeCheckBox as CompoundButton).isChecked = true
        screen.viewDataBinding.inputBinding.inputField.setText("12345")
        press(screen.viewDataBinding.submitButtonBinding.actionButton)
        // Checked with contains, so extra text around the server's message still matches.
        runUntil("the invoice error") { Phone.visibleTexts(screen).any { it.contains("송장번호를 정확히 입력해 주세요.") } }
        // The refused submit leaves the seeded invoice unchanged in the server row.
        assertEquals("111122223333", application().str("delivery_no"))
    }
}
