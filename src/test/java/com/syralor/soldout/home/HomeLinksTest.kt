package com.syralor.soldout.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.sitemap.SitemapViewModel
import com.syralor.soldout.ui.screen.sitemap.data.SitemapCategoryData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The links the home area's data carries, from the stand-in (the sitemap screen is still held):
 * the sitemap's sections with each entry's link.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLinksTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun sitemapSectionsCarryTheirEntriesLinks() {
        val vm = SitemapViewModel(app)
        var loaded = 0
        vm.listEvent.observeForever { loaded++ }
        vm.requestList()
        MainLooper.idleUntil(what = "the sitemap") { loaded > 0 }

        assertTrue(vm.items.filterIsInstance<SitemapCategoryData>().map { it.title }.containsAll(listOf("카테고리", "브랜드", "서비스")))
        val faq = vm.items.filterIsInstance<SitemapItemData>().single { it.data?.title == "자주 묻는 질문" }
        assertEquals("msoldoutapp://faq", faq.data?.deepLink)
    }
}
