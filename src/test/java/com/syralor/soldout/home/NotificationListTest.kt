package com.syralor.soldout.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ItemNotificationListBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.main.home.HomeFragment
import com.syralor.soldout.ui.screen.notification.list.NotificationListActivity
import com.syralor.soldout.ui.screen.notification.list.NotificationListViewModel
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingActivity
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
 * The notification list from the home tab's bell: the member's alarms from the stand-in, the push-settings entry,
 * an alarm's tap opening its link, the bell's badge cleared. Then its rules: the first page of every type marks the
 * newest alarm read and clears the badge, a type tab filters, and the banner's push consent records the agreement
 * and hides the banner.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Made fresh for each test and tied to no activity, so its LiveData is watched with
     * `observeForever`.
     */
    private lateinit var vm: NotificationListViewModel

    @Before
    fun signedIn() {
        // `jwt!!` fails the setup at once if the sign-in response carries no token.
        val jwt = ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst().jwt!!
        PreferenceUtils.putStringPreference(app, "JWT", jwt)
        // Reset to false each time, because the consent test checks that it turns true and the
        // consent banner only shows while it is false.
        UserInfoManager.isPushAgreed = false
        vm = NotificationListViewModel(app)
        // Each first-page emission adds one; `firstPage` compares against the count taken before
        // its own request.
        vm.firstPageLoaded.observeForever { pagesLoaded++ }
    }

    /**
     * JUnit makes a new instance for each test, so the count starts at 0 every time.
     */
    private var pagesLoaded = 0

    @Test
    fun bellListsTheAlarmsWhoseTapOpensItsLinkAndTheBadgeClears() {
        // a member whose newest alarm (3) is unread; no popup banner over the main screen at launch
        ResultCodeManager.saveLoginInfo(app, ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst())
        // With popup banners gone, no popup covers the main screen, and the toolbar can be reached
        // directly.
        server.state.table("banners").removeIf { it.get("type").asString == "popup" }
        val phone = Phone().start()
        val main = phone.waitFor(MainActivity::class.java)
        val toolbar = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewDataBinding.layoutToolbar
        // The badge icon showing means the unread newest alarm was picked up at launch.
        MainLooper.idleUntil(what = "the bell's badge") { toolbar.thirdIcon.isShown }

        MainLooper.pass()
        toolbar.animationView.performClick()
        val list = phone.waitFor(NotificationListActivity::class.java)
        // Reads only rows that are laid out, and casts each binding to the alarm row, so a row of
        // any other kind fails the test.
        val rows = { list.viewDataBinding.notificationList.let { l -> (0 until l.childCount).map { i ->
            ((l.getChildViewHolder(l.getChildAt(i)) as BaseViewHolder<*>).binding as ItemNotificationListBinding).titleText.text.toString() } } }
        MainLooper.idleUntil(what = "the alarms") { rows().isNotEmpty() }
        assertEquals(listOf("쿠폰 발급", "거래 완료", "공지"), rows())
        assertTrue(Phone.visibleTexts(list).containsAll(listOf("신규 회원 수수료 할인 쿠폰이 발급되었습니다.", "케스트럴 스카이 하이 OG")))

        MainLooper.pass()
        // The close button leads to push settings, as the wait shows; finishing that screen brings
        // the list back.
        list.viewDataBinding.toolbar.closeButton.performClick()
        phone.waitFor(PushSettingActivity::class.java).finish()
        phone.waitFor(NotificationListActivity::class.java)

        MainLooper.pass()
        // The first row is the coupon alarm, so its link opens the coupon list.
        list.viewDataBinding.notificationList.getChildAt(0).performClick()
        phone.waitFor(CouponListActivity::class.java).finish()
        phone.waitFor(NotificationListActivity::class.java)
        MainLooper.pass()
        list.viewDataBinding.toolbar.backButton.performClick()
        phone.waitFor(MainActivity::class.java)
        // After going back, the badge is expected to go away now that the list has been seen.
        MainLooper.idleUntil(what = "the badge cleared") { !toolbar.thirdIcon.isShown }
    }

    private fun firstPage(typeId: Int): List<String?> {
        val before = pagesLoaded
        // `lastAlarmId` carries the type filter here; 0 gives every type, which lines up with "전체"
        // being first in the type list. For example, `firstPage(0)` returns three titles, while
        // `firstPage(1)` returns only "거래 완료".
        vm.lastAlarmId.value = typeId
        vm.page = 1
        vm.requestNotificationList()
        MainLooper.idleUntil(what = "the first page") { pagesLoaded > before }
        return vm.notificationItems.value!!.map { it.title }
    }

    @Test
    fun everyTypeMarksTheNewestReadAndATabFilters() {
        // The last-read number is set to 0 and the badge turned on, so changes made by the first
        // page can be seen on both.
        PreferenceUtils.putIntPreference(app, "LAST_READ_ALARM_NO", 0)
        PreferenceUtils.putBooleanPreference(app, "IS_NOTIFICATION_BADGE_ENABLED", true)

        assertEquals(listOf("쿠폰 발급", "거래 완료", "공지"), firstPage(0))
        assertEquals(listOf("전체", "거래", "혜택", "공지"), vm.notificationTypes.value!!.map { it.name })
        // 3 is the newest alarm's number, so loading every type records it as read.
        assertEquals(3, PreferenceUtils.getIntPreference(app, "LAST_READ_ALARM_NO"))
        assertFalse(PreferenceUtils.getBooleanPreference(app, "IS_NOTIFICATION_BADGE_ENABLED"))
        MainLooper.idleUntil(what = "the consent banner") { vm.pushMarketingVisible.value == true }
        assertEquals("혜택 알림을 켜고 쿠폰 소식을 받아보세요", vm.headerBanner.value)

        // Reset to 0 again, so the assertion below shows that a type-1 first page leaves the
        // number untouched.
        PreferenceUtils.putIntPreference(app, "LAST_READ_ALARM_NO", 0)
        assertEquals(listOf("거래 완료"), firstPage(1))
        assertEquals(0, PreferenceUtils.getIntPreference(app, "LAST_READ_ALARM_NO"))
    }

    @Test
    fun bannerConsentAgreesAndHidesTheBanner() {
        // A first page is loaded first, so the consent banner is up before consent is given.
        firstPage(0)
        val messages = ArrayList<String?>()
        // The list collects every emission, including null; the `single` check below expects
        // exactly one message, and a non-empty one.
        vm.pushMessage.observeForever { messages += it }
        vm.requestPush()
        MainLooper.idleUntil(what = "the consent's message") { messages.isNotEmpty() }
        assertTrue(UserInfoManager.isPushAgreed)
        assertFalse(messages.single().isNullOrEmpty())
        MainLooper.idleUntil(what = "the banner hidden") { vm.pushMarketingVisible.value == false }
        // The assertion expects `progressVisible` still to be true once the banner is hidden.
        assertEquals(true, vm.progressVisible.value)
    }
}
