/*
 * Drives the find-password screen from its deep link. submit fills the three text fields with an
 * id, a name and the given phone, then clicks the bottom button. Each test waits for the text the
 * server answers with. One phone number gets a dialog whose confirm button closes the screen and
 * starts SignInActivity with the id. The other gets a message on the screen.
 */
package com.syralor.soldout.account

import android.content.Intent
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.findpw.FindPWActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reset password, opened by the app's find-password link: id, name and phone, then the server's result; against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FindPwTest : StandInTest() {

    /** Opens the find-password link and sends tester's id and name with [phone]. */
    private fun submit(phone: String): FindPWActivity {
        val screen = AccountScreens.open<FindPWActivity>("msoldoutapp://find_pw")
        val b = screen.viewDataBinding
        b.firstEditTextBinding.editText.setText("tester")
        b.secondEditTextBinding.editText.setText("김테스트")
        b.thirdEditTextBinding.editText.setText(phone)
        AccountScreens.pass()
        // The click comes only after all three fields hold text. The screen is returned so callers
        // can wait on whatever the server's answer puts on it.
        b.bottomButtonBinding.actionButton.performClick()
        return screen
    }

    @Test
    fun idNameAndPhoneSendATemporaryPasswordAndLeadBackToSignIn() {
        val screen = submit("01000000001")

        AccountScreens.waitFor("the result dialog") { AccountScreens.texts(screen).contains("휴대폰으로 임시 비밀번호가 발송되었습니다.") }
        // The dialog's button is found by its text, read from the app's confirm string resource.
        AccountScreens.tap(screen, screen.getString(com.syralor.soldout.R.string.confirm))

        assertTrue(screen.isFinishing)
        val next: Intent = shadowOf(screen).nextStartedActivity
        // component is non-null for an explicit start. The !! fails the test with an exception if
        // the screen started something by action alone.
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        assertEquals("tester", next.getStringExtra("KEY_RESULT_ID"))
    }

    @Test
    fun detailsOfNoAccountShowTheServersMessageUnderThePhone() {
        val screen = submit("01099999999")

        AccountScreens.waitFor("the server's message") { AccountScreens.texts(screen).contains("입력하신 정보와 일치하는 회원이 없습니다.") }
    }
}
