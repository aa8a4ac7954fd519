/*
 * Changes the password from the account info screen. The current password is typed and checked at
 * the server as it changes, with no submit, so a wrong one brings up the server's message and the
 * right one hides it. The submit button enables once the new and confirmed passwords are filled
 * in. A direct sign-in with the new password then proves it was saved at the server.
 */
package com.syralor.soldout.account

import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.list.account.chnagepw.AccountChangePwActivity
import com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Change password from account info: the current password is checked at the server, then the new one is saved. */
@RunWith(RobolectricTestRunner::class)
class ChangePwTest : StandInTest() {

    @Test
    fun wrongCurrentPasswordShowsTheServersMessageThenTheRightOneChangesIt() {
        signedIn()
        val info = AccountScreens.open<AccountInfoActivity>("msoldoutapp://account")
        waitFor("the member's details") { texts(info).contains("tester@shop.example") }
        AccountScreens.tap(info, app.getString(R.string.text_account_info_password))
        // The tap only records the intent, so the screen is launched from it here.
        val screen = AccountScreens.launch<AccountChangePwActivity>(shadowOf(info).nextStartedActivity)
        val b = screen.viewDataBinding

        b.currentPwInput.setText("wrong1234!")
        // The check runs while the text changes; the error text is shown with the server's
        // message.
        waitFor("the server's message") { b.errorText.isShown && b.errorText.text.toString() == "비밀번호가 일치하지 않습니다." }

        b.currentPwInput.setText("password1!")
        // The right password hides the error again.
        waitFor("the check") { !b.errorText.isShown }
        b.newPwInput.setText("Mint7!Rope")
        b.confirmPwInput.setText("Mint7!Rope")
        waitFor("the change button") { b.submitButton.isEnabled }
        b.submitButton.performClick()

        waitFor("the success dialog") { texts(screen).contains(app.getString(R.string.account_password_change_success)) }
        val signIn = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "Mint7!Rope")).blockingFirst()
        // The direct sign-in with the new password succeeds, so the change reached the server.
        assertEquals(200, signIn.code)
    }
}
