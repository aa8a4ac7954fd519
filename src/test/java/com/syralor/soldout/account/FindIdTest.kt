/*
 * Walks the find-id screen, opened from its link, against the test server. The name and phone are
 * entered, a code is requested, the code field appears once it is sent, and submitting the code
 * finishes the screen and starts the completed screen, which shows the account's id. A second test
 * checks that a one-character name shows the screen's name prompt right away.
 */
package com.syralor.soldout.account

import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.login.findid.FindIDActivity
import com.syralor.soldout.ui.screen.login.findid.completed.FindIDCompletedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Find id, opened by the app's find-id link: name and phone, the texted code, then the found id; against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FindIdTest : StandInTest() {

    @Test
    fun namePhoneAndTextedCodeShowTheAccountsId() {
        val screen = AccountScreens.open<FindIDActivity>("msoldoutapp://find_id")
        val b = screen.viewDataBinding
        // passwordEditLayout takes the name and nameEditLayout the phone number.
        b.passwordEditLayout.inputField.setText("김테스트")
        b.nameEditLayout.inputField.setText("01000000001")
        AccountScreens.pass()
        // The phone field's suffix label requests the code, and the code field becomes visible
        // once it is sent.
        b.nameEditLayout.suffixLabel.performClick()

        AccountScreens.waitFor("the code to be sent") { b.idEditLayout.root.visibility == View.VISIBLE }
        b.idEditLayout.inputField.setText("123456")
        AccountScreens.pass()
        b.bottomButtonLayout.actionButton.performClick()

        // The screen finishes when the code is accepted; the completed screen is then launched
        // from its recorded intent.
        AccountScreens.waitFor("the found id") { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FindIDCompletedActivity::class.java.name, next.component!!.className)
        val done = AccountScreens.launch<FindIDCompletedActivity>(next)
        assertTrue(AccountScreens.texts(done).toString(), AccountScreens.texts(done).any { "tester" in it })
    }

    @Test
    fun aNameTheCodeRefusesShowsItsMessage() {
        val screen = AccountScreens.open<FindIDActivity>("msoldoutapp://find_id")
        val field = screen.viewDataBinding.passwordEditLayout.inputField
        field.requestFocus()
        // Focus is set first, and after a short pass the message is read with no server reply
        // awaited.
        field.setText("1")
        AccountScreens.pass()

        assertTrue(AccountScreens.texts(screen).contains(screen.getString(R.string.label_enter_this_name)))
    }
}
