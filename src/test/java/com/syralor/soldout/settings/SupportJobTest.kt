/*
 * Drives the customer-support screens under Robolectric against the test `server`. Each test opens
 * a screen by its msoldoutapp link, acts on its views, and polls with `waitFor` for anything
 * loaded from the server. A screen that a click starts is not run on its own. The test reads the
 * started intent and launches it itself, or feeds a result back, as the sign-in case does. The
 * inquiry tests share `writeInquiry`, which leaves the register screen submitted so each caller
 * can check either the listed result or the server's refusal. Counts and texts rely on the
 * server's data, such as two inquiries for customer 1.
 */
package com.syralor.soldout.settings

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.MessengerActivity
import com.syralor.soldout.settings.SettingsTestSupport.click
import com.syralor.soldout.settings.SettingsTestSupport.clickText
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.returnResult
import com.syralor.soldout.settings.SettingsTestSupport.row
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.tap
import com.syralor.soldout.settings.SettingsTestSupport.texts
import com.syralor.soldout.settings.SettingsTestSupport.textsIn
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.channeltalk.ChannelIOActivity
import com.syralor.soldout.ui.screen.customersupport.CustomerSupportActivity
import com.syralor.soldout.ui.screen.faq.FAQActivity
import com.syralor.soldout.ui.screen.faq.result.FAQResultFragment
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
import standin.server.obj

/** Customer support: live chat (signed in, and through sign-in), 1:1 inquiries, FAQ, a notice, open-source licences. */
@RunWith(RobolectricTestRunner::class)
class SupportJobTest : StandInTest() {

    /**
     * Runs before every test so a chat session booted by an earlier test is not carried into the
     * next one, where it could make the `isBooted` check pass without this test's own boot.
     */
    @Before
    fun noChatSession() = ChannelIO.shutdown()

    @Test
    fun liveChatBootsWithTheMembersProfileAndOpensTheMessenger() {
        // Signs in before the support screen opens, so the chat button takes the member path
        // rather than the sign-in path tested below.
        signIn()
        val support = open<CustomerSupportActivity>("msoldoutapp://customer_support")
        click(support.binding.first)
        // Passes only if the chat screen was started with the signed-in member's name, which shows
        // the chat booted with the member's profile.
        assertEquals("김테스트", started(MessengerActivity::class.java).getStringExtra("name"))
    }

    @Test
    fun signedOutChatGoesThroughSignInToTheChatScreen() {
        val support = open<CustomerSupportActivity>("msoldoutapp://customer_support")
        click(support.binding.first)
        val signInIntent = started("com.syralor.soldout.ui.screen.login.signin.SignInActivity")
        // Signs in before the result is delivered, so the support screen finds a member when it
        // handles RESULT_OK and goes on to the chat.
        signIn()
        // Delivers the sign-in result by hand, because Robolectric does not run the started
        // sign-in screen or return from it.
        shadowOf(support).receiveResult(signInIntent, Activity.RESULT_OK, Intent())
        val chat = launch<ChannelIOActivity>(started(ChannelIOActivity::class.java))
        assertEquals("김테스트", started(MessengerActivity::class.java).getStringExtra("name"))
        // Checks both that chat booted and that the chat screen is still alive after starting the
        // messenger.
        assertTrue(ChannelIO.isBooted() && !chat.isDestroyed)
    }

    @Test
    fun anInquiryOpensWithItsAnswer() {
        signIn()
        val list = open<InquiryListActivity>("msoldoutapp://inquiry")
        // Waits for the list to hold the two inquiries the server has for this member before
        // reading adapter items; an earlier read could find none.
        waitFor("the inquiries") { list.binding.rvInquiryList.adapter?.itemCount == 2 }
        // Looks the row up by title rather than by position, so the order the server returns does
        // not matter.
        val at = (list.binding.rvInquiryList.adapter as InquiryListAdapter).items.indexOfFirst { it.title == "닉네임 변경 문의" }
        click(row(list.binding.rvInquiryList, at))
        val detail = launch<InquiryDetailedActivity>(started(InquiryDetailedActivity::class.java))
        // The `shows` lambda gathers the screen's texts and the answer list's item and child
        // counts, giving a readable state if the answer never appears.
        waitFor("the answer", shows = { viewTexts(detail) + detail.binding.recyclerView.adapter?.itemCount + detail.binding.recyclerView.childCount }) { "닉네임은 30일에 한 번 변경할 수 있습니다." in viewTexts(detail) }
    }

    @Test
    fun aFollowUpAnswerShowsItsLink() {
        // Adds a second answer, with a link and no images, to the inquiry row with id 1 before the
        // app loads anything, so the detail screen receives both answers.
        server.state.row("inquiries", 1)!!.getAsJsonArray("answers").add(obj("answer" to "안내 페이지를 참고해 주세요.",
            "answer_date" to "now-3d", "answer_link" to "https://soldout.example/guide/nickname", "answer_images" to com.google.gson.JsonArray()))
        signIn()
        val list = open<InquiryListActivity>("msoldoutapp://inquiry")
        waitFor("the inquiries") { list.binding.rvInquiryList.adapter?.itemCount == 2 }
        // Opens the inquiry by id 1, the same row that received the extra answer.
        click(row(list.binding.rvInquiryList, (list.binding.rvInquiryList.adapter as InquiryListAdapter).items.indexOfFirst { it.id == 1 }))
        val detail = launch<InquiryDetailedActivity>(started(InquiryDetailedActivity::class.java))
        waitFor("the second answer's link", shows = { viewTexts(detail) }) { "https://soldout.example/guide/nickname" in viewTexts(detail) }
    }

    /**
     * Bundles the list screen, the request intent that started the register screen, and the
     * register screen, so a caller can return a result to the list or inspect the register screen.
     */
    private class Writing(val list: InquiryListActivity, val request: Intent, val register: InquiryRegisterActivity)

    /**
     * Signs in, opens the list, fills both type pickers, title and content, then submits. It
     * returns without waiting for the server's answer, so each caller waits for the outcome it
     * expects.
     */
    private fun writeInquiry(title: String, content: String): Writing {
        signIn()
        val list = open<InquiryListActivity>("msoldoutapp://inquiry")
        /**
         * The list must be loaded first, since the added-inquiry test counts up from these two
         * rows.
         */
        waitFor("the inquiries") { list.binding.rvInquiryList.adapter?.itemCount == 2 }
        click(list.binding.btnWriteCounsel)
        val request = started(InquiryRegisterActivity::class.java)
        val register = launch<InquiryRegisterActivity>(request)
        /**
         * The type pickers are tapped only once the view model holds its register info; before
         * that, there may be no options to pick.
         */
        waitFor("the inquiry types") { register.viewModel.registerInfo.value != null }
        /**
         * Picks the first-level type and then the second-level one, in that order, each by opening
         * its picker and tapping the option's text.
         */
        click(register.binding.typeBinding.firstTypeSelect.root)
        clickText(register, "계정")
        click(register.binding.typeBinding.secondTypeSelect.root)
        clickText(register, "회원 정보")
        register.binding.questionBinding.titleEditText.setText(title)
        register.binding.questionBinding.contentEditText.setText(content)
        click(register.binding.bottomButtonBinding.actionButton)
        return Writing(list, request, register)
    }

    @Test
    fun aWrittenInquiryIsRegisteredAndListed() {
        val w = writeInquiry("등급 문의", "회원 등급은 언제 바뀌나요?")
        // Hands the register screen's result back to the list through the original request, as the
        // system would when the register screen closes.
        returnResult(w.list, w.request, w.register)
        // Three rows means the two existing inquiries plus the new one.
        waitFor("the new inquiry in the list") { w.list.binding.rvInquiryList.adapter?.itemCount == 3 }
        assertTrue((w.list.binding.rvInquiryList.adapter as InquiryListAdapter).items.any { it.title == "등급 문의" })
    }

    @Test
    fun slangIsRefusedWithTheServersMessage() {
        val register = writeInquiry("문의", "바보 같은 질문이지만").register
        // The refusal text comes from the server and names the offending word.
        waitFor("the refusal") { "부적절한 단어('바보')가 포함되어 있습니다." in viewTexts(register) }
        // The member still has exactly two inquiries, so the refused one was not stored.
        assertEquals(2, server.state.table("inquiries").count { it.int("customer_id") == 1 })
    }

    @Test
    fun faqListsByMenuAndSearchFindsAnswers() {
        val faq = open<FAQActivity>("msoldoutapp://faq")
        // A question from the default menu listing must show before searching, so the later check
        // can tell the search result apart from it.
        waitFor("the questions", shows = { viewTexts(faq) + faq.supportFragmentManager.fragments.map { it.javaClass.simpleName } }) { "즉시 구매와 구매 입찰은 어떻게 다른가요?" in viewTexts(faq) }
        faq.binding.searchEditText.setText("배송지")
        // Only an ACTION_UP Enter event is sent, and that alone triggers the search.
        faq.binding.searchEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // Reads the texts of the first result fragment, or gives null while no result fragment
        // exists yet.
        val shown = { faq.supportFragmentManager.fragments.filterIsInstance<FAQResultFragment>().firstOrNull()?.view?.let(::textsIn) }
        waitFor("the search result", shows = shown) {
            // The result must contain the matching question and leave out the menu-listing one.
            // The `== true` turns a missing fragment (null) into false.
            shown()?.let { "배송지를 변경할 수 있나요?" in it && "즉시 구매와 구매 입찰은 어떻게 다른가요?" !in it } == true
        }
    }

    @Test
    fun aNoticeRowOpensItsDetail() {
        val notices = open<NoticeActivity>("msoldoutapp://notice")
        waitFor("the notice rows", shows = { texts(notices) }) { "검수 기준 변경 안내" in texts(notices) }
        // Taps the row by its title text, then launches the detail screen from the intent the tap
        // started.
        tap(notices, "검수 기준 변경 안내")
        val detail = launch<NoticeDetailedActivity>(started(NoticeDetailedActivity::class.java))
        waitFor("the notice body") { detail.binding.contentText.text.toString() == "신발 카테고리의 검수 기준이 변경됩니다." }
    }

    @Test
    fun aNoticeLinkShowsItsTitleDateAndBody() {
        // Opens the detail directly through the notice link with id 2, without going through the
        // list.
        val detail = open<NoticeDetailedActivity>("msoldoutapp://notice/id=2")
        waitFor("the notice body") { detail.binding.contentText.text.toString() == "신발 카테고리의 검수 기준이 변경됩니다." }
        assertEquals("검수 기준 변경 안내", detail.binding.titleText.text.toString())
        // Only checks that some date is shown, not its format.
        assertTrue(detail.binding.dateText.text.isNotEmpty())
    }

    @Test
    fun aLicenceRowOpensItsPage() {
        val licences = open<OpenSourceActivity>("msoldoutapp://opensource")
        waitFor("the licences") { "Retrofit" in texts(licences) }
        // Taps the licence row by the library's name and launches the web screen from the started
        // intent.
        tap(licences, "Retrofit")
        val page = launch<WebViewActivity>(started(WebViewActivity::class.java))
        // The web view's last loaded URL must be that library's project page.
        assertEquals("https://square.github.io/retrofit", shadowOf(page.webView).lastLoadedUrl)
    }
}
