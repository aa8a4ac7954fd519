package com.syralor.soldout.settings

import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.scrollDown
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.tap
import com.syralor.soldout.settings.SettingsTestSupport.texts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.SettingActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.SimplePaymentManagementGateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.int

/** Settings: the menu the server sends, and its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class SettingJobTest : StandInTest() {

    @Test
    fun theMenuShowsTheServersSectionsAndARowOpensItsScreen() {
        signIn()
        val setting = open<SettingActivity>("msoldoutapp://setting")
        waitFor("the menu") { "배송지 관리" in texts(setting) }
        assertTrue(texts(setting).containsAll(listOf("내 정보", "알림 설정")))
        // the menu is longer than the screen: its last section shows once scrolled to
        waitFor("the menu's last rows") { "앱 버전" in texts(setting).also { scrollDown(setting) } }
        // The version row shows its value as a separate text next to its label.
        assertTrue(texts(setting).containsAll(listOf("공지사항", "앱 버전", "5.12.2")))

        tap(setting, "공지사항")
        // The activity is matched by class name; started() fails the test if it has not started
        // before the wait times out.
        started("com.syralor.soldout.ui.screen.notice.NoticeActivity")
    }

    @Test
    fun theSyncRowSyncsBrandPayAndOpensPaymentMethods() {
        signIn()
        val setting = open<SettingActivity>("msoldoutapp://setting")
        waitFor("the menu") { "결제 수단 동기화" in texts(setting) }
        tap(setting, "결제 수단 동기화")
        started(SimplePaymentManagementGateActivity::class.java)
        // Exactly one sync record for customer 1 means the single tap synced once.
        assertEquals(1, server.state.table("brandpay_syncs").count { it.int("customer_id") == 1 })
    }
}
