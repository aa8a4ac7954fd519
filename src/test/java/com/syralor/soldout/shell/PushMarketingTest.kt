/*
 * Signs in through the login API, opens the push-marketing link, waits for the popup's content to
 * become visible, taps confirm and waits for the popup to finish. It then checks that the
 * agreement was written in two places: the server's customers table and the local preferences. The
 * sign-in comes before the link is handled because the server row checked at the end is customer
 * 1's.
 */
package com.syralor.soldout.shell

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.pushmarketing.PushMarketingActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int

/**
 * The marketing-consent popup from its link: it shows once the server answers its banner request, and the
 * member's agreement is saved on the server before it closes.
 */
@RunWith(RobolectricTestRunner::class)
class PushMarketingTest : StandInTest() {

    /**
     * A getter rather than a stored field, so each read returns the current test's application
     * context.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun agreeingOnThePopupSavesTheMarketingConsent() {
        // blockingFirst waits for the sign-in response, so the login info is saved before the
        // popup is opened.
        ResultCodeManager.saveLoginInfo(app, ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst())
        DeepLinkManager.handleDeepLink(app, "msoldoutapp://push_marketing", null)
        val popup = Phone().waitFor(PushMarketingActivity::class.java)
        MainLooper.idleUntil(what = "the popup's content") { popup.binding.contentLayout.visibility == View.VISIBLE }

        MainLooper.pass()
        popup.binding.confirmButton.performClick()
        MainLooper.idleUntil(what = "the popup to close") { popup.isFinishing }

        // Both stores must hold 1: the server's is_push_marketing column for customer 1 and the
        // app's saved push-agreement preference.
        assertEquals(1, server.state.table("customers").first { it.int("id") == 1 }.int("is_push_marketing"))
        assertEquals(1, PreferenceUtils.getIntPreference(app, "PUSH_AGREEMENT_SELECTED_VALUE"))
    }
}
