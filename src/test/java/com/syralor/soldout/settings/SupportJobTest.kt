package com.syralor.soldout.settings

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.MessengerActivity
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.tap
import com.syralor.soldout.settings.SettingsTestSupport.texts
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.channeltalk.ChannelIOActivity
import com.syralor.soldout.ui.screen.customersupport.CustomerSupportActivity
import com.syralor.soldout.ui.screen.faq.FAQActivity
import com.syralor.soldout.ui.screen.inquiry.detailed.InquiryDetailedActivity
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListActivity
import com.syralor.soldout.ui.screen.inquiry.list.adapter.InquiryListAdapter
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterActivity
import com.syralor.soldout.ui.screen.notice.NoticeActivity
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedActivity
import com.syralor.soldout.ui.screen.setting.list.opensource.OpenSourceActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.int

/** Customer support: live chat (signed in, and through sign-in), open-source licences. */
@RunWith(RobolectricTestRunner::class)
class SupportJobTest : StandInTest() {

    @Before
    fun noChatSession() = ChannelIO.shutdown()

    @Test
    fun liveChatBootsWithTheMembersProfileAndOpensTheMessenger() {
        signIn()
        val support = open<CustomerSupportActivity>("msoldoutapp://customer_support")
        click(support.binding.first)
        assertEquals("김테스트", started(MessengerActivity::class.java).getStringExtra("name"))
    }

    @Test
    fun signedOutChatGoesThroughSignInToTheChatScreen() {
        val support = open<CustomerSupportActivity>("msoldoutapp://customer_support")
        click(support.binding.first)
        val signInIntent = started("com.syralor.soldout.ui.screen.login.signin.SignInActivity")
        signIn()
        shadowOf(support).receiveResult(signInIntent, Activity.RESULT_OK, Intent())
        val chat = launch<ChannelIOActivity>(started(ChannelIOActivity::class.java))
        assertEquals("김테스트", started(MessengerActivity::class.java).getStringExtra("name"))
        assertTrue(ChannelIO.isBooted() && !chat.isDestroyed)
    }

    @Test
    fun aNoticeLinkShowsItsTitleDateAndBody() {
        val detail = open<NoticeDetailedActivity>("msoldoutapp://notice/id=2")
        waitFor("the notice body") { detail.binding.contentText.text.toString() == "신발 카테고리의 검수 기준이 변경됩니다." }
        assertEquals("검수 기준 변경 안내", detail.binding.titleText.text.toString())
        assertTrue(detail.binding.dateText.text.isNotEmpty())
    }

    @Test
    fun aLicenceRowOpensItsPage() {
        val licences = open<OpenSourceActivity>("msoldoutapp://opensource")
        waitFor("the licences") { "Retrofit" in texts(licences) }
        tap(licences, "Retrofit")
        val page = launch<WebViewActivity>(started(WebViewActivity::class.java))
        assertEquals("https://square.github.io/retrofit", shadowOf(page.webView).lastLoadedUrl)
    }
}
