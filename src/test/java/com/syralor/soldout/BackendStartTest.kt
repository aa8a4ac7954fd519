package com.syralor.soldout

import android.net.Uri
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.domain.body.account.AccountLogoutBody
import com.syralor.soldout.domain.body.account.CheckCurrentPwBody
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.StandInTest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's own API interfaces against the stand-in backend: the splash calls, ID sign-in and logout, and a
 * member-only call without a valid session.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStartTest : StandInTest() {

    private var jwt = ""

    // Built as the contract gives ApiService (OkHttp, raw authorization header, Gson, RxJava2, base URL setting).
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("authorization", jwt).addHeader("deviceid", DEVICE).build())
        }.build()
        Retrofit.Builder().baseUrl(System.getProperty("soldout.api.baseUrl")!!).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Test
    fun splashCallsThenIdSignInAndLogout() {
        assertEquals(server.baseUrl, System.getProperty("soldout.api.baseUrl"))
        val login = retrofit.create(LoginApi::class.java)
        val init = retrofit.create(InitApi::class.java)

        val saved = login.saveAppInfo(SaveAppInfoBody(deviceUuid = DEVICE, appVersion = "5.12.2").apply { activate() }).blockingFirst()
        assertEquals(200, saved.code)
        val start = init.getAppInit().blockingFirst()
        assertEquals(200, start.code)
        val hosts = start.data!!.allowWebViewDomain!!
        assertTrue(hosts.isEmpty() || Uri.parse(server.baseUrl).host in hosts)
        assertNull(start.data!!.customer)

        val wrong = login.signIn(SignInBody("tester", "not-the-password")).blockingFirst()
        assertEquals(510, wrong.code)
        assertFalse(wrong.errorData?.msg.isNullOrEmpty())
        assertNull(wrong.jwt)

        val signedIn = login.signIn(SignInBody("tester", "password1!")).blockingFirst()
        assertEquals(200, signedIn.code)
        assertEquals("tester", signedIn.data!!.customer!!.loginId)
        jwt = signedIn.jwt!!
        assertEquals("tester", init.getAppInit().blockingFirst().data!!.customer!!.customerId)

        assertEquals(200, retrofit.create(AccountApi::class.java).logout(AccountLogoutBody(DEVICE)).blockingFirst().code)
        assertNull(init.getAppInit().blockingFirst().data!!.customer)
    }

    @Test
    fun memberOnlyCallNeedsAValidSession() {
        val account = retrofit.create(AccountApi::class.java)
        val check = { account.checkCurrentPassword(CheckCurrentPwBody("password1!")).blockingFirst() }

        val guest = check()
        assertEquals(420, guest.code)
        assertNotNull(guest.errorData?.msg)

        jwt = "a-token-the-server-never-issued"
        assertEquals(401, check().code)
        // the forced logout that follows a 401 must still succeed
        assertEquals(200, account.logout(AccountLogoutBody(DEVICE)).blockingFirst().code)

        jwt = retrofit.create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        assertEquals(200, check().code)
    }

    private companion object {
        const val DEVICE = "robolectric-device"
    }
}
