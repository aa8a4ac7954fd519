package com.syralor.soldout.shell

import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.pushagreement.PushAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int

/**
 * The push consent screen from its link: the choice is saved on the server with this device (save-app-info),
 * then the screen hands over to the main screen and closes.
 */
@RunWith(RobolectricTestRunner::class)
class PushAgreementTest : StandInTest() {

    /** Opens the link, taps the screen's agree or decline button and returns the device row once the main screen is back. */
    private fun choose(agree: Boolean): Pair<Phone, com.google.gson.JsonObject> {
        val phone = Phone().start("msoldoutapp://push_agreement")
        val screen = phone.waitFor(PushAgreementActivity::class.java)
        assertTrue(screen.binding.bottomLayout.isShown)
        MainLooper.pass()
        (if (agree) screen.binding.secondaryButton else screen.binding.primaryButton).performClick()
        phone.waitFor(MainActivity::class.java)
        assertTrue(screen.isFinishing)
        return phone to server.state.table("devices").single()
    }

    @Test
    fun agreeingSavesTheConsentWithTheDeviceAndOpensMain() {
        val (phone, device) = choose(agree = true)
        assertEquals("알림 받기", phone.reached.filterIsInstance<PushAgreementActivity>().single().binding.secondaryButton.text.toString())
        assertEquals(1, device.int("accept_marketing_msg"))
        // no night-push setting came with the screen, so the night choice goes along with the agreement
        assertEquals(1, device.int("accept_marketing_msg_night"))
    }

    @Test
    fun decliningSavesNeitherConsent() {
        val (_, device) = choose(agree = false)
        assertEquals(0, device.int("accept_marketing_msg"))
        assertEquals(0, device.int("accept_marketing_msg_night"))
    }
}
