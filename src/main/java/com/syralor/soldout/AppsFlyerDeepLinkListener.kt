package com.syralor.soldout

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeUTM

/**
 * AppsFlyer's deferred/unified deep link: the deep-link branch of the merged dispatcher
 * (androidx/compose/animation/core/CallbackDispatcher.kt, `onDeepLinking`, held out), registered by [SoldoutApplication]
 * with `AppsFlyerLib.subscribeForDeepLink`. On FOUND it keeps the UTM values and the link as the pending
 * link, which SplashActivity/MainActivity then route through DeepLinkManager.
 */
object AppsFlyerDeepLinkListener : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {
        val isAppLaunched = SoldoutApplication.initialState
        
        // Statuses other than FOUND change nothing here, so the previous UTM values and pending
        // link are kept.
        if (result.getStatus() == DeepLinkResult.Status.FOUND) {
            val utmSource = result.getDeepLink().getStringValue("utm_source")
            val utmMedium = result.getDeepLink().getStringValue("utm_medium")
            val utmCampaign = result.getDeepLink().getStringValue("utm_campaign")
            val utmContent = result.getDeepLink().getStringValue("utm_content")
            val utmTerm = result.getDeepLink().getStringValue("utm_term")

            // The UTM values are stored even when no pending link is found.
            CommonUtils.amplitudeUtm = AmplitudeUTM(utmSource, utmMedium, utmCampaign, utmContent, utmTerm)

            // Priority order is the deep link value, then "af_dp", then "link", and empty strings
            // count as absent. With none present the pending link becomes null, clearing any
            // earlier one.
            val pendingLink = if (!result.getDeepLink().getDeepLinkValue().isNullOrEmpty()) {
                result.getDeepLink().getDeepLinkValue()!!
            } else if (!result.getDeepLink().getStringValue("af_dp").isNullOrEmpty()) {
                result.getDeepLink().getStringValue("af_dp")
            } else if (!result.getDeepLink().getStringValue("link").isNullOrEmpty()) {
                result.getDeepLink().getStringValue("link")
            } else {
                null
            }
            CommonUtils.pendingDeepLink = pendingLink
        }
    }
}
