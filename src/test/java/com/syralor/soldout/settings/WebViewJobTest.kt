/*
 * Tests the app's web screen, `WebViewActivity`: the headers it loads pages with, and the native
 * work done by the JavaScript object it registers as `Print`. Most tests open a server page
 * through the webview link, then call bridge methods directly, as the page's script would. They
 * check what follows: started intents, stored preferences, the server's tables, and script
 * evaluated back in the page. Some tests start the app through `Phone` so that screen changes,
 * such as returning from sign-in or landing on the main screen, run as they would on a device.
 * Other tests cover pages off the app's hosts: they get neither the token nor the bridge's work.
 */
package com.syralor.soldout.settings

import com.syralor.soldout.settings.SettingsTestSupport.context
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.pass
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import android.app.Application
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.provider.Settings
import android.webkit.WebSettings
import com.syralor.soldout.R
import com.syralor.soldout.account.AccountScreens
import com.syralor.soldout.shell.Phone
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.settings.SettingsTestSupport.launch
import com.syralor.soldout.ui.base.MarketProductPullUpEvent
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListActivity
import com.syralor.soldout.ui.screen.setting.list.account.info.AccountInfoActivity
import com.syralor.soldout.ui.screen.setting.list.account.logininfo.AccountLoginInfoActivity
import com.syralor.soldout.ui.screen.notice.NoticeActivity
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.int
import standin.server.str
import java.net.URLEncoder

/** The web screen: it loads a page with the app's headers, and the page's `Print` bridge does native work. */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest : StandInTest() {

    /**
     * Builds a webview link to a page on the test server. The page URL is URL-encoded, so its own
     * characters do not mix with the link's `&`- and `=`-separated parameters.
     */
    private fun openPage(): WebViewActivity {
        val url = server.baseUrl + "trade/user/etc/search_address"
        return open("msoldoutapp://webview/style=1&header=1&url=" + URLEncoder.encode(url, "UTF-8"))
    }

    /** The app started with [link], as a phone opens it. */
    private fun phone(link: String) = Phone().start(link)

    /**
     * Fetches the object the web view registered under the name "Print", so tests can call its
     * methods without running any page script.
     */
    private fun bridge(page: WebViewActivity) = shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface

    /**
     * Checks that a member's page request carries the stored token as "authorization" and also
     * sends a "deviceid" header.
     */
    @Test
    fun thePageLoadsWithTheMembersHeaders() {
        signIn()
        val page = openPage()
        val web = shadowOf(page.webView)
        assertEquals(server.baseUrl + "trade/user/etc/search_address", web.lastLoadedUrl)
        assertEquals(PreferenceUtils.getStringPreference(context, "JWT"), web.lastAdditionalHttpHeaders["authorization"])
        // Guards against a false pass where the stored token and the header are both empty.
        assertTrue(web.lastAdditionalHttpHeaders["authorization"].orEmpty().isNotEmpty())
        assertTrue(web.lastAdditionalHttpHeaders.containsKey("deviceid"))
    }

    /** A guest who follows a link off the app's web hosts and signs in elsewhere: the page comes back without the token. */
    @Test
    fun aPageOffTheAppsHostsIsReloadedWithoutTheToken() {
        val url = server.baseUrl + "trade/user/etc/search_address"
        val phone = phone("msoldoutapp://webview/style=1&header=1&url=" + URLEncoder.encode(url, "UTF-8"))
        val page = phone.waitFor(WebViewActivity::class.java)
        // Navigates the same web view off the app's hosts while still a guest.
        page.webView.loadUrl("https://outside.example/page")
        phone.open(Intent().setClassName(context, "com.syralor.soldout.ui.screen.login.signin.SignInActivity"))
        val signInScreen = phone.waitFor("com.syralor.soldout.ui.screen.login.signin.SignInActivity")
        signIn()
        // Closing sign-in returns to the web screen, which is where the reload under test happens.
        signInScreen.finish()
        phone.waitFor(WebViewActivity::class.java)
        val web = shadowOf(page.webView)
        // The reloaded page is the off-host one, sent with a device id but no token even though
        // the user is now signed in.
        assertEquals("https://outside.example/page", web.lastLoadedUrl)
        assertTrue(web.lastAdditionalHttpHeaders.orEmpty().containsKey("deviceid"))
        assertNull(web.lastAdditionalHttpHeaders["authorization"])
    }

    @Test
    fun bridgeCallsDoTheirNativeWork() {
        // Runs as a guest, so these calls need no member session.
        val page = openPage()
        val print = bridge(page)

        print.runDeeplink("""{"link":"msoldoutapp://notice"}""")
        // `started` checks that the bridge's deep link opened the notice screen.
        started(NoticeActivity::class.java)

        print.openLogin("{}")
        started("com.syralor.soldout.ui.screen.login.signin.SignInActivity")

        print.addAddress("{}")
        started(AddressAddActivity::class.java)

        print.openChangePriceModal("""{"productId":7}""")
        val changePrice = started("com.syralor.soldout.ui.screen.changeprice.change.ChangePriceActivity")
        // The extra is read as `Number`, so the check holds whether the product id was put in as
        // an Int or a Long.
        assertEquals(7, (changePrice.extras?.get("KEY_CHANGE_PRICE_PRODUCT_ID") as Number?)?.toInt())

        print.showToast("""{"text":"저장했어요"}""")
        waitFor("the toast") { "저장했어요" in viewTexts(page) }

        print.close("{}")
        // After `close`, the web screen must be finishing.
        waitFor("the page to close") { page.isFinishing }
    }

    /** Waits until the app starts an activity by [action] (outside the app: share sheet, system settings). */
    private fun startedAction(action: String): Intent {
        // `found` lives outside the waitFor block, so a match seen on one poll is kept for later
        // polls.
        var found: Intent? = null
        waitFor("$action to start") {
            // Drains the queue of started activities until an intent with the wanted action
            // appears. Intents with other actions are taken off the queue and dropped.
            while (found == null) {
                val next = shadowOf(context as Application).nextStartedActivity ?: break
                if (next.action == action) found = next
            }
            found != null
        }
        // Reached only once the condition held, so `found` is set here.
        return found!!
    }

    /** Takes the events the page's pull-up posts, as a list screen would. */
    class PullUps {
        /**
         * Category ids in the order the events arrived.
         */
        val categories = ArrayList<Int>()

        /**
         * EventBus delivers `MarketProductPullUpEvent` posts to this method while the object is
         * registered.
         */
        @Subscribe
        fun onPullUp(event: MarketProductPullUpEvent) {
            categories += event.categoryID
        }
    }

    /** The page's calls that hand over to the phone, to other screens or to the server: share, open snap, block, push agreement, pull-up. */
    @Test
    fun memberBridgeCallsDoTheirNativeWork() {
        // Signs in first, because these calls need a member.
        signIn()
        val page = openPage()
        val print = bridge(page)

        // a messenger on the phone takes shared text
        val messenger = ComponentName("messenger.example", "messenger.example.Share")
        // Registers an activity that accepts plain-text ACTION_SEND, so the share intent has a
        // handler on the test device.
        shadowOf(context.packageManager).addActivityIfNotPresent(messenger)
        shadowOf(context.packageManager).addIntentFilterForActivity(messenger,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        print.shareText("""{"title":"코트 로우 포레스트","msg":"http://share.example/4"}""")
        // The share arrives wrapped in a chooser, and the actual send intent is read from its
        // EXTRA_INTENT.
        val shared = startedAction(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the title and the message joined by a newline.
        assertEquals("코트 로우 포레스트\nhttp://share.example/4", shared.getStringExtra(Intent.EXTRA_TEXT))

        print.openSnap("""{"data":{"item":{"item_id":4,"name":"코트 로우 포레스트"}},"index":-1}""")
        val snaps: SnapTargetListActivity = launch(started(SnapTargetListActivity::class.java))
        waitFor("the product's snaps") {
            // The snap list for item 4 must hold exactly one snap, sn0002.
            snaps.sharedViewModel.itemsLiveData.value.orEmpty().filterIsInstance<SnapListItemData>().map { it.data?.id } == listOf("sn0002")
        }
        // Closes the snap list so the later checks run against the web page again.
        snaps.finish()

        print.callBlock("""{"snap_id_str":"sn0002","source_type":"SOLDOUT"}""")
        // the message goes after a while: it is looked for while the block is awaited
        var said = false
        // The server's message may disappear before the block row is stored. `said` therefore
        // stays true once the message has been seen, while polling goes on for the row with
        // customer 1 and blocked id 3.
        waitFor("the block kept and the server's message") {
            said = said || viewTexts(page).any { it.startsWith("바이어님을 차단했습니다.") }
            said && server.state.table("snap_blocks").any { it.int("customer_id") == 1 && it.int("blocked_id") == 3 }
        }
        // The bridge reports back by evaluating the page's `callbackBlock` function with a success
        // result.
        assertEquals("callbackBlock('{\"result\":\"success\"}')", shadowOf(page.webView).lastEvaluatedJavascript)

        print.callOsPushAgreeDialog("{}")
        // Push agreement opens the system notification settings for this app's package.
        assertEquals(context.packageName, startedAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS).getStringExtra(Settings.EXTRA_APP_PACKAGE))

        val pullUps = PullUps()
        EventBus.getDefault().register(pullUps)
        // Unregisters in `finally`, so a failed wait does not leave the subscriber registered on
        // the shared default bus for later tests.
        try {
            print.productPullUp("""{"categoryId":3}""")
            // Exactly one pull-up event, carrying category 3, must arrive.
            waitFor("the pull-up event") { pullUps.categories == listOf(3) }
        } finally {
            EventBus.getDefault().unregister(pullUps)
        }
    }

    /** A guest's report or block goes to sign-in first; nothing is sent. */
    @Test
    fun aGuestsReportOrBlockSignsInFirst() {
        // Runs as a guest: the page is opened without signing in.
        val print = bridge(openPage())
        print.callReport("""{"type":"SNAP","id":2,"source_type":"SOLDOUT"}""")
        started("com.syralor.soldout.ui.screen.login.signin.SignInActivity")
        print.callBlock("""{"snap_id_str":"sn0002","source_type":"SOLDOUT"}""")
        started("com.syralor.soldout.ui.screen.login.signin.SignInActivity")
        // Lets pending work run before checking that nothing else happened.
        pass(200)
        // No screen beyond the two sign-in starts is in the queue.
        assertNull(shadowOf(context as Application).nextStartedActivity)
        // No block was stored for the guest.
        assertTrue(server.state.table("snap_blocks").isEmpty())
    }

    /** A page off the app's web hosts gets no native work from the bridge: its logout leaves the member signed in. */
    @Test
    fun aPageOffTheAppsHostsCannotUseTheBridge() {
        signIn()
        // Keeps the token to check afterwards that the server still accepts it.
        val token = PreferenceUtils.getStringPreference(context, "JWT")
        val url = server.baseUrl + "trade/user/etc/search_address"
        val page = phone("msoldoutapp://webview/style=1&header=1&url=" + URLEncoder.encode(url, "UTF-8")).waitFor(WebViewActivity::class.java)
        page.webView.loadUrl("https://outside.example/page")
        bridge(page).logout("{}")
        // Idles, waits a second and idles again, so a logout request, had one been sent, would
        // have reached the server before the checks.
        pass(20)
        Thread.sleep(1_000) // time for a request, had one been sent
        pass(20)
        // The member is still marked signed in on the device.
        assertTrue(PreferenceUtils.getBooleanPreference(context, "IS_LOGIN"))
        // The server still maps the token to a customer.
        assertTrue(server.state.customerForToken(token) != null)
        // an https page's scripts over plain http are not loaded, so none of them reaches the bridge
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.webView.settings.mixedContentMode)
    }

    @Test
    fun aJwtFromThePageIsKeptOnlyForAMember() {
        val guestPage = openPage()
        bridge(guestPage).sendJWT("""{"jwt":"from-page"}""")
        // Gives the guest's call time to act before checking that it did not.
        pass(20)
        // As a guest, the page's token is not stored.
        assertTrue(PreferenceUtils.getStringPreference(context, "JWT") != "from-page")

        signIn()
        val page = openPage()
        bridge(page).sendJWT("""{"jwt":"from-page"}""")
        // As a member, the same call replaces the stored token.
        waitFor("the kept token") { PreferenceUtils.getStringPreference(context, "JWT") == "from-page" }
    }

    /**
     * Withdrawal: account info → login info → the withdrawal page; the page's goWithdraw is confirmed
     * in the app, the stand-in marks the member leaving, the completion dialog's button ends the session on the main screen.
     */
    @Test
    fun aMemberWithdrawsThroughTheWithdrawalPage() {
        signIn()
        // Kept to check that the server drops it after withdrawal.
        val token = PreferenceUtils.getStringPreference(context, "JWT")
        val phone = phone("msoldoutapp://account")
        val info = phone.waitFor(AccountInfoActivity::class.java)
        // Row texts come from the app's resources, so the test follows the strings the screens
        // actually show.
        val loginInfoRow = context.getString(R.string.text_account_info_login_info)
        AccountScreens.waitFor("the login info row") { loginInfoRow in AccountScreens.texts(info) }
        AccountScreens.tap(info, loginInfoRow)
        val loginInfo = phone.waitFor(AccountLoginInfoActivity::class.java)
        val withdrawRow = context.getString(R.string.text_account_info_signup_withdrawal)
        AccountScreens.waitFor("the withdrawal row") { withdrawRow in AccountScreens.texts(loginInfo) }
        AccountScreens.tap(loginInfo, withdrawRow)
        val page = phone.waitFor(WebViewActivity::class.java)
        // The login-info row opens the withdrawal page on the server.
        assertEquals(server.baseUrl + "web/withdraw", shadowOf(page.webView).lastLoadedUrl)

        bridge(page).goWithdraw("""{"encoded_customer_id":"enc-1"}""")
        AccountScreens.waitFor("the confirmation") { context.getString(R.string.webview_withdraw_confirm_message) in AccountScreens.texts(page) }
        // Confirming sends the withdrawal request.
        AccountScreens.tap(page, context.getString(R.string.ok))
        AccountScreens.waitFor("the completion dialog") { "회원 탈퇴 신청이 완료되었습니다." in AccountScreens.texts(page) }
        assertTrue(page.supportFragmentManager.findFragmentByTag("WithdrawalCompletedDialog") != null)
        // The member's row is marked `leave_wait` rather than deleted.
        assertEquals("leave_wait", server.state.table("customers").first { it.str("login_id") == "tester" }.str("status"))
        assertNull(server.state.customerForToken(token))
        // The session is already ended here, before the completion dialog's button is pressed.
        assertFalse(PreferenceUtils.getBooleanPreference(context, "IS_LOGIN"))

        // The dialog's button leads to the main screen and finishes the web page.
        AccountScreens.tap(page, context.getString(R.string.confirm_ok))
        phone.waitFor(MainActivity::class.java)
        assertTrue(page.isFinishing)
    }

    /** The withdrawal confirmation's cancel sends nothing: the member stays, signed in. */
    @Test
    fun aCancelledWithdrawalKeepsTheMember() {
        signIn()
        val page = openPage()
        bridge(page).goWithdraw("""{"encoded_customer_id":"enc-1"}""")
        AccountScreens.waitFor("the confirmation") { context.getString(R.string.webview_withdraw_confirm_message) in AccountScreens.texts(page) }
        AccountScreens.tap(page, context.getString(R.string.cancel))
        // Waits long enough for a request to have arrived, had one been sent.
        Thread.sleep(1_000) // time for a request, had one been sent
        pass(20)
        // Cancelling closes the confirmation.
        assertFalse(context.getString(R.string.webview_withdraw_confirm_message) in AccountScreens.texts(page))
        // The member's status is unchanged.
        assertEquals("active", server.state.table("customers").first { it.str("login_id") == "tester" }.str("status"))
        assertTrue(PreferenceUtils.getBooleanPreference(context, "IS_LOGIN"))
    }

    /** Logout: the page's logout ends the session at the stand-in and in the app, and opens the main screen. */
    @Test
    fun thePagesLogoutEndsTheSession() {
        signIn()
        // Kept to check that the server drops it after logout.
        val token = PreferenceUtils.getStringPreference(context, "JWT")
        val url = server.baseUrl + "trade/user/etc/search_address"
        val phone = phone("msoldoutapp://webview/style=1&header=1&url=" + URLEncoder.encode(url, "UTF-8"))
        val page = phone.waitFor(WebViewActivity::class.java)

        // Logs out from a page on the app's hosts, unlike the off-host logout test above.
        bridge(page).logout("{}")
        phone.waitFor(MainActivity::class.java)
        assertFalse(PreferenceUtils.getBooleanPreference(context, "IS_LOGIN"))
        assertTrue(PreferenceUtils.getStringPreference(context, "JWT").isEmpty())
        // The server no longer maps the old token to a customer.
        assertNull(server.state.customerForToken(token))
    }
}
