/*
 * Tests the inspection-centre shipping flow for seller01's order 1 by opening its deep link and
 * driving the screens through the TradeApp helpers (open, top, runUntil, press) inside with(app).
 * openSelect signs in and opens the link. It then waits until both shipping-method rows are bound
 * and presses the one whose type matches. Type "B" leads to the courier form and "C" to the
 * convenience-store form. Each test ends by reading the orders table on the test server, so what
 * counts is the registration the server recorded, not only the success toast.
 */
package com.syralor.soldout.history

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.databinding.ItemDeliverySelectBinding
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.trade.TradeApp
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.delivery.convenience.base.DeliveryConvenienceResultDialog
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterActivity
import com.syralor.soldout.ui.screen.delivery.general.compaylist.DeliveryGeneralCompanyListSheet
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterActivity
import com.syralor.soldout.ui.screen.delivery.qrscanner.DeliveryQRScannerActivity
import com.syralor.soldout.ui.screen.delivery.select.DeliverySelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.str

/**
 * Shipping seller01's sale (order 1, item 5) to the inspection centre from its link
 * (delivery_select/order_id=1&orp_id=1&item_id=5&grade=0): the shipping-method sheet, then the courier or the
 * convenience-store registration, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryScreensTest : StandInTest() {

    /**
     * One TradeApp per test instance. Its helper methods are reached through with(app).
     */
    private val app = TradeApp()

    /**
     * type is the row's type code as held in the view model's items. This file uses "B" and "C".
     */
    private fun openSelect(type: String): Unit = with(app) {
        val reply = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("seller01", "password1!")).blockingFirst()
        // The whole sign-in reply is saved through ResultCodeManager, not only the token, before
        // the link is opened.
        ResultCodeManager.saveLoginInfo(ApplicationProvider.getApplicationContext(), reply)
        open("msoldoutapp://delivery_select/order_id=1&orp_id=1&item_id=5&grade=0")
        val sheet = top<DeliverySelectActivity>()
        val list = sheet.viewDataBinding.rvDeliverySelectList
        // Both rows must have view holders, because findViewHolderForAdapterPosition returns null
        // for positions that are not laid out yet.
        runUntil("the shipping methods") {  list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        // first throws if neither of the two rows has the requested type.
        val row = (0..1).first { sheet.viewModel.items.value!![it].type == type }
        press(DataBindingUtil.getBinding<ItemDeliverySelectBinding>(list.findViewHolderForAdapterPosition(row)!!.itemView)!!.card)
    }

    /**
     * Reads the delivery_no column of orders row 1. The !! fails the test if that row is missing.
     */
    private fun order1Invoice() = server.state.row("orders", 1)!!.str("delivery_no")

    /**
     * Collects Buttons depth first, a parent before its children, so a dialog's buttons can be
     * found by their text.
     */
    private fun buttons(v: View): List<Button> =
        (if (v is Button) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Looks up a dialog fragment by its tag. The result is null while no fragment with that tag is
     * added.
     */
    private fun FragmentActivity.dialogOf(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun shipByCourierWithTheInvoiceNumber() = with(app) {
        openSelect("B")
        val screen = top<DeliveryGeneralRegisterActivity>()
        // Waits until the courier list has loaded and the form's content layout is shown.
        runUntil("the courier form") { screen.viewModel.companyList.value!!.isNotEmpty() && screen.viewDataBinding.layoutContent.isShown }

        press(screen.viewDataBinding.layoutDeliveryInput.firstCard)
        var sheet: DeliveryGeneralCompanyListSheet? = null
        runUntil("the courier list") {
            // The sheet is looked up again on each pass, because it is added asynchronously after
            // the press.
            sheet = screen.dialogOf("deliveryGeneralCompanyListSheet") as? DeliveryGeneralCompanyListSheet
            sheet?.view?.findViewById<RecyclerView>(R.id.recycler_view_0b02)?.findViewHolderForAdapterPosition(0) != null
        }
        press(sheet!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_0b02).findViewHolderForAdapterPosition(0)!!.itemView)
        // Picking the first courier sets the view model's receiverName to "hanbit". That is also
        // the delivery_code checked at the end.
        runUntil("the chosen courier") { screen.viewModel.receiverName.value == "hanbit" }
        (screen.viewDataBinding.layoutAgreement.agreeCheckBox as CompoundButton).isChecked = true

        // too short an invoice: the server's message
        screen.viewDataBinding.layoutDeliveryInput.inputField.setText("12345")
        // A five-digit invoice is sent and refused. The message shown is the server's.
        press(screen.viewDataBinding.layoutRegisterButton.actionButton)
        runUntil("the invoice error") { Phone.visibleTexts(screen).contains("송장번호를 정확히 입력해 주세요.") }
        // Dismissing every CommonDialog clears the error so the next press reaches the form.
        screen.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().forEach { it.dismiss() }

        screen.viewDataBinding.layoutDeliveryInput.inputField.setText("123456789012")
        press(screen.viewDataBinding.layoutRegisterButton.actionButton)
        // The form finishes only after a successful registration, so both the toast and
        // isFinishing are required.
        runUntil("the registration") { ShadowToast.getTextOfLatestToast() == "발송 정보가 등록되었습니다." && screen.isFinishing }
        assertEquals("123456789012", order1Invoice())
        assertEquals("hanbit", server.state.row("orders", 1)!!.str("delivery_code"))
    }

    @Test
    fun shipFromAConvenienceStoreWithTheScannedInvoice() = with(app) {
        openSelect("C")
        val screen = top<DeliveryConvenienceRegisterActivity>()
        runUntil("the store booking number") { Phone.visibleTexts(screen).contains("0001 0001") }

        // looked up before the store has taken the parcel: no invoice yet
        press(screen.viewDataBinding.inputBinding.secondCard)
        // The second card looks the invoice up. Before the store has taken the parcel, this opens
        // the failure dialog with this tag.
        runUntil("the lookup failure") { screen.dialogOf("deliveryConvenienceRegisterReceptionFailDialog") != null }
        (screen.dialogOf("deliveryConvenienceRegisterReceptionFailDialog") as CommonDialog).dismiss()

        // The camera permission is granted before the third card opens the scanner.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        press(screen.viewDataBinding.inputBinding.thirdCard)
        val scanner = top<DeliveryQRScannerActivity>()
        // The result is delivered only once the preview is active.
        runUntil("the camera preview") { scanner.codeScanner.isPreviewActive }
        scanner.codeScanner.deliverResult(Result("INV:123456789012X", null, null, BarcodeFormat.QR_CODE))
        var found: DeliveryConvenienceResultDialog? = null
        runUntil("the scanned invoice") { found = scanner.dialogOf("deliveryQRScannerResultDlg") as? DeliveryConvenienceResultDialog; found?.dialog?.isShowing == true }
        // The raw text "INV:123456789012X" is shown as the bare twelve digits, since some visible
        // text must equal them exactly.
        assertTrue(Phone.visibleTexts(scanner).contains("123456789012"))
        val confirm = scanner.getString(R.string.txt_close_dialog_delivery_convenience_input_invoice_location)
        // The confirm button is matched by its resource label. single throws unless exactly one
        // button in the dialog has that text.
        press(buttons(found!!.dialog!!.window!!.decorView).single { it.text.toString() == confirm })

        // Spaces are removed before comparing, because the field may show the number grouped, as
        // the booking number "0001 0001" is.
        runUntil("the invoice in the form") { scanner.isDestroyed && screen.viewDataBinding.inputBinding.inputField.text.toString().replace(" ", "") == "123456789012" }
        (screen.viewDataBinding.agreementBinding.agreeCheckBox as CompoundButton).isChecked = true
        press(screen.viewDataBinding.submitButtonBinding.actionButton)
        runUntil("the booking") { ShadowToast.getTextOfLatestToast() == "발송 정보가 등록되었습니다." && screen.isFinishing }
        assertEquals("123456789012", order1Invoice())
    }
}
