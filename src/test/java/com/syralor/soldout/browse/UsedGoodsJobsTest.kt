/*
 * Runs the used-goods view models and deep-link resolution against the test server, with real
 * requests through the app's Retrofit client. Each view-model test first signs in and stores the
 * returned token under the "JWT" preference before any view model is built. Every asynchronous
 * step follows the same order: register an observeForever observer on the LiveData, start the
 * request, then let MainLooper.idleUntil run the main looper until the observer has fired. Only
 * after that wait are the view model's fields asserted. The keyword test chains register, push
 * agreement, duplicate register and delete on one view model, so each step sees the state the
 * previous one left.
 */
package com.syralor.soldout.browse

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.domain.model.preowned.PreownedKeywordItem
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.preowned.keyword.register.PreownedKeywordRegisterViewModel
import com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpActivity
import com.syralor.soldout.ui.screen.preowned.pullup.PreownedPullUpViewModel
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchActivity
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchVewModel
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedHeaderData
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The used-goods jobs through their screens' view models and the app's API client, against the stand-in
 * backend: keyword alerts, pulling a listing up, finding the product to sell; and the links that open the
 * screens.
 */
@RunWith(RobolectricTestRunner::class)
class UsedGoodsJobsTest : StandInTest() {

    /**
     * A getter, so each use fetches the application context that Robolectric sets up for the
     * running test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        // blockingFirst waits for the first emission of the Rx sign-in call. If the reply carries
        // no token, jwt!! throws and fails the test.
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
    }

    @Test
    fun linksOpenTheUsedGoodsScreens() {
        // resolve returns a nullable intent. Through the safe calls, an unresolved link yields a
        // null class name and fails the assertion rather than throwing.
        assertEquals(PreownedSearchActivity::class.java.name, DeepLinkManager.resolve(app, "msoldoutapp://preowned_search")?.component?.className)
        // The ids sit in the link's path, not in a query. The next checks show that resolve still
        // turns product_id into the KEY_PRODUCT_ID extra.
        val pullUp = DeepLinkManager.resolve(app, "msoldoutapp://pull_up/product_id=5003&item_id=3")!!
        assertEquals(PreownedPullUpActivity::class.java.name, pullUp.component?.className)
        // The default of 0 makes a missing extra fail, because 0 differs from 5003.
        assertEquals(5003, pullUp.getIntExtra(PreownedPullUpActivity.KEY_PRODUCT_ID, 0))
        assertTrue(pullUp.getBooleanExtra("KEY_NEED_SIGN_IN", false))
    }

    @Test
    fun keywordAlertRegisteredAfterPushAgreementThenDeleted() {
        signIn()
        val vm = PreownedKeywordRegisterViewModel(app)
        var loaded = false
        // The observer is registered before requestList, so the single emission is not missed.
        vm.listLoaded.observeForever { loaded = true }
        vm.requestList()
        MainLooper.idleUntil(what = "the keyword list") { loaded }
        // filterIsInstance drops every row that is not a keyword row, so only keyword texts are
        // compared.
        assertEquals(listOf("패디드 재킷"), vm.keywordItems.filterIsInstance<PreownedKeywordRegisterItemData>().map { it.data?.keyword })
        // totalCount is 5 while only one keyword row is listed, so it is not the count of these
        // rows.
        assertEquals(5, vm.totalCount)

        // push marketing is off for this member: the register answer asks for the push agreement first
        var pushAsked: Pair<String?, PreownedKeywordItem>? = null
        var added: Pair<Int, String?>? = null
        vm.pushAgreementRequested.observeForever { pushAsked = it }
        vm.itemAdded.observeForever { added = it }
        // The padding spaces are deliberate: the list checked below holds "다이버", so the keyword is
        // stored trimmed.
        vm.listStatus.value = " 다이버 "
        vm.requestRegister()
        MainLooper.idleUntil(what = "the push agreement request") { pushAsked != null }
        // Both parts of the pushed pair are handed back. The !! fails the test if the first part
        // is null. The itemAdded observer fires only after this agreement call.
        vm.requestPushAgreement(pushAsked!!.first!!, pushAsked!!.second)
        MainLooper.idleUntil(what = "the added keyword") { added != null }
        // The new keyword comes before the older one in the list.
        assertEquals(listOf("다이버", "패디드 재킷"), vm.keywordItems.filterIsInstance<PreownedKeywordRegisterItemData>().map { it.data?.keyword })

        // the same keyword again: the server's own message
        var error: androidx.core.util.Pair<Int?, com.syralor.soldout.domain.model.ErrorData?>? = null
        // This observer is registered only now, so it sees no error from the earlier steps.
        vm.errorEvent.observeForever { error = it }
        // listStatus still holds " 다이버 ", so the same keyword is sent a second time.
        vm.requestRegister()
        MainLooper.idleUntil(what = "the duplicate error") { error != null }
        assertEquals(510, error!!.first)
        assertEquals("이미 등록된 키워드입니다.", error!!.second?.msg)

        var deleted = false
        vm.itemDeleted.observeForever { deleted = true }
        // The id comes from the item carried by the push agreement request, which is the keyword
        // registered above.
        vm.requestDeleteItem(pushAsked!!.second.id)
        MainLooper.idleUntil(what = "the delete") { deleted }
        assertEquals(listOf("패디드 재킷"), vm.keywordItems.filterIsInstance<PreownedKeywordRegisterItemData>().map { it.data?.keyword })
    }

    @Test
    fun listingPulledUpAtALowerPriceOncePerDay() {
        signIn()
        // Both ids are set before requestInfo. They match the link used in the first test.
        val vm = PreownedPullUpViewModel(app).apply { productId = 5003; itemId = 3 }
        var loaded = false
        vm.infoLoaded.observeForever { loaded = true }
        vm.requestInfo()
        MainLooper.idleUntil(what = "the pull-up info") { loaded }
        assertEquals(true, vm.infoStatus.value?.isProductPullUp)
        assertEquals(98000, vm.infoDescription.value?.price)
        assertEquals(listOf(1000, 5000, 10000), vm.selectedPrices.value)

        // From the listed price of 98000, a decrement of 5000 gives the 93000 checked next.
        vm.applyDecrement(5000)
        assertEquals(93000, vm.inputPrice.value)
        var result: String? = null
        vm.pullUpResult.observeForever { result = it }
        vm.requestPullUp()
        MainLooper.idleUntil(what = "the pull-up") { result != null }

        var error: androidx.core.util.Pair<Int?, com.syralor.soldout.domain.model.ErrorData?>? = null
        vm.errorEvent.observeForever { error = it }
        // This is the same listing on the same view model. The server refuses this second pull-up
        // with code 510, which the test name describes as a once-per-day limit.
        vm.requestPullUp()
        MainLooper.idleUntil(what = "the second pull-up refused") { error != null }
        assertEquals(510, error!!.first)
    }

    @Test
    fun productToSellFoundAmongPurchases() {
        signIn()
        val vm = PreownedSearchVewModel(app)
        var refreshed = false
        vm.refreshEvent.observeForever { refreshed = true }
        // With an empty query, the answer checked below is the member's purchases under a header
        // row.
        vm.searchQuery.value = ""
        vm.searchPreownedList(true)
        MainLooper.idleUntil(what = "the purchased products") { refreshed }
        // The !! fails the test if the search set no item list.
        val items = vm.items.value!!
        // The cast throws unless the first row is the purchased-products header.
        assertEquals("구매한 상품", (items.first() as PreownedSearchPurchasedHeaderData).headerTitle)
        assertTrue(items.filterIsInstance<PreownedSearchPurchasedItemData>().isNotEmpty())
    }
}
