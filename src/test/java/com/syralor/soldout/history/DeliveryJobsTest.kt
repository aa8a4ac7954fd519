package com.syralor.soldout.history

import android.app.Application
import androidx.core.util.Pair
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.domain.model.delivery.DeliveryConvenienceReceptionResponse
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.delivery.convenience.change.DeliveryConvenienceChangeViewModel
import com.syralor.soldout.ui.screen.delivery.general.register.DeliveryGeneralRegisterViewModel
import com.syralor.soldout.ui.screen.delivery.select.DeliverySelectViewModel
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Shipping a sold item to the inspection centre through the delivery screens' view models and the app's API
 * client, against the stand-in backend. (The screens' layouts cannot be inflated yet: the binding mapper is held
 * out of the build.)
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("seller01", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
    }

    private fun invoiceOf(orderId: Int): String? =
        ApiService.getRetrofit().create(MyPageApi::class.java).getCustomerOrderDetail(0, "sell", orderId).blockingFirst().data?.deliveryInfo?.deliveryNo

    @Test
    fun shipByCourierWithTheInvoice() {
        signIn()
        // the ways to ship the sale (order 1), as the select screen asks for them
        val select = DeliverySelectViewModel(app).apply { selectedIndex = 1; previousIndex = 1; pendingIndex = 5; lastIndex = 0 }
        var listed = false
        select.listUpdatedEvent.observeForever { listed = true }
        select.requestList()
        MainLooper.idleUntil(what = "the shipping methods") { listed }
        assertEquals(listOf("B", "C"), select.items.value!!.map { it.type })

        // courier: the companies, then a wrong invoice (the server's message), then the right one
        val vm = DeliveryGeneralRegisterViewModel(app)
        vm.companyId.value = 1
        vm.regionId.value = 1
        var loaded = false
        vm.dismissEvent.observeForever { loaded = true }
        vm.requestCompanyInfo(0, "B")
        MainLooper.idleUntil(what = "the courier list") { loaded }
        assertEquals(3, vm.companyList.value!!.size)
        assertEquals(2, vm.deliveryItems.value!!.size)

        var error: Pair<Int?, ErrorData?>? = null
        var registered: String? = null
        vm.errorEvent.observeForever { error = it }
        vm.registerResultEvent.observeForever { registered = it }
        vm.receiverName.value = "hanbit"
        vm.receiverPhone.value = "1234"
        vm.requestRegister("B")
        MainLooper.idleUntil(what = "the invoice error") { error != null }
        assertEquals("송장번호를 정확히 입력해 주세요.", error!!.second?.msg)
        vm.receiverPhone.value = "123456789012"
        vm.requestRegister("B")
        MainLooper.idleUntil(what = "the registration") { registered != null }
        assertEquals("발송 정보가 등록되었습니다.", registered)
        assertEquals("123456789012", invoiceOf(1))
    }

    @Test
    fun shipFromAConvenienceStore() {
        signIn()
        val vm = DeliveryConvenienceChangeViewModel(app)
        vm.companyId.value = 7
        vm.regionId.value = 7
        var loaded = false
        vm.dismissEvent.observeForever { loaded = true }
        vm.requestCompanyInfo(0, "C")
        MainLooper.idleUntil(what = "the store booking guide") { loaded && vm.guideData.value != null }
        assertEquals("00070007", vm.sanitizedCode)

        var registered: String? = null
        vm.registerResultEvent.observeForever { registered = it }
        vm.requestRegister("C")
        MainLooper.idleUntil(what = "the booking") { registered != null }
        var reception: DeliveryConvenienceReceptionResponse? = null
        vm.receptionResultEvent.observeForever { reception = it }
        vm.requestConvenienceReception()
        MainLooper.idleUntil(what = "the reception") { reception != null }
        assertEquals(invoiceOf(7), reception!!.deliveryNo)
    }
}
