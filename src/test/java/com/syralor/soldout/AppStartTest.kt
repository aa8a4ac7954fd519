/*
 * Checks the app's start under Robolectric. The application object is the app's own class, it sets
 * the common context, and it starts Koin, whose API binding reaches the test server in a real
 * round trip. The second test passes each link form to DeepLinkManager and checks the activity
 * class and extras of the intent it starts, as well as links that start nothing.
 */
package com.syralor.soldout

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.utils.CommonContext
import com.syralor.soldout.utils.DeepLinkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start as the manifest wires it: the Application sets up Koin, and an API client taken from
 * Koin talks to the stand-in backend over loopback; the app's links open the screens the route table names.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StandInTest() {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun applicationStartsKoinWhoseApiReachesTheStandIn() {
        assertTrue(app is SoldoutApplication)
        assertSame(app, CommonContext.appContext)
        val koin = GlobalContext.get()
        // Koin hands out the ApiService singleton itself, so calls made through Koin and direct
        // calls share one Retrofit.
        assertSame(ApiService, koin.get<ApiService>())

        // blockingFirst waits for the first emitted response, so the assertions below follow an
        // actual exchange with the server.
        val init = koin.get<InitApi>().getAppInit().blockingFirst()

        assertEquals(server.baseUrl, ApiService.getRetrofit().baseUrl().toString())
        assertEquals(200, init.code)
        assertNotNull(init.data)
        // No session is stored in this test, so the init response carries no customer.
        assertNull(init.data!!.customer)
    }

    @Test
    fun linksOpenTheirScreens() {
        val page = "https://pages.example/notice?id=3"
        // The page URL is encoded so that its own query does not mix with the link's parameters.
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://webview/type=1&style=2&header=0&url=" + java.net.URLEncoder.encode(page, "UTF-8"))
        shadowOf(app).nextStartedActivity.let {
            assertEquals("com.syralor.soldout.ui.screen.webview.WebViewActivity", it.component?.className)
            assertEquals(page, it.getStringExtra("KEY_URL"))
            assertEquals(2, it.getIntExtra("KEY_OPEN_STYLE", 0))
            assertEquals(2, it.getIntExtra("KEY_NATIVE_HEADER_SUPPORTED", 0))
            // The link is handled with the application context, and an activity started from
            // outside an activity needs FLAG_ACTIVITY_NEW_TASK.
            assertTrue(it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }

        DeepLinkManager.handleDeepLink(app, "mshopapp://tab=2/home")
        shadowOf(app).nextStartedActivity.let {
            assertEquals("com.syralor.soldout.ui.screen.main.MainActivity", it.component?.className)
            assertEquals("KEY_BOTTOM_TAG_HOME", it.getStringExtra("KEY_MAIN_BOTTOM_POSITION_TAG"))
            assertEquals(2, it.getIntExtra("KEY_HOME_INITIAL_SELECTED_TAB_TYPE", -1))
        }

        DeepLinkManager.handleDeepLink(app, "msoldoutapp://main/tab=favorite&favorite_tab=recently_viewed")
        shadowOf(app).nextStartedActivity.let {
            assertEquals("KEY_BOTTOM_TAG_FAVORITE", it.getStringExtra("KEY_MAIN_BOTTOM_POSITION_TAG"))
            assertEquals("recently_viewed", it.getStringExtra("KEY_FAVORITE_TAB_TYPE"))
        }

        // A bare https link is also routed, with itself as the page URL.
        DeepLinkManager.handleDeepLink(app, page)
        assertEquals(page, shadowOf(app).nextStartedActivity.getStringExtra("KEY_URL"))

        // no route, no url, nothing: nothing opens
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://no_such_route/id=1")
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://webview/type=1")
        DeepLinkManager.handleDeepLink(app, "")
        // nextStartedActivity removes each intent as it is read, so null here means none of the
        // three calls started anything.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
