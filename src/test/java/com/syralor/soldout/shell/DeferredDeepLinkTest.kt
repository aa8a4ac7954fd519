package com.syralor.soldout.shell

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.main.MainActivity
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedActivity
import com.syralor.soldout.utils.CommonUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AppsFlyer's deferred link: the listener the Application subscribed gets a FOUND result while the splash is up;
 * the main screen then routes its link through DeepLinkManager. (The init response's redirect: ColdStartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class DeferredDeepLinkTest : StandInTest() {

    /** The listener subscribed with the SDK (af-android-sdk 6.13.0 keeps it in its deep-link settings; names from javap). */
    private fun subscribed(): DeepLinkListener {
        val sdk = AppsFlyerLib.getInstance()
        val settings = sdk.javaClass.getMethod("AFInAppEventType").invoke(sdk).let { it.javaClass.getMethod("afErrorLog").invoke(it) }
        return settings.javaClass.fields.first { it.type == DeepLinkListener::class.java }.get(settings) as DeepLinkListener
    }

    /** A FOUND result as the SDK builds it (DeepLink's constructor is private). */
    private fun found(vararg values: Pair<String, String>): DeepLinkResult =
        DeepLinkResult(DeepLink::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }
            .newInstance(JSONObject(mapOf(*values))), null)

    @After
    fun noPendingLinkLeft() { CommonUtils.pendingDeepLink = null; CommonUtils.amplitudeUtm = null }

    @Test
    fun aDeferredLinkArrivingDuringTheSplashOpensItsScreenFromMain() {
        val phone = Phone().start()
        subscribed().onDeepLinking(found("deep_link_value" to "msoldoutapp://notice/id=2"))

        val detail = phone.waitFor(NoticeDetailedActivity::class.java, 60_000)
        MainLooper.idleUntil(20_000, "the notice body") {
            runCatching { detail.binding.contentText.text.toString() == "신발 카테고리의 검수 기준이 변경됩니다." }.getOrDefault(false)
        }
        assertEquals("검수 기준 변경 안내", detail.binding.titleText.text.toString())
        assertTrue("opened from the main screen", phone.reached.any { it is MainActivity })
    }

    @Test
    fun afDpStandsInForAnEmptyDeepLinkValue() {
        subscribed().onDeepLinking(found("deep_link_value" to "", "af_dp" to "msoldoutapp://notice", "link" to "msoldoutapp://faq", "utm_campaign" to "spring"))

        assertEquals("msoldoutapp://notice", CommonUtils.pendingDeepLink)
        assertEquals("spring", CommonUtils.amplitudeUtm?.utmCampaign)
    }
}
