package com.syralor.soldout.settings

import com.syralor.soldout.settings.SettingsTestSupport.context
import com.syralor.soldout.settings.SettingsTestSupport.open
import com.syralor.soldout.settings.SettingsTestSupport.pass
import com.syralor.soldout.settings.SettingsTestSupport.signIn
import com.syralor.soldout.settings.SettingsTestSupport.started
import com.syralor.soldout.settings.SettingsTestSupport.viewTexts
import com.syralor.soldout.settings.SettingsTestSupport.waitFor
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.notice.NoticeActivity
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** The web screen: it loads a page with the app's headers, and the page's `Print` bridge does native work. */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest : StandInTest() {

    private fun openPage(): WebViewActivity {
        val url = server.baseUrl + "trade/user/etc/search_address"
        return open("msoldoutapp://webview/style=1&header=1&url=" + URLEncoder.encode(url, "UTF-8"))
    }

    private fun bridge(page: WebViewActivity) = shadowOf(page.webView).getJavascriptInterface("Print") as WebViewActivity.WebInterface

    @Test
    fun thePageLoadsWithTheMembersHeaders() {
        signIn()
        val page = openPage()
        val web = shadowOf(page.webView)
        assertEquals(server.baseUrl + "trade/user/etc/search_address", web.lastLoadedUrl)
        assertEquals(PreferenceUtils.getStringPreference(context, "JWT"), web.lastAdditionalHttpHeaders["authorization"])
        assertTrue(web.lastAdditionalHttpHeaders["authorization"].orEmpty().isNotEmpty())
        assertTrue(web.lastAdditionalHttpHeaders.containsKey("deviceid"))
    }

    @Test
    fun bridgeCallsDoTheirNativeWork() {
        val page = openPage()
        val print = bridge(page)

        print.runDeeplink("""{"link":"msoldoutapp://notice"}""")
        started(NoticeActivity::class.java)

        print.openLogin("{}")
        started("com.syralor.soldout.ui.screen.login.signin.SignInActivity")

        print.addAddress("{}")
        started(AddressAddActivity::class.java)

        print.openChangePriceModal("""{"productId":7}""")
        val changePrice = started("com.syralor.soldout.ui.screen.changeprice.change.ChangePriceActivity")
        assertEquals(7, (changePrice.extras?.get("KEY_CHANGE_PRICE_PRODUCT_ID") as Number?)?.toInt())

        print.showToast("""{"text":"저장했어요"}""")
        waitFor("the toast") { "저장했어요" in viewTexts(page) }

        print.close("{}")
        waitFor("the page to close") { page.isFinishing }
    }

    @Test
    fun aJwtFromThePageIsKeptOnlyForAMember() {
        val guestPage = openPage()
        bridge(guestPage).sendJWT("""{"jwt":"from-page"}""")
        pass(20)
        assertTrue(PreferenceUtils.getStringPreference(context, "JWT") != "from-page")

        signIn()
        val page = openPage()
        bridge(page).sendJWT("""{"jwt":"from-page"}""")
        waitFor("the kept token") { PreferenceUtils.getStringPreference(context, "JWT") == "from-page" }
    }
}
