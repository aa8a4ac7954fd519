/*
 * Drives the site-menu deep link through the app's link handler into HomeSiteMenuActivity, checks
 * the Compose-drawn sections, then taps an entry and checks which activity the tap starts. The
 * intent the handler starts is taken from the application's shadow and opened on a Phone. The test
 * then waits on the main looper, measuring every Compose root on each check, until an entry text
 * is visible. The companion's tap searches the Compose semantics trees found in the view
 * hierarchy, so the content must already be composed and laid out when it runs.
 */
package com.syralor.soldout.home

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.utils.DeepLinkManager
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.home.sitemenu.HomeSiteMenuActivity
import com.syralor.soldout.ui.screen.preowned.search.PreownedSearchActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The site menu as its link opens it: the menu's sections come from the stand-in (top categories, brands,
 * service links), and a tap on an entry opens that entry's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SiteMenuTest : StandInTest() {

    /**
     * A getter, so each read asks ApplicationProvider for the current test's application context
     * instead of keeping one.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun siteMenuShowsTheSectionsAndAnEntryOpensItsLink() {
        // the app's route for the link
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://site_menu")
        // handleDeepLink starts an activity rather than returning it; Robolectric records the
        // intent, and nextStartedActivity takes it off the queue so Phone can launch it.
        val phone = Phone().open(shadowOf(app).nextStartedActivity)
        val menu = phone.waitFor(HomeSiteMenuActivity::class.java)
        MainLooper.idleUntil(what = "the menu's entries") {
            // Robolectric does not draw, where Compose measures changed content: measured here as Compose's test rule does
            composeRoots(menu.window.decorView).forEach { it.measureAndLayoutForTest() }
            // The last entry's text is the readiness check, so the section assertions below run
            // only after the whole menu has content.
            Phone.visibleTexts(menu).contains("중고 검색")
        }

        val texts = Phone.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf("카테고리", "신발", "브랜드", "노스웨이", "서비스", "공지사항")))

        tap(menu, "중고 검색")
        // nextStartedActivity is read a second time: the first read consumed the menu's own
        // intent, so this one is the intent the tap started, or null if the tap started none.
        assertEquals(PreownedSearchActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    companion object {
        /** Taps the clickable Compose node that shows [text] on [activity]. */
        fun tap(activity: Activity, text: String) {
            // Searches each Compose root in view-tree order and takes the first node whose text
            // matches exactly. The unmerged tree is used so that the text node itself is found,
            // not a parent that merged its text.
            val node = composeRoots(activity.window.decorView)
                .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
                ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}")
            var n: SemanticsNode? = node
            // Climbs from the text node to the nearest ancestor with an OnClick action, because
            // the clickable modifier may sit on a container above the text; a label inside a
            // clickable Row resolves to the Row.
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            val click = n?.config?.getOrNull(SemanticsActions.OnClick)?.action
                ?: throw AssertionError("\"$text\" is not clickable")
            // Invokes the semantics click action directly instead of dispatching a touch. The wait
            // below has a condition that is already true, so it ends at its first check.
            click()
            MainLooper.idleUntil(what = "the tap") { true }
        }

        private fun composeRoots(view: View): List<RootForTest> {
            val out = ArrayList<RootForTest>()
            if (view is RootForTest) out += view
            // Depth-first, parent before children; a RootForTest that is also a ViewGroup is
            // searched further, so nested Compose roots are collected too.
            if (view is ViewGroup) for (i in 0 until view.childCount) out += composeRoots(view.getChildAt(i))
            return out
        }

        private fun find(node: SemanticsNode, text: String): SemanticsNode? {
            // A node matches when any entry of its Text list equals the text exactly; otherwise
            // its children are searched depth-first and the first match wins.
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
            return node.children.firstNotNullOfOrNull { find(it, text) }
        }
    }
}
