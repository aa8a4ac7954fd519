/*
 * Drives the account screens under Robolectric against the test server. Each test first signs in
 * through AccountScreens.signedIn, opens a screen from its link, and runs the main looper until
 * text from the server shows. A tapped row only records the intent it starts. The test takes that
 * intent from the activity's shadow, launches it itself, and where a result matters, passes the
 * finished screen's result back with receiveResult. The tests also cover the password recheck and
 * a session that the server ended while the app still holds its token.
 */
package com.syralor.soldout.account

import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.pass
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.type
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.domain.body.account.AccountLogoutBody
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.list.account.email.EmailChangeActivity
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.passwordverification.AccountPasswordVerificationActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoActivity
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.AccountLoginInfoActivity
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account info screen (its link) and the login info screen it leads to, where the member logs out. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoTest : StandInTest() {

    @Test
    fun accountInfoShowsTheMemberAndLoginInfoLogsOut() {
        // Must come before open, since the screen asks the server for the member when it starts.
        signedIn()
        val info = open<AccountInfoActivity>("msoldoutapp://account")
        // The details arrive asynchronously, so the looper runs until the email shows.
        waitFor("the member's details") { texts(info).contains("tester@shop.example") }
        assertTrue(texts(info).containsAll(listOf("tester", "01000000001", "김테스트")))

        tap(info, app.getString(R.string.text_account_info_login_info))
        // The tap only records the intent; launch builds and resumes the next screen from it.
        val loginInfo = AccountScreens.launch<AccountLoginInfoActivity>(shadowOf(info).nextStartedActivity)
        waitFor("the login info") { texts(loginInfo).contains(app.getString(R.string.txt_logout)) }
        tap(loginInfo, app.getString(R.string.txt_logout))
        // the confirmation dialog's own logout button
        tap(loginInfo, app.getString(R.string.txt_logout))
        waitFor("the logout") { loginInfo.isFinishing }
        // Logging out clears the stored login flag.
        assertFalse(PreferenceUtils.getBooleanPreference(app, "IS_LOGIN"))
        assertEquals("com.syralor.soldout.ui.screen.main.MainActivity", shadowOf(loginInfo).nextStartedActivity.component?.className)
    }

    private fun accountInfo(): AccountInfoActivity {
        val info = open<AccountInfoActivity>("msoldoutapp://account")
        waitFor("the member's details") { texts(info).contains("tester@shop.example") }
        return info
    }

    /** Taps the row titled [title] and returns the screen it starts. */
    private fun rowScreen(info: AccountInfoActivity, title: Int): android.content.Intent {
        tap(info, app.getString(title))
        // peek leaves the intent in place, and the next line removes and returns it.
        waitFor("its screen") { shadowOf(info).peekNextStartedActivity() != null }
        return shadowOf(info).nextStartedActivity
    }

    @Test
    fun theEmailRowChangesTheEmailAfterTheServersCheck() {
        signedIn()
        val info = accountInfo()
        val request = rowScreen(info, R.string.text_account_info_email)
        val screen = AccountScreens.launch<EmailChangeActivity>(request)
        val field = screen.viewDataBinding.emailInputLayout
        val change = screen.viewDataBinding.bottomButtonLayout.actionButton

        field.editText.setText("seller01@shop.example")
        pass()
        field.clearButtonContainer.performClick()
        // An address that is already taken: the field's trailing control sends the check, and the
        // server's message shows as helper text.
        waitFor("the server's message") { field.helperView.text.toString() == "이미 사용 중인 이메일입니다." }
        // The button stays disabled while the check has refused the address.
        assertFalse(change.isEnabled)

        field.editText.setText("new.tester@shop.example")
        pass()
        field.clearButtonContainer.performClick()
        waitFor("the check to pass") { change.isEnabled }
        pass()
        change.performClick()
        waitFor("the change") { screen.isFinishing }
        // Robolectric does not deliver results between activities, so the finished screen's result
        // is handed to the info screen by hand.
        shadowOf(info).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor("the new e-mail") { texts(info).contains("new.tester@shop.example") }
    }

    @Test
    fun theMobileNumberRowCertifiesOnTheServersPage() {
        signedIn()
        val info = accountInfo()
        val request = rowScreen(info, R.string.text_account_info_mobile_number)
        // The row opens the server's certification page in the web view.
        assertEquals("${server.baseUrl}web/certification", request.getStringExtra("KEY_URL"))
        val page = AccountScreens.launch<WebViewActivity>(request)
        page.webView.loadUrl(server.baseUrl + "api/user/user/return-from-certification-with-save")
        (shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface)
            .postMessage("""{"code":200,"result_code":"Y","cert_num":"CERT-2001"}""")
        waitFor("the page to close") { page.isFinishing }

        // The info screen shows the changed notice only after receiving the web view's result.
        shadowOf(info).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor("the changed notice") { texts(info).contains(app.getString(R.string.msg_mobile_number_changed)) }
    }

    @Test
    fun thePasswordRecheckOpensLoginInfo() {
        signedIn()
        val check = open<AccountPasswordVerificationActivity>("msoldoutapp://account_password")
        type(check, "password1!")
        tap(check, app.getString(R.string.common_confirm))

        // A correct password finishes the recheck screen and starts the login info screen.
        waitFor("the login info") { check.isFinishing }
        assertEquals(AccountLoginInfoActivity::class.java.name, shadowOf(check).nextStartedActivity.component?.className)
    }

    @Test
    fun aWrongPasswordAtTheRecheckShowsTheServersMessage() {
        signedIn()
        val check = open<AccountPasswordVerificationActivity>("msoldoutapp://account_password")
        type(check, "wrong-password1!")
        tap(check, app.getString(R.string.common_confirm))

        waitFor("the server's message") { texts(check).contains("비밀번호가 일치하지 않습니다.") }
        // A wrong password shows the server's message and keeps the screen open.
        assertFalse(check.isFinishing)
    }

    @Test
    fun aSessionTheServerEndedLogsOutThroughItsNotice() {
        signedIn()
        // the server ends the session (as when the member signs out on another device); the app still holds its token
        ApiService.getRetrofit().create(AccountApi::class.java).logout(AccountLogoutBody(null)).blockingFirst()
        val info = open<AccountInfoActivity>("msoldoutapp://account")

        // The screen's first call after start meets the ended session and shows the server's
        // notice.
        waitFor("the server's notice") { texts(info).contains("로그인 정보가 만료되었습니다. 다시 로그인해 주세요.") }
        tap(info, app.getString(R.string.ok))
        waitFor("the main screen") { shadowOf(info).peekNextStartedActivity() != null }
        assertEquals("com.syralor.soldout.ui.screen.main.MainActivity", shadowOf(info).nextStartedActivity.component?.className)
        // Confirming the notice leads to the main screen with the login flag cleared.
        assertFalse(PreferenceUtils.getBooleanPreference(app, "IS_LOGIN"))
    }
}
