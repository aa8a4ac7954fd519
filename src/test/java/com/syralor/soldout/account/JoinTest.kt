/*
 * Exercises the id-and-password sign-up screen against the test server. open waits until the view
 * model's agreement list has arrived. type puts focus in a field, fills it and moves focus on, so
 * the screen can react to the field losing focus. joinCertifiedAs fills the form, ticks three
 * agreements, clicks join and plays the certification web page by posting a result to its
 * JavaScript bridge. The certification number decides the outcome: one gives a finished join,
 * another the registered-account notice. A taken id is checked on its own, without certification.
 */
package com.syralor.soldout.account

import android.app.Activity
import android.widget.EditText
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.join.JoinActivity
import com.syralor.soldout.ui.screen.login.registeredaccount.RegisteredAccountActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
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

/** Sign-up with id and password (`msoldoutapp://join`): checked id and e-mail, agreements, phone certification, join. */
@RunWith(RobolectricTestRunner::class)
class JoinTest : StandInTest() {

    /**
     * Focus leaves field for next only after the text is set. The id-in-use test depends on this:
     * its id check message appears only after typing into nameInput and moving on.
     */
    private fun JoinActivity.type(field: EditText, text: String, next: EditText) {
        field.requestFocus()
        field.setText(text)
        next.requestFocus()
        AccountScreens.pass()
    }

    /**
     * Returns only once agreementResult is non-null, so the agreement rows clicked later are
     * already on screen.
     */
    private fun open(): JoinActivity = AccountScreens.open<JoinActivity>("msoldoutapp://join").also { join ->
        AccountScreens.waitFor("the agreements") { join.viewModel.agreementResult.value != null }
    }

    /** Fills the form as [loginId], agrees, and passes the certification page as the person of [certNum]. */
    private fun joinCertifiedAs(loginId: String, certNum: String): JoinActivity {
        val join = open()
        val b = join.binding
        // The login id goes into nameInput and the e-mail into userIdInput; the e-mail built from
        // loginId shows the binding names don't match what the fields hold. The last call moves
        // focus back to nameInput so the e-mail field loses focus too.
        join.type(b.nameInput.editText, loginId, b.passwordInput.editText)
        join.type(b.passwordInput.editText, "secret12!", b.passwordConfirmInput.editText)
        join.type(b.passwordConfirmInput.editText, "secret12!", b.userIdInput.editText)
        join.type(b.userIdInput.editText, "$loginId@example.com", b.nameInput.editText)
        listOf(b.joinAgreement.agreementSecond, b.joinAgreement.agreementFifth, b.joinAgreement.agreementFourth)
            .forEach { it.container.performClick() }
        // The wait shows these three agreement clicks, with the four filled fields, are enough to
        // enable the join button.
        AccountScreens.waitFor("the join button") { b.bottomButton.actionButton.isEnabled }

        AccountScreens.pass()
        b.bottomButton.actionButton.performClick()
        // The join click starts the certification page. Robolectric only records started
        // activities, so the test launches that same Intent as WebViewActivity itself.
        val certIntent = shadowOf(join).nextStartedActivity
        val page = AccountScreens.launch<WebViewActivity>(certIntent)
        // The certification page ends on the server's return address and posts its result to the app's bridge.
        page.webView.loadUrl(server.baseUrl + "api/user/user/return-from-certification")
        (shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface)
            .postMessage("""{"code":200,"result_code":"Y","cert_num":"$certNum"}""")
        AccountScreens.waitFor("the certification page to close") { page.isFinishing }
        // Hands the page's result code and data back to the join screen as if it had been started
        // for a result. The join goes on from there.
        shadowOf(join).receiveResult(certIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return join
    }

    @Test
    fun aCertifiedPersonJoinsAndIsSignedIn() {
        // CERT-1001 is a certification number for which the server completes the join, unlike
        // CERT-2001 in the registered-account test.
        val join = joinCertifiedAs("newbie01", "CERT-1001")
        AccountScreens.waitFor("the join notice") { AccountScreens.texts(join).contains("회원가입 완료") }
        AccountScreens.tap(join, "확인")
        AccountScreens.waitFor("the screen to close") { join.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(join).resultCode)
        assertEquals("newbie01", UserInfoManager.loginId)
        // Signs in directly through the Retrofit API with the chosen password. This shows the
        // account exists at the server with that password, not only in the app's memory.
        val signIn = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("newbie01", "secret12!")).blockingFirst()
        assertEquals(200, signIn.code)
    }

    @Test
    fun anIdInUseShowsTheServersMessageAndKeepsJoinOff() {
        val join = open()
        val b = join.binding
        // tester is an id the server already holds. Typing it into nameInput and moving focus is
        // what brings the id check message.
        join.type(b.nameInput.editText, "tester", b.passwordInput.editText)

        AccountScreens.waitFor("the id check") { !join.viewModel.idCheckMessage.value.isNullOrEmpty() }
        AccountScreens.pass()
        // The assertion message is the screen's whole text list, so a failure shows what was on
        // screen.
        assertTrue(AccountScreens.texts(join).toString(), AccountScreens.texts(join).any { "이미" in it })
        assertTrue(!b.bottomButton.actionButton.isEnabled)
    }

    /** A person who already has an account (the certified phone is a member's): the server answers 428. */
    @Test
    fun aPersonWithAnAccountGetsTheRegisteredAccountNoticeAndGoesToSignIn() {
        // Same flow as a new join, but CERT-2001 certifies the person who already owns tester. The
        // join screen starts RegisteredAccountActivity instead of finishing.
        val join = joinCertifiedAs("newbie02", "CERT-2001")

        AccountScreens.waitFor("the notice screen") { shadowOf(join).peekNextStartedActivity() != null }
        val notice = AccountScreens.launch<RegisteredAccountActivity>(shadowOf(join).nextStartedActivity)
        AccountScreens.waitFor("the account") { AccountScreens.texts(notice).contains("tester") }
        assertTrue(AccountScreens.texts(notice).contains("이미 가입된 계정이 있습니다."))
        // IS_LOGIN stays false: finding an existing account signs nobody in.
        assertFalse(PreferenceUtils.getBooleanPreference(notice, "IS_LOGIN"))

        AccountScreens.pass()
        notice.binding.bottomButtonBinding.actionButton.performClick()
        val signIn = shadowOf(notice).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, signIn.component?.className)
        // The notice passes the existing login id on to the sign-in screen under
        // KEY_SIGN_IN_SOLDOUT_ID.
        assertEquals("tester", signIn.getStringExtra("KEY_SIGN_IN_SOLDOUT_ID"))
        assertTrue(notice.isFinishing)
    }
}
