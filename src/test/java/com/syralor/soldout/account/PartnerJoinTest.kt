/*
 * Tests joining with a partner account. Here the deep link carries the partner login page's result
 * as URL-encoded JSON after response=. joinAs builds that JSON with a partner code and a
 * certification URL on the test server, then starts the link on a Phone and ticks all agreements.
 * It checks the certification page gets that URL and posts a certification result through the
 * page's bridge. The partner code decides the outcome: one joins and signs in, another is already
 * a member. A link with no result, and the find-account button on the sign-in screen, are tested
 * separately.
 */
package com.syralor.soldout.account

import android.app.Activity
import android.content.Intent
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.join.syralor.JoinSyralorActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * Sign-up with a partner account (`msoldoutapp://join_sso/response=<the partner login page's result>`):
 * agreements → the certification page → the join at the server → signed in; and finding a partner account
 * from the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerJoinTest : StandInTest() {

    /** Opens the join screen from its link for the partner login's [partnerCode], agrees to all, and passes the certification page. */
    private fun joinAs(partnerCode: String): JoinSyralorActivity {
        // The data block gives the partner code, two consent flags, the certification url and a
        // message the screen shows as text. The url points at the test server so the started page
        // can be asserted on.
        val result = """{"code":200,"data":{"code":"$partnerCode","is_ad_agree":false,"is_marketing_agree":true,""" +
            """"url":"${server.baseUrl}web/certification","message":"파트너 계정으로 가입"}}"""
        CommonUtils.lastSyncTime = 0L
        // URLEncoder keeps the JSON's braces, quotes and colons from breaking the link's syntax.
        val join = Phone().start("msoldoutapp://join_sso/response=" + URLEncoder.encode(result, "UTF-8"))
            .waitFor(JoinSyralorActivity::class.java)
        AccountScreens.waitFor("the agreements") { join.viewModel.agreementResult.value != null }
        assertTrue(AccountScreens.texts(join).contains("파트너 계정으로 가입"))
        // Join starts disabled and is enabled only after checkBoxAll is clicked; the wait below
        // relies on that.
        assertFalse(join.binding.joinButton.isEnabled)

        join.binding.joinAgreementLayout.checkBoxAll.performClick()
        AccountScreens.waitFor("join to be enabled") { join.binding.joinButton.isEnabled }
        join.binding.joinButton.performClick()
        AccountScreens.waitFor("the certification page") { shadowOf(join).peekNextStartedActivity() != null }
        val certIntent: Intent = shadowOf(join).nextStartedActivity
        // The certification page opens at the url from the link's JSON, passed on under KEY_URL.
        assertEquals("${server.baseUrl}web/certification", certIntent.getStringExtra("KEY_URL"))
        val page = AccountScreens.launch<WebViewActivity>(certIntent)
        page.webView.loadUrl(server.baseUrl + "api/user/user/return-from-certification")
        (shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface)
            .postMessage("""{"code":200,"result_code":"Y","cert_num":"CERT-1002"}""")
        AccountScreens.waitFor("the certification page to close") { page.isFinishing }
        shadowOf(join).receiveResult(certIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return join
    }

    @Test
    fun aNewPartnerAccountJoinsAndIsSignedIn() {
        // syr-code-2001 is a partner code with no member yet. The server makes it the new login id
        // syralor_S2001, checked below.
        val join = joinAs("syr-code-2001")

        AccountScreens.waitFor("the join notice") { AccountScreens.texts(join).contains("회원가입 완료") }
        AccountScreens.tap(join, join.getString(com.syralor.soldout.R.string.dialog_btn_confirm))
        AccountScreens.waitFor("the screen to close") { join.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(join).resultCode)
        assertEquals("syralor_S2001", UserInfoManager.loginId)
        // A non-empty JWT together with IS_LOGIN true shows the join ended signed in, not only
        // registered.
        assertTrue(PreferenceUtils.getStringPreference(join, "JWT").isNotEmpty())
        assertTrue(PreferenceUtils.getBooleanPreference(join, "IS_LOGIN"))
    }

    @Test
    fun aPartnerAccountAlreadyJoinedShowsTheServersMessage() {
        // syr-code-1001 already belongs to a member. The join stops at the server's message and
        // the screen stays open, signed out.
        val join = joinAs("syr-code-1001")

        AccountScreens.waitFor("the server's message") { AccountScreens.texts(join).contains("이미 가입된 계정입니다.") }
        assertFalse(join.isFinishing)
        assertFalse(PreferenceUtils.getBooleanPreference(join, "IS_LOGIN"))
    }

    @Test
    fun aLinkWithoutTheLoginResultClosesTheScreen() {
        // With nothing after join_sso the screen has no login result to work from and finishes
        // itself.
        val phone = Phone().start("msoldoutapp://join_sso").settle()

        // single() also checks that exactly one join screen was reached.
        assertTrue(phone.reached.filterIsInstance<JoinSyralorActivity>().single().isFinishing)
    }

    @Test
    fun findingAPartnerAccountOpensTheServersPageInTheBrowser() {
        val signIn = Phone().start("msoldoutapp://login").waitFor(SignInActivity::class.java)
        CommonUtils.lastSyncTime = 0L
        signIn.binding.btnFindAccount.performClick()

        AccountScreens.waitFor("the browser") { shadowOf(signIn).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The find-account button opens the server's page with ACTION_VIEW, so an outside browser
        // handles it rather than the app's WebViewActivity.
        assertEquals("${server.baseUrl}web/syralor/find", shadowOf(signIn).nextStartedActivity.dataString)
    }
}
