/*
 * Calls the app's Retrofit API interfaces directly against the test server, with no screens
 * involved. A session is kept only by storing the JWT in preferences the way the app does, and
 * because each request sends whatever token is stored at that moment, storing or replacing it
 * switches the identity between calls. The tests cover the splash calls, ID sign-in and logout,
 * the home tabs with their sections and paging, and the responses of a member-only call to no
 * token, an unknown token and a valid one.
 */
package com.syralor.soldout

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.domain.body.account.AccountLogoutBody
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.utils.CommonContext
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own API interfaces, through its ApiService (HeaderInterceptor sends the stored JWT), against the
 * stand-in backend: the splash calls, ID sign-in and logout, the home tabs and lists, and a member-only call.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStartTest : StandInTest() {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Creates a fresh proxy on the shared Retrofit each time; the stored token is still read per
     * request, as the call after storeJwt shows.
     */
    private fun <T> api(type: Class<T>): T = ApiService.getRetrofit().create(type)

    /** What ResultCodeManager.saveLoginInfo keeps from a code-200 response that carries a jwt. */
    private fun storeJwt(jwt: String) = PreferenceUtils.putStringPreference(context, "JWT", jwt)

    @Before
    fun appContext() {
        // Each test points the shared context at this run's application before any API call.
        CommonContext.appContext = context
    }

    @Test
    fun splashCallsThenIdSignInAndLogout() {
        // The app's base URL comes from this system property, which must hold the server's
        // address.
        assertEquals(server.baseUrl, System.getProperty("soldout.api.baseUrl"))
        val login = api(LoginApi::class.java)
        val init = api(InitApi::class.java)
        val device = PreferenceUtils.getAndroidId(context)

        val saved = login.saveAppInfo(SaveAppInfoBody(deviceUuid = device, appVersion = "5.12.2").apply { activate() }).blockingFirst()
        assertEquals(200, saved.code)
        val start = init.getAppInit().blockingFirst()
        assertEquals(200, start.code)
        val hosts = start.data!!.allowWebViewDomain!!
        // An empty allow-list is accepted; otherwise it must include the server's host.
        assertTrue(hosts.isEmpty() || Uri.parse(server.baseUrl).host in hosts)
        assertNull(start.data!!.customer)

        val wrong = login.signIn(SignInBody("tester", "not-the-password")).blockingFirst()
        // A wrong password answers 510 with a message and no token.
        assertEquals(510, wrong.code)
        assertFalse(wrong.errorData?.msg.isNullOrEmpty())
        assertNull(wrong.jwt)

        val signedIn = login.signIn(SignInBody("tester", "password1!")).blockingFirst()
        assertEquals(200, signedIn.code)
        assertEquals("tester", signedIn.data!!.customer!!.loginId)
        storeJwt(signedIn.jwt!!)
        // The same init interface now returns the member, because the stored JWT is sent with the
        // next request.
        assertEquals("tester", init.getAppInit().blockingFirst().data!!.customer!!.customerId)

        assertEquals(200, api(AccountApi::class.java).logout(AccountLogoutBody(device)).blockingFirst().code)
        // The token is still stored but the server has ended the session, so no customer comes
        // back.
        assertNull(init.getAppInit().blockingFirst().data!!.customer)
    }

    @Test
    fun homeTabsAndTheirLists() {
        val home = api(HomeApi::class.java)
        val tabs = home.getHomeTabs().blockingFirst().data!!.list!!
        // Picks the default tab and the tab whose tabType is 3.
        val exhibit = tabs.first { it.isDefault == 1 }
        val drop = tabs.first { it.tabType == 3 }

        val sections = home.getCatchup(exhibit.id, null).blockingFirst().data!!.list!!
        assertTrue(sections.any { it.homeCode == "home_main_banner" && !it.sectionData?.list.isNullOrEmpty() })
        val newRelease = sections.first { it.homeCode == "home_new_release" }.sectionData!!
        // the next page of one module: its further products
        val more = home.getCatchupPage(exhibit.id, newRelease.id, 2).blockingFirst().data!!.list!!.single().sectionData!!
        assertEquals(2, more.page)
        // Page 2 must not repeat any item from the first page.
        assertTrue(more.list!!.none { m -> newRelease.list!!.any { it.itemId == m.itemId } })

        val drops = home.getGnbDropList(drop.id, 1).blockingFirst().data!!.list!!
        val deals = drops.first { it.homeCode == "dropstore" }.sectionData!!.list!!
        // Both deal status values must appear, the second one also with isCount 1.
        assertTrue(deals.any { it.dealStatus == 30 } && deals.any { it.dealStatus == 10 && it.isCount == 1 })
        assertNotNull(drops.last().sectionData?.footer)
    }

    @Test
    fun memberOnlyCallNeedsAValidSession() {
        val home = api(HomeApi::class.java)

        val guest = home.getJoinBenefitBanner().blockingFirst()
        // Without a token the member-only call answers 420 with a message.
        assertEquals(420, guest.code)
        assertNotNull(guest.errorData?.msg)

        storeJwt("a-token-the-server-never-issued")
        // A token the server never issued answers 401.
        assertEquals(401, home.getJoinBenefitBanner().blockingFirst().code)
        // the forced logout that follows a 401 must still succeed
        assertEquals(200, api(AccountApi::class.java).logout(AccountLogoutBody(null)).blockingFirst().code)

        // Replaces the bad token with a real one, after which the same call succeeds.
        storeJwt(api(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!)
        val banner = home.getJoinBenefitBanner().blockingFirst()
        assertEquals(200, banner.code)
        assertTrue(banner.data!!.isActive())
    }
}
