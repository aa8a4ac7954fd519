package com.syralor.soldout.browse

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.favorite.recentitems.FavoriteRecentItemsViewModel
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The favourites tab's recently viewed products through the tab's view model and the app's API client, against
 * the stand-in backend: the list, then clearing it. (The tab's host, the favourites screen, is not in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun recentlyViewedListedThenCleared() {
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
        val vm = FavoriteRecentItemsViewModel(app)
        vm.fetchList()
        MainLooper.idleUntil(what = "the recently viewed list") { !vm.mutableShimmerVisible.value }
        assertEquals(3, vm.totalCountFlow.value)
        assertEquals("케스트럴 코트 로우 세일", vm.items.value.first().itemName)
        assertEquals(2, vm.page)

        var cleared = false
        vm.deleteCompleted.observeForever { cleared = true }
        vm.deleteAllProducts()
        MainLooper.idleUntil(what = "the list cleared") { cleared }
        assertTrue(vm.items.value.isEmpty())
        assertEquals(1, vm.page)

        vm.onRefresh()
        MainLooper.idleUntil(what = "the refreshed list") { !vm.mutableRefreshing.value }
        assertEquals(0, vm.totalCountFlow.value)
    }
}
