/*
 * Tests the change-password notice that buyer02's sign-in leads to. noticeAfterSignIn signs in as
 * buyer02, waits for the notice to be started and launches it. The two tests then change the
 * password on it or close it with the later button. signInCode signs in directly through the
 * Retrofit API to show which password the server now accepts. Both paths end with RESULT_OK.
 */
package com.syralor.soldout.account

import android.app.Activity
import android.widget.EditText
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.login.unchangedpw.UnchangedPwActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An account whose password is due for a change: the sign-in screen hands it to the change-password notice (change now or later). */
@RunWith(RobolectricTestRunner::class)
class UnchangedPwTest : StandInTest() {

    private fun noticeAfterSignIn(): UnchangedPwActivity {
        val signIn = AccountScreens.open<SignInActivity>("msoldoutapp://login")
        signIn.binding.email.setText("buyer02")
        signIn.binding.password.setText("password1!")
        AccountScreens.pass()
        signIn.binding.btnId.performClick()
        // The sign-in screen starts the notice instead of finishing, so the wait is on a started
        // activity, not on isFinishing.
        MainLooper.idleUntil(20_000, what = "the unchanged-password screen") { shadowOf(signIn).peekNextStartedActivity() != null }
        CommonUtils.lastSyncTime = 0L
        // launch's type argument is inferred from this function's return type.
        return AccountScreens.launch(shadowOf(signIn).nextStartedActivity)
    }

    /**
     * Focus is put in the field before its text is set. Unlike JoinTest's type, focus is not moved
     * away afterwards.
     */
    private fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        AccountScreens.pass()
    }

    /**
     * blockingFirst waits for the first answer, so the code is ready when returned. 200 means the
     * server accepted the password.
     */
    private fun signInCode(password: String) =
        ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("buyer02", password)).blockingFirst().code

    @Test
    fun changeNowSavesTheNewPassword() {
        val screen = noticeAfterSignIn()
        val b = screen.viewDataBinding
        // The binding's names are not the fields' roles: top to bottom the screen asks for the current password
        // (newPasswordInput, loginPwInput), the new one (confirmPasswordInput) and its confirmation (currentPasswordInput).
        type(b.newPasswordInput.editText, "password1!")
        type(b.confirmPasswordInput.editText, "Mint7!Rope")
        type(b.currentPasswordInput.editText, "Mint7!Rope")
        AccountScreens.waitFor("the change button") { b.submitButton.isEnabled }
        // The wait above holds the click until the typed fields have turned the button on.
        b.submitButton.performClick()

        AccountScreens.waitFor("the change") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Signing in with the new password at the server shows the change was saved there.
        assertEquals(200, signInCode("Mint7!Rope"))
    }

    @Test
    fun laterClosesTheNoticeAndKeepsThePassword() {
        val screen = noticeAfterSignIn()
        screen.viewDataBinding.confirmButton.performClick()

        AccountScreens.waitFor("the notice to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The old password still works, showing the later button changed nothing at the server.
        assertEquals(200, signInCode("password1!"))
    }
}
