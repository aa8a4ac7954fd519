/*
 * Tests SNS sign-in from the sign-in screen with Kakao, Apple and Toss. Each test sets the
 * provider's test account (UserApiClient.instance.testAccount or FirebaseAuth testSignIn), opens
 * the sign-in screen on a shared Phone and clicks that provider's button. The server then signs a
 * linked account in, or asks a new one to certify and join. certify plays the certification web
 * page and returns its result to whichever screen started it. assertSignedInAs checks the sign-in
 * screen finished signed in as the given id. The After method clears both test accounts and
 * finishes every screen the phone reached, so none carries into the next test.
 */
package com.syralor.soldout.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.AdditionalUserInfo
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.OAuthCredential
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.User
import com.syralor.soldout.R
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.join.sns.JoinBySnsActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in with Kakao, Apple or Toss from the sign-in screen (opened by the app's login link): the provider's
 * result goes to the member check at the server (`sns/check`); a linked account signs in, a new one joins.
 */
@RunWith(RobolectricTestRunner::class)
class SnsSignInTest : StandInTest() {

    /**
     * Lazy, so a Phone is made on first use. The After method touches it too, creating one if the
     * test never did.
     */
    private val phone by lazy { Phone() }

    /** Signs out at the providers and takes down the screens the app opened. */
    @After
    fun signOutAndClose() {
        // Both are set back to null, the state in which the providers have no signed-in account,
        // which the refused-sign-in test relies on.
        UserApiClient.instance.testAccount = null
        FirebaseAuth.getInstance().testSignIn = null
        phone.run { reached.forEach { if (!it.isFinishing) it.finish() }; follow() }
        AccountScreens.pass(100)
    }

    private fun signInScreen(): SignInActivity {
        CommonUtils.lastSyncTime = 0L
        return phone.start("msoldoutapp://login").waitFor(SignInActivity::class.java)
    }

    /**
     * The id token is also built into the access token, so each account's tokens differ. The tests
     * choose the server's answer by id token: 4002 is linked, 4001 is new, 4003 is withdrawing.
     */
    private fun kakaoAccount(idToken: String, email: String) =
        UserApiClient.TestAccount(OAuthToken("kakao-access-$idToken", idToken), User(Account(email)))

    /** The certification page that [request] opened ends on the server's return address, certifying [certNum]. */
    private fun certify(caller: Activity, request: Intent, certNum: String) {
        // request is the Intent the caller started. Launching it as WebViewActivity builds the
        // page Robolectric only recorded.
        val page = AccountScreens.launch<WebViewActivity>(request)
        page.webView.loadUrl(server.baseUrl + "api/user/user/return-from-certification")
        (shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface)
            .postMessage("""{"code":200,"result_code":"Y","cert_num":"$certNum"}""")
        AccountScreens.waitFor("the certification page to close") { page.isFinishing }
        // The caller may be the sign-in screen or the SNS join screen, so the result goes to the
        // given caller rather than a fixed one.
        shadowOf(caller).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    private fun assertSignedInAs(screen: SignInActivity, loginId: String) {
        // The sign-in screen finishes only after the server answers, so the checks below hold only
        // once this wait ends.
        AccountScreens.waitFor("the sign-in screen to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(loginId, UserInfoManager.loginId)
        assertTrue(PreferenceUtils.getBooleanPreference(screen, "IS_LOGIN"))
    }

    @Test
    fun aLinkedKakaoAccountSignsInAndReturnsToTheCaller() {
        // kakao-id-token-4002 is linked to seller01, so no certification or join step follows the
        // click.
        UserApiClient.instance.testAccount = kakaoAccount("kakao-id-token-4002", "seller01@kakao.example")
        val screen = signInScreen()

        screen.binding.ivSignInKakao.performClick()

        assertSignedInAs(screen, "seller01")
    }

    @Test
    fun aNewKakaoUserCertifiesAndJoins() {
        UserApiClient.instance.testAccount = kakaoAccount("kakao-id-token-4001", "tester@kakao.example")
        val screen = signInScreen()

        screen.binding.ivSignInKakao.performClick()
        AccountScreens.waitFor("the certification page") { shadowOf(screen).peekNextStartedActivity() != null }
        // CERT-1001 certifies a person with no account yet. The join completes on the sign-in
        // screen itself, which then shows the join notice.
        certify(screen, shadowOf(screen).nextStartedActivity, "CERT-1001")
        AccountScreens.waitFor("the join notice") { AccountScreens.texts(screen).contains("회원가입 완료") }
        AccountScreens.tap(screen, "확인")

        assertSignedInAs(screen, "kakao_K4001")
    }

    @Test
    fun aNewAppleUserAgreesCertifiesAndJoinsOnTheSnsJoinScreen() {
        // Apple sign-in goes through FirebaseAuth. The result has no user, only a profile e-mail
        // and an OAuth credential with provider apple.com carrying the id token.
        FirebaseAuth.getInstance().testSignIn = object : AuthResult {
            override val user: FirebaseUser? = null
            override val additionalUserInfo = object : AdditionalUserInfo {
                override val profile: Map<String, Any> = mapOf("email" to "new.apple@privaterelay.example")
            }
            override val credential: AuthCredential = object : OAuthCredential() {
                override val provider = "apple.com"
                override val idToken = "apple-id-token-5001"
            }
        }
        val screen = signInScreen()

        screen.binding.ivSignInApple.performClick()
        AccountScreens.waitFor("the SNS join screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val joinRequest = shadowOf(screen).nextStartedActivity
        // Unlike Kakao, a new Apple user is sent to JoinBySnsActivity, where agreements and
        // certification happen.
        val join = AccountScreens.launch<JoinBySnsActivity>(joinRequest)
        val agreements = join.binding.joinAgreement
        listOf(agreements.agreementSecond, agreements.agreementFifth, agreements.agreementFourth).forEach { it.container.performClick() }
        AccountScreens.waitFor("the certification button") { join.binding.bottomButton.actionButton.isEnabled }
        AccountScreens.pass()
        join.binding.bottomButton.actionButton.performClick()
        // certify gets the join screen as caller, since the join screen started the certification
        // page.
        certify(join, shadowOf(join).nextStartedActivity, "CERT-1002")
        AccountScreens.waitFor("the join notice") { AccountScreens.texts(join).contains("회원가입 완료") }
        AccountScreens.tap(join, "확인")
        AccountScreens.waitFor("the join screen to close") { join.isFinishing }
        // The join screen's result goes back to the sign-in screen, which only then finishes
        // signed in as apple_A5001.
        shadowOf(screen).receiveResult(joinRequest, shadowOf(join).resultCode, shadowOf(join).resultIntent)

        assertSignedInAs(screen, "apple_A5001")
    }

    @Test
    fun theSnsJoinScreenShowsItsTitleInTheTitleView() {
        // Launched directly with only the SNS type and id extras, with no sign-in flow before it.
        val join = AccountScreens.launch<JoinBySnsActivity>(Intent(ApplicationProvider.getApplicationContext(), JoinBySnsActivity::class.java)
            .putExtra("KEY_JOIN_SNS_TYPE", "APPLE").putExtra("KEY_JOIN_SNS_ID", "apple_A5001"))
        AccountScreens.pass()

        assertEquals(join.getString(R.string.sign_in_with_apple), join.binding.titleText.text.toString())
    }

    @Test
    fun aLinkedTossAccountSignsInThroughTheTossAppsRedirect() {
        // Registering a package named viva.republica.toss makes the Toss app appear installed, so
        // the button starts its servicetoss link.
        shadowOf(AccountScreens.app.packageManager).installPackage(PackageInfo().apply { packageName = "viva.republica.toss" })
        val screen = signInScreen()

        screen.binding.ivSignInToss.performClick()
        AccountScreens.waitFor("the Toss app") { shadowOf(screen).peekNextStartedActivity()?.data?.scheme == "servicetoss" }
        // The !! fails the test if the started intent has no data. The redirect_uri parameter read
        // below comes from this request.
        val request = shadowOf(screen).nextStartedActivity.data!!
        // The Toss app signs the member in and returns to the redirect address with its authorisation code.
        Phone().open(Intent(Intent.ACTION_VIEW, Uri.parse(request.getQueryParameter("redirect_uri") + "?code=toss-code-3001"))
            .addCategory(Intent.CATEGORY_BROWSABLE))

        // toss-code-3001 is linked to tester.
        assertSignedInAs(screen, "tester")
    }

    /**
     * Without an account signed in at the provider (the stand-ins' default) the screen shows its own failure message;
     * an account linked to a member who asked to withdraw is refused by the server, whose message the screen shows.
     */
    @Test
    fun aRefusedSnsSignInShowsItsMessageAndStays() {
        // No test account is set before the first click, so it meets a provider with no signed-in
        // account.
        val screen = signInScreen()

        screen.binding.ivSignInKakao.performClick()
        AccountScreens.waitFor("the failure message") { AccountScreens.texts(screen).contains(screen.getString(R.string.syralor_failed_server)) }

        // kakao-id-token-4003 belongs to a member who asked to withdraw. lastSyncTime goes back to
        // 0L before the second click, as signInScreen does before each start.
        UserApiClient.instance.testAccount = kakaoAccount("kakao-id-token-4003", "leaving01@kakao.example")
        CommonUtils.lastSyncTime = 0L
        screen.binding.ivSignInKakao.performClick()
        AccountScreens.waitFor("the server's message") { AccountScreens.texts(screen).contains("탈퇴 신청한 계정입니다.") }
        assertFalse(screen.isFinishing)
        assertFalse(PreferenceUtils.getBooleanPreference(screen, "IS_LOGIN"))
    }
}
