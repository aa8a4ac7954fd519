/*
 * Drives the favourites tab's three view models directly against the backend that the shared
 * Retrofit client reaches. The @Before step signs in synchronously and stores the JWT in
 * preferences before any view model is built. Each test starts a request, pumps the main looper
 * until an observed event or state flag shows the answer, and checks the items and counts. It then
 * deletes and checks that the counts drop; two of the tests also reload to confirm the deletion
 * held on the backend.
 */
package com.syralor.soldout.browse

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteItemData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteListMode
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData
import com.syralor.soldout.ui.screen.main.favorite.newitems.FavoriteNewItemsViewModel
import com.syralor.soldout.ui.screen.main.favorite.preowneditems.FavoritePreownedItemData
import com.syralor.soldout.ui.screen.main.favorite.preowneditems.FavoritePreownedItemsViewModel
import com.syralor.soldout.ui.screen.main.favorite.recentitems.FavoriteRecentItemsViewModel
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The favourites tab's three lists (new goods, used listings, recently viewed) through their view models and the
 * app's API client, against the stand-in backend: each list, then a removal. (The tab's host, the favourites
 * screen, is not in the build: it needs the main screen.)
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        // The call runs synchronously, and jwt!! fails the setup if the answer carries no token.
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        // The token is stored before any view model exists, so every request in the tests runs for
        // the signed-in member.
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
    }

    @Test
    fun newGoodsFavouriteListedThenRemoved() {
        val vm = FavoriteNewItemsViewModel(app)
        var firstPage: Boolean? = null
        // observeForever needs no lifecycle owner, and it is registered before requestList so the
        // first-page event cannot fire unobserved.
        vm.firstPageEvent.observeForever { firstPage = it }
        vm.requestList("테스터")
        // idleUntil runs queued main-looper work until the condition holds.
        MainLooper.idleUntil(what = "the favourite list") { firstPage != null }
        assertTrue(vm.items.first() is FavoriteSortData)
        // viewType 2 marks a favourite row, which separates it from the sort header checked above.
        val favourites = vm.items.filterIsInstance<FavoriteItemData>().filter { it.viewType == 2 }
        assertEquals(2, favourites.size)
        assertEquals(2, vm.totalCount)

        var removed: FavoriteUpdateManager.FavoriteBroadcastData? = null
        vm.deleteResultEvent.observeForever { removed = it }
        // The index is taken in the full items list, header included, so it is the row's adapter
        // position, not its rank among favourites.
        val position = vm.items.indexOf(favourites.first())
        vm.requestDeleteItem(position, favourites.first().listItem!!)
        MainLooper.idleUntil(what = "the removal") { removed != null }
        assertEquals(FavoriteUpdateManager.FavoriteMode.Delete, removed!!.mode)
        // Both the total and the rows drop from 2 to 1.
        assertEquals(1, vm.totalCount)
        assertEquals(1, vm.items.count { it.viewType == 2 })
    }

    @Test
    fun usedListingFavouriteListedThenRemoved() {
        val vm = FavoritePreownedItemsViewModel(app)
        var updated = false
        // Any emission sets the flag; the emitted value is ignored.
        vm.listUpdatedEvent.observeForever { updated = true }
        vm.requestList(FavoriteListMode.ALL)
        MainLooper.idleUntil(what = "the used favourites") { updated }
        assertEquals(listOf(5002), vm.items.filterIsInstance<FavoritePreownedItemData>().map { it.data?.productId })
        assertEquals(1, vm.totalCount)

        var removed: FavoriteUpdateManager.FavoriteBroadcastData? = null
        vm.broadcastEvent.observeForever { removed = it }
        vm.requestDelete(1, 5002)
        MainLooper.idleUntil(what = "the removal") { removed != null }
        assertEquals(5002, removed!!.itemId)
        assertEquals(0, vm.totalCount)

        // The flag is reset so the wait below is met only by the reload's event, not the earlier
        // one.
        updated = false
        vm.requestList(FavoriteListMode.ALL)
        MainLooper.idleUntil(what = "the list again") { updated }
        // The reloaded list comes from the backend, so an empty list proves the deletion held
        // beyond local state.
        assertTrue(vm.items.none { it is FavoritePreownedItemData })
    }

    @Test
    fun recentlyViewedListedThenCleared() {
        val vm = FavoriteRecentItemsViewModel(app)
        vm.fetchList()
        // The shimmer going hidden marks the end of the fetch.
        MainLooper.idleUntil(what = "the recently viewed list") { !vm.mutableShimmerVisible.value }
        assertEquals(3, vm.totalCountFlow.value)
        assertEquals("케스트럴 코트 로우 세일", vm.items.value.first().itemName)

        var cleared = false
        vm.deleteCompleted.observeForever { cleared = true }
        vm.deleteAllProducts()
        // deleteCompleted is observed rather than items, because items may empty before the server
        // call finishes.
        MainLooper.idleUntil(what = "the list cleared") { cleared }
        assertTrue(vm.items.value.isEmpty())

        vm.onRefresh()
        // mutableRefreshing turning false marks the end of the refetch, and the count of 0 shows
        // the clear-all held on the server.
        MainLooper.idleUntil(what = "the refreshed list") { !vm.mutableRefreshing.value }
        assertEquals(0, vm.totalCountFlow.value)
    }
}
