package com.syralor.soldout.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SignInBody
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.coupon.items.CouponListActivity
import com.syralor.soldout.ui.screen.notification.list.NotificationListActivity
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingActivity
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification list from its link (a member): the server's alarms listed under the toolbar's title, the
 * newest alarm number read from the server clears the badge, a row's tap opens its link, and the toolbar's
 * push-settings entry opens the push settings.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun alarmsListedBadgeClearedARowOpensItsLinkAndTheToolbarOpensPushSettings() {
        ResultCodeManager.saveLoginInfo(app, ApiService.getRetrofit().create(LoginApi::class.java).signIn(SignInBody("tester", "password1!")).blockingFirst())
        PreferenceUtils.putBooleanPreference(app, "IS_NOTIFICATION_BADGE_ENABLED", true)
        val phone = Phone().start("msoldoutapp://notification")
        val list = phone.waitFor(NotificationListActivity::class.java)
        MainLooper.idleUntil(what = "the alarms") { list.binding.notificationList.childCount == 3 }
        val texts = Phone.visibleTexts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("쿠폰 발급", "거래 완료", "공지")))
        assertFalse(list.binding.toolbar.titleView.text.isNullOrEmpty())
        assertEquals(3, PreferenceUtils.getIntPreference(app, "LAST_READ_ALARM_NO"))
        assertFalse(PreferenceUtils.getBooleanPreference(app, "IS_NOTIFICATION_BADGE_ENABLED"))

        MainLooper.pass()
        list.binding.notificationList.getChildAt(0).performClick()
        phone.waitFor(CouponListActivity::class.java).finish()
        phone.waitFor(NotificationListActivity::class.java)

        MainLooper.pass()
        list.binding.toolbar.closeButton.performClick()
        phone.waitFor(PushSettingActivity::class.java)
    }
}
