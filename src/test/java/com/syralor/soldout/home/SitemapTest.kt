/*
 * Opens SitemapActivity from its deep link through the shared settings test helpers and checks the
 * sections the server returned, the activity an entry's tap starts, and the loading placeholder.
 * Both tests first wait for the same entry text, because the sections arrive asynchronously after
 * the screen opens.
 */
package com.syralor.soldout.home

import android.view.View
import com.syralor.soldout.settings.SettingsTestSupport.clickText
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.faq.FAQActivity
import com.syralor.soldout.ui.screen.sitemap.SitemapActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sitemap from its link: the server's sections and entries, and an entry's tap opening its link. */
@RunWith(RobolectricTestRunner::class)
class SitemapTest : StandInTest() {

    @Test
    fun sitemapListsTheServersSectionsAndAnEntryOpensItsLink() {
        val sitemap = open<SitemapActivity>("msoldoutapp://sitemap")
        waitFor("the sitemap's entries", shows = { viewTexts(sitemap) }) { "자주 묻는 질문" in viewTexts(sitemap) }
        assertTrue(viewTexts(sitemap).containsAll(listOf("카테고리", "서비스")))

        // The tap is expected to lead to FAQActivity, which started checks by class.
        clickText(sitemap, "자주 묻는 질문")
        started(FAQActivity::class.java)
    }

    @Test
    fun theLoadingPlaceholderGoesOnceTheSitemapIsLoaded() {
        val sitemap = open<SitemapActivity>("msoldoutapp://sitemap")
        waitFor("the sitemap's entries", shows = { viewTexts(sitemap) }) { "자주 묻는 질문" in viewTexts(sitemap) }
        // The entries having arrived does not yet mean the placeholder is gone, so its change to
        // GONE is waited for as a separate step.
        waitFor("the placeholder to go") { sitemap.binding.sflSitemap.visibility == View.GONE }
    }
}
