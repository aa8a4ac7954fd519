package com.syralor.soldout.shell

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandIn
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.modal.join.MainJoinBannerPopup
import com.syralor.soldout.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.int
import standin.server.str

/**
 * Cold start: the launcher opens the splash, which asks the stand-in server for the app's start-up data,
 * saves this device with it, and then opens the main screen (with the guest join banner on a first run), or
 * hands a link it was opened with on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ColdStartTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private lateinit var phone: Phone

    /** Starts the app as [Phone] does and runs it until the splash asks for the main screen (the intent it sends). */
    private fun startUntilMain(link: String? = null): Intent {
        phone = Phone().start(link)
        MainLooper.idleUntil(15_000, "the splash to open the main screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        return shadowOf(app).peekNextStartedActivity()
    }

    @Test
    fun launcherStartSavesTheDeviceAndOpensMainWithTheJoinBanner() {
        val main = startUntilMain()
        val screen = phone.waitFor(MainActivity::class.java)

        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue("a first-run guest gets the join banner", main.hasExtra("KEY_JOIN_BANNER_RESPONSE"))
        val device = server.state.table("devices").single()
        assertEquals("android", device.str("device_kind"))
        assertEquals(null, CommonUtils.pendingDeepLink)
        // the main screen: its tab bar, home selected, the join banner over it
        val tabs = screen.binding.run { listOf(navItemFirst, navItemSecond, navItemThird, navItemFourth, navItemFifth) }
        assertEquals(setOf("홈", "거래", "중고", "관심", "MY"), tabs.filter { it.root.isShown }.map { it.label.text.toString() }.toSet())
        assertTrue(screen.binding.navItemSecond.root.isSelected)
        assertTrue(screen.supportFragmentManager.fragments.any { it is MainJoinBannerPopup })
    }

    @Test
    fun linkStartOpensMainOnTheTabTheLinkNamesWithoutTheJoinBanner() {
        val link = "msoldoutapp://main/tab=mypage"
        val main = startUntilMain(link)
        assertEquals(link, CommonUtils.pendingDeepLink)
        assertFalse(main.hasExtra("KEY_JOIN_BANNER_RESPONSE"))
        assertNotNull(server.state.table("devices").singleOrNull())

        // the main screen hands the link to DeepLinkManager, which brings it back on the my page tab
        val screen = phone.waitFor(MainActivity::class.java)
        MainLooper.idleUntil(what = "the my page tab") { phone.follow(); screen.binding.navItemThird.root.isSelected }
        assertTrue("the link came back to the same main screen", phone.top === screen)
        assertTrue(screen.supportFragmentManager.fragments.none { it is MainJoinBannerPopup })
    }

    @Test
    fun signedInStartFollowsTheRedirectLinkTheServerHolds() {
        ResultCodeManager.saveLoginInfo(app, ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst())
        server.state.table("customers").first { it.int("id") == 1 }.addProperty("redirect_deeplink", "msoldoutapp://main/tab=favorite")

        val main = startUntilMain()

        assertEquals("msoldoutapp://main/tab=favorite", CommonUtils.pendingDeepLink)
        assertFalse("a member gets no join banner", main.hasExtra("KEY_JOIN_BANNER_RESPONSE"))
    }

    @Test
    fun serverDownShowsTheNetworkNoticeWhoseRetryClosesTheSplash() {
        StandIn.stop()
        val phone = Phone().start()
        MainLooper.idleUntil(15_000, "the network notice") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.network_unavailable), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainLooper.idleUntil(what = "the splash to close") { phone.reached.single().isFinishing }
    }

}
