package com.syralor.soldout.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.endAnimations
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.home.popupbanner.HomePopupBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home popup banner screen. Its one starter in the code is its link (`popup_banner`), which carries no banner;
 * a caller that has the server's popup banners hands them over in KEY_HOME_POPUP_BANNER_DATA.
 */
@RunWith(RobolectricTestRunner::class)
class HomePopupBannerTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The screen, handed the popup banners the server's start-up data holds, with its banner shown. */
    private fun openWithServersBanner(): HomePopupBannerActivity {
        // `blockingFirst` waits for the start-up response, and `data!!` fails the test at once if
        // the response carries no data.
        val banners = ApiService.getRetrofit().create(InitApi::class.java).getAppInit().blockingFirst().data!!.popupBanner
        val screen = launch<HomePopupBannerActivity>(
            Intent(app, HomePopupBannerActivity::class.java).putExtra("KEY_HOME_POPUP_BANNER_DATA", banners)
        )
        // The banner counts as shown once the root layout turns visible.
        waitFor("the banner image") { screen.binding.rootLayout.visibility == View.VISIBLE }
        return screen
    }

    /**
     * Each poll calls `endAnimations` on the screen before checking `isFinishing`.
     */
    private fun closes(screen: Activity) = waitFor("the popup to close") { endAnimations(screen); screen.isFinishing }

    @Test
    fun itsLinkWithoutABannerClosesAtOnce() {
        // The link carries no banner, so the screen is expected to be finishing straight after
        // opening, with no wait.
        val screen = open<HomePopupBannerActivity>("msoldoutapp://popup_banner")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aBannerTapClosesWithItsLink() {
        val screen = openWithServersBanner()
        click(screen.binding.bannerImage)
        closes(screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("msoldoutapp://coupon", shadowOf(screen).resultIntent.getStringExtra("KEY_HOME_POPUP_BANNER_RETURN_DEEP_LINK"))
    }

    @Test
    fun notTodayKeepsTheNextStartsPopupBannerAwayWhileCloseDoesNot() {
        val first = openWithServersBanner()
        // The body text acts as the plain close; `titleText`, tapped below, is the 'not today'
        // choice, as the assertion messages tell.
        click(first.binding.bodyText)
        closes(first)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).resultCode)
        // The restart runs while the close's stored state is still in place, so the splash's
        // intent shows what that choice left behind.
        assertTrue("after a close the next start hands the popup banner on", startUntilMain().hasExtra(POPUP))

        val second = openWithServersBanner()
        click(second.binding.titleText)
        closes(second)
        // The second screen is opened again from the server's banners; only the tapped view
        // differs from the first run.
        assertFalse("after 'not today' the next start hands no popup banner on", startUntilMain().hasExtra(POPUP))
    }

    /** Starts the app from the launcher until the splash asks for the main screen, and gives that intent. */
    private fun startUntilMain(): Intent {
        // `nextStartedActivity` removes one recorded start on each call, so this empties the
        // record and the wait below sees only starts from this launch.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Phone().start()
        // `peekNextStartedActivity` leaves the intent recorded, so once the class name matches,
        // the same intent is taken and returned below.
        MainLooper.idleUntil(15_000, "the splash to open the main screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == "com.syralor.soldout.ui.screen.main.MainActivity"
        }
        return shadowOf(app).nextStartedActivity
    }

    private companion object {
        /**
         * The extra the splash puts on the main screen's intent when it hands a popup banner on.
         */
        const val POPUP = "KEY_POPUP_BANNER_RESPONSE"
    }
}
