/*
 * Drives the trade-history view models (history tabs, purchase detail, address change, stored
 * item, penalty cards) against the test server through the app's Retrofit client. signIn stores
 * the token of the chosen login under "JWT" before a view model is built, so each test acts as
 * that member. history and detail each build a fresh view model, set its input fields and wait on
 * the main looper for the first answer, so repeated calls read the server's current state. Error
 * cases reuse the same view model and observe its errorEvent, checking the server's code and
 * message.
 */
package com.syralor.soldout.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.api.common.AddressApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLViewModel
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.detailed.buy.HistoryBuyDetailedViewModel
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDeliveryData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderNumberData
import com.syralor.soldout.ui.screen.history.items.HistoryViewModel
import com.syralor.soldout.ui.screen.inventory.detailed.InventoryDetailedViewModel
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedStatusData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.PreInventorySearchViewModel
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchHeaderData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchItemData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedItemData
import com.syralor.soldout.ui.screen.penalty.PenaltyViewModel
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderViewModel
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trade-history jobs through their screens' view models and the app's API client, against the stand-in
 * backend.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest : StandInTest() {

    /**
     * A getter, so each use fetches the application context of the running test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Defaults to "tester". Other tests pass "buyer02" or "seller01" to act as those members.
     */
    private fun signIn(login: String = "tester") {
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody(login, "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
    }

    private fun history(type: HistoryType, tab: String): HistoryResponse {
        // currentType and tabKey are set before requestHistoryTrade, which sends them as the tab
        // to load.
        val vm = HistoryViewModel(app).apply { currentType = type; tabKey = tab }
        var result: HistoryResponse? = null
        vm.historyResult.observeForever { result = it }
        vm.requestHistoryTrade()
        MainLooper.idleUntil(what = "the $type history") { result != null }
        // The first response only. Later emissions of this view model are not read.
        return result!!
    }

    @Test
    fun tradeHistoryTabsAndRows() {
        signIn()
        val ended = history(HistoryType.BUY, "end")
        // the three tabs with the member's live counts; the rows are the member's finished purchases
        assertEquals(listOf("buy", "sell", "inventory"), ended.summary!!.map { it.type })
        // first throws if the buy summary or its "end" entry is missing.
        val buyEnd = ended.summary!!.first { it.type == "buy" }.data!!.first { it.key == "end" }
        // tabInfoCount is a string, so the numeric total is turned into text before comparing.
        assertEquals(ended.total.toString(), buyEnd.tabInfoCount)
        assertTrue(ended.list!!.isNotEmpty())
        assertTrue(ended.list!!.all { it.displayOrderStatus == "거래 완료" })
        // The seller tab's "bid" chip for this member holds exactly one trade.
        assertEquals(1, history(HistoryType.SELL, "bid").total)
    }

    @Test
    fun purchaseDetailThenDeleteTheBid() {
        signIn()
        val vm = detail(2)
        assertEquals("buy_done", vm.orderName.value)
        // single fails unless the detail has exactly one order-number row.
        assertEquals("ORD00000002", vm.items.value!!.filterIsInstance<HistoryBuyDetailedOrderNumberData>().single().orderNumber)

        // the member's own open buy bid: deleted, so the bid tab empties
        val bid = history(HistoryType.BUY, "bid").list!!.single()
        // The bid's productId goes into loadingState. requestDeleteBid then acts on that bid, as
        // the drop to a total of 0 below shows.
        vm.loadingState.value = bid.productId
        var deleted = false
        vm.deleteCompletedEvent.observeForever { deleted = true }
        vm.requestDeleteBid()
        MainLooper.idleUntil(what = "the delete") { deleted }
        assertEquals(0, history(HistoryType.BUY, "bid").total)

        // again: the server's own message
        var error: androidx.core.util.Pair<Int?, com.syralor.soldout.domain.model.ErrorData?>? = null
        vm.errorEvent.observeForever { error = it }
        // The same bid a second time: the server answers code 510 with its own message.
        vm.requestDeleteBid()
        MainLooper.idleUntil(what = "the second delete's error") { error != null }
        assertEquals(510, error!!.first)
        assertEquals("이미 종료된 입찰입니다.", error!!.second?.msg)
    }

    private fun detail(orderId: Int): HistoryBuyDetailedViewModel {
        val vm = HistoryBuyDetailedViewModel(app)
        // loadingState 0 and itemCount set to the order id are the inputs requestDetail reads. The
        // order id 2 gives order number ORD00000002.
        vm.loadingState.value = 0
        vm.itemCount.value = orderId
        vm.requestDetail()
        MainLooper.idleUntil(what = "the order detail") { vm.items.value != null }
        return vm
    }

    @Test
    fun changeTheDeliveryAddressOfAnOrder() {
        signIn("buyer02")
        // An address titled "회사" is saved first, so the list below has one to choose.
        ApiService.getRetrofit().create(AddressApi::class.java)
            .saveAddress("이구매", "01022223333", "06236", "서울특별시 강남구 테헤란로 152", "3층", 0, "회사").blockingFirst()
        val vm = AddressEachOrderViewModel(app)
        // as the purchase detail opens it for its order (ORDER_ID, ORDER_TYPE)
        vm.addressListError.value = 1
        vm.changeError.value = "receiver"
        vm.requestAddressList()
        MainLooper.idleUntil(what = "the address list") { vm.addressList.value != null }
        // single throws unless exactly one address carries that title.
        vm.selectedId.value = vm.addressList.value!!.single { it.title == "회사" }.id
        var changed = false
        vm.changeSuccess.observeForever { changed = true }
        vm.requestChangeDeliveryInfo()
        MainLooper.idleUntil(what = "the change") { changed }
        val delivery = detail(1).items.value!!.filterIsInstance<HistoryBuyDetailedOrderDeliveryData>().single()
        // The order's detail then shows the saved street and detail address joined by one space.
        assertEquals("서울특별시 강남구 테헤란로 152 3층", delivery.deliveryInfo?.receiverAddr)
    }

    @Test
    fun storedItemDetail() {
        signIn("seller01")
        val vm = InventoryDetailedViewModel(app)
        // Stored item 1 belongs to seller01. Item 2, set further down, belongs to someone else.
        vm.statusLiveData.value = 1
        var loaded = false
        vm.loadCompleteEvent.observeForever { loaded = true }
        vm.requestDetailed()
        MainLooper.idleUntil(what = "the stored item") { loaded }
        // status, header, product, inspection photos and inquiry footer, in that order (no return row: this member has no address)
        assertEquals(listOf(1, 2, 3, 11, 10), vm.detailItemsLiveData.value!!.map { (it as InventoryDetailedData).viewType })
        // Row 0 is the status row, so the cast holds by the order checked above.
        assertEquals("보관 중", (vm.detailItemsLiveData.value!![0] as InventoryDetailedStatusData).status)

        // someone else's storage: the server's message
        vm.statusLiveData.value = 2
        var error: androidx.core.util.Pair<Int?, com.syralor.soldout.domain.model.ErrorData?>? = null
        vm.errorEvent.observeForever { error = it }
        vm.requestDetailed()
        MainLooper.idleUntil(what = "the refusal") { error != null }
        assertEquals("보관 상품을 찾을 수 없습니다.", error!!.second?.msg)
    }

    @Test
    fun penaltyCardChoice() {
        signIn()
        val vm = PenaltyViewModel(app)
        // 55 is set into loadingState before requestPayMethod.
        vm.loadingState.value = 55
        vm.requestPayMethod()
        MainLooper.idleUntil(what = "the cards") { vm.paymentMethods.value != null }
        // the member's cards, the default one chosen
        assertEquals(listOf("한빛카드", "새솔카드"), vm.paymentMethods.value!!.map { it.card_name })
        // single fails unless exactly one card is marked is_default == 1. That card's id must be
        // the preselected one.
        assertEquals(vm.paymentMethods.value!!.single { it.is_default == 1 }.id, vm.selectedMethodId.value)
    }
}
