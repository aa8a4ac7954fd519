package com.syralor.soldout.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.home.base.data.HomeMainBannerData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeReleaseData
import com.syralor.soldout.ui.screen.main.home.exhibit.HomeGnbExhibitViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The default home tab's modules from the stand-in, as the exhibit tab's view model builds them (the tab's
 * screen waits on classes other areas hold): each server module of the first page becomes its card, in the server's order.
 */
@RunWith(RobolectricTestRunner::class)
class HomeExhibitListTest : StandInTest() {

    @Test
    fun defaultTabModulesBecomeTheirCards() {
        val vm = HomeGnbExhibitViewModel(ApplicationProvider.getApplicationContext<Application>())
        val results = ArrayList<Pair<Int?, Boolean>>()
        vm.resultEvent.observeForever { results += it }
        vm.categoryIdLive.value = 1
        vm.requestList(true)
        MainLooper.idleUntil(what = "the tab's modules") { results.isNotEmpty() }

        val items = vm.itemsLive.value!!
        assertTrue(items.first() is HomeMainBannerData)
        val release = items.filterIsInstance<HomeReleaseData>().single()
        assertEquals("새로 발매된 상품", release.title)
        assertEquals("msoldoutapp://release", release.moreLink)
        assertTrue(release.data!!.isNotEmpty())
    }
}
