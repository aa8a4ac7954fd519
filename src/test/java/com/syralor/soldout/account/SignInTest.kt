/*
 * Tests id-and-password sign-in. signIn opens the login link, types into the email and password
 * fields, clicks the id button and returns the screen. Each test follows the screen to its
 * outcome, chosen by the account. tester signs in and finishes with RESULT_OK. A wrong password
 * keeps the screen open with the server's message. buyer02 starts the unchanged-password notice
 * with sign-in still open. temp01 finishes into the change-password screen in find_password mode.
 */
package com.syralor.soldout.account

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.login.unchangedpw.UnchangedPwActivity
import com.syralor.soldout.ui.screen.setting.list.account.chnagepw.AccountChangePwActivity
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in with login id and password, opened by the app's login link, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : StandInTest() {

    /**
     * A getter, read fresh on each use, so it always gives the running test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn(id: String, password: String): SignInActivity {
        val screen = AccountScreens.open<SignInActivity>("msoldoutapp://login")
        screen.binding.email.setText(id)
        screen.binding.password.setText(password)
        AccountScreens.pass()
        screen.binding.btnId.performClick()
        return screen
    }

    @Test
    fun rightPasswordSignsInAndReturnsToTheCaller() {
        val screen = signIn("tester", "password1!")

        MainLooper.idleUntil(20_000, what = "the sign-in") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // IS_LOGIN and loginId are both checked because the screen finishing alone doesn't show
        // the sign-in was stored.
        assertTrue(PreferenceUtils.getBooleanPreference(app, "IS_LOGIN"))
        assertEquals("tester", UserInfoManager.loginId)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val screen = signIn("tester", "wrong")

        AccountScreens.waitFor("the failure dialog") { AccountScreens.texts(screen).contains("아이디 또는 비밀번호가 일치하지 않습니다.") }
        assertFalse(screen.isFinishing)
        assertFalse(PreferenceUtils.getBooleanPreference(app, "IS_LOGIN"))
    }

    @Test
    fun oldPasswordLeadsToTheChangePasswordNotice() {
        val screen = signIn("buyer02", "password1!")

        MainLooper.idleUntil(20_000, what = "the unchanged-password screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(UnchangedPwActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The notice is started on top and the sign-in screen stays open beneath it, unlike the
        // temporary-password case, where it finishes.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun temporaryPasswordLeadsToTheChangePasswordScreen() {
        val screen = signIn("temp01", "temp1234!")

        MainLooper.idleUntil(20_000, what = "the change-password screen") { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AccountChangePwActivity::class.java.name, next.component?.className)
        // KEY_CHANGE_PW_ACTION carries find_password, marking the change as following a temporary
        // password.
        assertEquals("find_password", next.getStringExtra("KEY_CHANGE_PW_ACTION"))
    }
}
