/*
 * Tests partner sign-in from the sign-in screen. signInWithPartner clicks the partner button and
 * launches the login page that click started. It then posts the given JSON to the page's bridge
 * and hands the page's result back to the sign-in screen. The JSON decides the path. A code linked
 * to a member signs in and finishes; a new code joins and signs in. A 404 carrying an error url
 * opens the failure screen while sign-in stays open.
 */
package com.syralor.soldout.account

import android.app.Activity
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.setting.list.account.musinsafail.SyralorFailActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in with a partner account from the sign-in screen: the login page's result → the member check at the server. */
@RunWith(RobolectricTestRunner::class)
class PartnerSignInTest : StandInTest() {

    /** Taps the partner button on the sign-in screen; the login page posts [result] to its bridge and closes. */
    private fun signInWithPartner(result: String): SignInActivity {
        val screen = AccountScreens.open<SignInActivity>("msoldoutapp://login")
        screen.binding.ivSignInSyralor.performClick()
        AccountScreens.waitFor("the login page") { shadowOf(screen).peekNextStartedActivity() != null }
        val pageIntent = shadowOf(screen).nextStartedActivity
        val page = AccountScreens.launch<WebViewActivity>(pageIntent)
        (shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface).postMessage(result)
        AccountScreens.waitFor("the login page to close") { page.isFinishing }
        // Robolectric doesn't deliver activity results by itself, so the page's code and data are
        // handed back here for the sign-in screen to act on.
        shadowOf(screen).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return screen
    }

    @Test
    fun aLinkedPartnerAccountSignsInAndReturnsToTheCaller() {
        // syr-code-1001 is linked to tester, so the member check signs in directly.
        val screen = signInWithPartner("""{"code":200,"data":{"code":"syr-code-1001","is_ad_agree":false,"is_marketing_agree":true}}""")

        AccountScreens.waitFor("the sign-in") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("tester", UserInfoManager.loginId)
    }

    @Test
    fun aNewCertifiedPartnerAccountJoinsAndIsSignedIn() {
        // syr-code-2001 has no member. The sign-in screen itself goes on to join and shows the
        // join notice, with no certification page in this path.
        val screen = signInWithPartner("""{"code":200,"data":{"code":"syr-code-2001","is_ad_agree":false,"is_marketing_agree":false}}""")

        AccountScreens.waitFor("the join notice") { AccountScreens.texts(screen).contains("회원가입 완료") }
        AccountScreens.tap(screen, "확인")
        AccountScreens.waitFor("the screen to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("syralor_S2001", UserInfoManager.loginId)
        assertTrue(PreferenceUtils.getStringPreference(screen, "JWT").isNotEmpty())
        assertTrue(PreferenceUtils.getBooleanPreference(screen, "IS_LOGIN"))
    }

    @Test
    fun aWithdrawnPartnerAccountGetsTheNoticeScreen() {
        // error_data.msg carries a certification url. The screen passes it unchanged to
        // SyralorFailActivity as KEY_SYRALOR_FAIL_CERT_URL.
        val screen = signInWithPartner("""{"code":404,"error_data":{"msg":"https://partner.example/cert"}}""")

        AccountScreens.waitFor("the notice screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SyralorFailActivity::class.java.name, next.component?.className)
        assertEquals("https://partner.example/cert", next.getStringExtra("KEY_SYRALOR_FAIL_CERT_URL"))
        assertFalse(screen.isFinishing)
    }
}
