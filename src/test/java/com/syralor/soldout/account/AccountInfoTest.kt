package com.syralor.soldout.account

import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens.app
import com.syralor.soldout.account.AccountScreens.open
import com.syralor.soldout.account.AccountScreens.signedIn
import com.syralor.soldout.account.AccountScreens.tap
import com.syralor.soldout.account.AccountScreens.texts
import com.syralor.soldout.account.AccountScreens.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoActivity
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.AccountLoginInfoActivity
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account info screen (its link) and the login info screen it leads to, where the member logs out. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoTest : StandInTest() {

    @Test
    fun accountInfoShowsTheMemberAndLoginInfoLogsOut() {
        signedIn()
        val info = open<AccountInfoActivity>("msoldoutapp://account")
        waitFor("the member's details") { texts(info).contains("tester@shop.example") }
        assertTrue(texts(info).containsAll(listOf("tester", "01000000001", "김테스트")))

        tap(info, app.getString(R.string.text_account_info_login_info))
        val loginInfo = AccountScreens.launch<AccountLoginInfoActivity>(shadowOf(info).nextStartedActivity)
        waitFor("the login info") { texts(loginInfo).contains(app.getString(R.string.txt_logout)) }
        tap(loginInfo, app.getString(R.string.txt_logout))
        // the confirmation dialog's own logout button
        tap(loginInfo, app.getString(R.string.txt_logout))
        waitFor("the logout") { loginInfo.isFinishing }
        assertFalse(PreferenceUtils.getBooleanPreference(app, "IS_LOGIN"))
        assertEquals("com.syralor.soldout.ui.screen.main.MainActivity", shadowOf(loginInfo).nextStartedActivity.component?.className)
    }
}
