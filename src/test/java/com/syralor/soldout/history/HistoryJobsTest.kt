package com.syralor.soldout.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLViewModel
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.detailed.buy.HistoryBuyDetailedViewModel
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData
import com.syralor.soldout.ui.screen.history.items.HistoryViewModel
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trade-history jobs through their screens' view models and the app's API client, against the stand-in
 * backend. (The screens' layouts cannot be inflated yet: the binding mapper is held out of the build.)
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
    }

    private fun history(type: HistoryType, tab: String): HistoryResponse {
        val vm = HistoryViewModel(app).apply { currentType = type; tabKey = tab }
        var result: HistoryResponse? = null
        vm.historyResult.observeForever { result = it }
        vm.requestHistoryTrade()
        MainLooper.idleUntil(what = "the $type history") { result != null }
        return result!!
    }

    @Test
    fun tradeHistoryTabsAndRows() {
        signIn()
        val ended = history(HistoryType.BUY, "end")
        // the three tabs with the member's live counts; the rows are the member's finished purchases
        assertEquals(listOf("buy", "sell", "inventory"), ended.summary!!.map { it.type })
        val buyEnd = ended.summary!!.first { it.type == "buy" }.data!!.first { it.key == "end" }
        assertEquals(ended.total.toString(), buyEnd.tabInfoCount)
        assertTrue(ended.list!!.isNotEmpty())
        assertTrue(ended.list!!.all { it.displayOrderStatus == "거래 완료" })
        assertEquals(1, history(HistoryType.SELL, "bid").total)
    }

    @Test
    fun purchaseDetailThenDeleteTheBid() {
        signIn()
        val vm = HistoryBuyDetailedViewModel(app)
        vm.loadingState.value = 0
        vm.itemCount.value = 2
        vm.requestDetail()
        MainLooper.idleUntil(what = "the order detail") { vm.items.value != null }
        assertEquals("buy_done", vm.orderName.value)
        assertEquals("ORD00000002", vm.items.value!!.filterIsInstance<HistoryBuyDetailedOrderNumberData>().single().orderNumber)

        // the member's own open buy bid: deleted, so the bid tab empties
        val bid = history(HistoryType.BUY, "bid").list!!.single()
        vm.loadingState.value = bid.productId
        var deleted = false
        vm.deleteCompletedEvent.observeForever { deleted = true }
        vm.requestDeleteBid()
        MainLooper.idleUntil(what = "the delete") { deleted }
        assertEquals(0, history(HistoryType.BUY, "bid").total)

        // again: the server's own message
        var error: androidx.core.util.Pair<Int?, com.syralor.soldout.domain.model.ErrorData?>? = null
        vm.errorEvent.observeForever { error = it }
        vm.requestDeleteBid()
        MainLooper.idleUntil(what = "the second delete's error") { error != null }
        assertEquals(510, error!!.first)
        assertEquals("이미 종료된 입찰입니다.", error!!.second?.msg)
    }

    @Test
    fun bnplProgressOfAnOrder() {
        signIn()
        val vm = HistoryBNPLViewModel(app).apply { orderId = 2 }
        vm.getBNPLInfo()
        MainLooper.idleUntil(what = "the BNPL progress") { vm.paymentItems.value != null }
        // four parts every 14 days from an order placed 13 days ago: the first is paid
        assertEquals(4, vm.paymentItems.value!!.size)
        assertEquals(249000, vm.bnplProgressCount.value)
        assertEquals(listOf(1, 0, 0, 0), vm.paymentItems.value!!.map { it.isPayment })
    }
}
