package com.syralor.soldout.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.notification.list.NotificationListViewModel
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification list's rules against the stand-in (its toolbar binding is still held):
 * the first page of every type marks the newest alarm read and clears the badge, a type tab filters, and the
 * banner's push consent records the agreement and hides the banner.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var vm: NotificationListViewModel

    @Before
    fun signedIn() {
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
        UserInfoManager.isPushAgreed = false
        vm = NotificationListViewModel(app)
        vm.firstPageLoaded.observeForever { pagesLoaded++ }
    }

    private var pagesLoaded = 0

    private fun firstPage(typeId: Int): List<String?> {
        val before = pagesLoaded
        vm.lastAlarmId.value = typeId
        vm.page = 1
        vm.requestNotificationList()
        MainLooper.idleUntil(what = "the first page") { pagesLoaded > before }
        return vm.notificationItems.value!!.map { it.title }
    }

    @Test
    fun everyTypeMarksTheNewestReadAndATabFilters() {
        PreferenceUtils.putIntPreference(app, "LAST_READ_ALARM_NO", 0)
        PreferenceUtils.putBooleanPreference(app, "IS_NOTIFICATION_BADGE_ENABLED", true)

        assertEquals(listOf("쿠폰 발급", "거래 완료", "공지"), firstPage(0))
        assertEquals(listOf("전체", "거래", "혜택", "공지"), vm.notificationTypes.value!!.map { it.name })
        assertEquals(3, PreferenceUtils.getIntPreference(app, "LAST_READ_ALARM_NO"))
        assertFalse(PreferenceUtils.getBooleanPreference(app, "IS_NOTIFICATION_BADGE_ENABLED"))
        MainLooper.idleUntil(what = "the consent banner") { vm.pushMarketingVisible.value == true }
        assertEquals("혜택 알림을 켜고 쿠폰 소식을 받아보세요", vm.headerBanner.value)

        PreferenceUtils.putIntPreference(app, "LAST_READ_ALARM_NO", 0)
        assertEquals(listOf("거래 완료"), firstPage(1))
        assertEquals(0, PreferenceUtils.getIntPreference(app, "LAST_READ_ALARM_NO"))
    }

    @Test
    fun bannerConsentAgreesAndHidesTheBanner() {
        firstPage(0)
        val messages = ArrayList<String?>()
        vm.pushMessage.observeForever { messages += it }
        vm.requestPush()
        MainLooper.idleUntil(what = "the consent's message") { messages.isNotEmpty() }
        assertTrue(UserInfoManager.isPushAgreed)
        assertFalse(messages.single().isNullOrEmpty())
        MainLooper.idleUntil(what = "the banner hidden") { vm.pushMarketingVisible.value == false }
        assertEquals(true, vm.progressVisible.value)
    }
}
