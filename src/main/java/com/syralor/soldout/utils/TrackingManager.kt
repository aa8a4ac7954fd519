/*
 * Sends app analytics events to Firebase Analytics, fetching the instance from context on each
 * call, and on sign-up also reports to Facebook app events, AppsFlyer and ChannelIO. The
 * screen-view and parameter methods turn string maps into Bundles and skip null or empty values.
 * The companion object holds flags plus search and flow data as static, process-wide state shared
 * by every instance.
 */
package com.syralor.soldout.utils

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.syralor.soldout.domain.model.common.webview.TrackingPreownedFlowData
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.dordavel.channel.plugin.android.ChannelIO

class TrackingManager(val context: Context) {

    fun trackButtonClick(name: String, buttonName: String?) {
        val bundle = Bundle()
        // A null or empty button name adds no parameter, so the event is logged with an empty
        // bundle.
        if (!buttonName.isNullOrEmpty()) {
            bundle.putString("button_name", buttonName)
        }

        logEvent(bundle, name)
    }

    fun trackScreenView(screenName: String, screenClass: String) {

        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenClass)
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle)
    }

    fun trackScreenViewWithParams(screenName: String, screenClass: String, params: HashMap<String, String?>) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenClass)

        // Null and empty values are dropped, and a key named screen_name or screen_class
        // overwrites the value put above.
        params.filter { !it.value.isNullOrEmpty() }.forEach {
            bundle.putString(it.key, it.value)
        }

        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle)
    }

    fun trackEvent(name: String) {

        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }

    fun logEvent(bundle: Bundle?, name: String) {


        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    fun logEventWithParams(name: String, params: HashMap<String, String?>?) {
        var bundle: Bundle? = null
        // The bundle is created on the first kept entry, so a null map, or one with only null or
        // empty values, logs the event with a null bundle.
        params?.filter { !it.value.isNullOrEmpty() }?.forEach {
            bundle = bundle?.also { nonNullBundle -> nonNullBundle.putString(it.key, it.value) } ?: Bundle().apply { putString(it.key, it.value) }
        }

        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    fun trackSignUp(provider: String?, id: String?, loginId: String?) {

        FirebaseAnalytics.getInstance(context).setUserId(id)

        val login_strategy = SignInType.SOLDOUT
        // Only the exact uppercase strings below pick a suffixed event. Any other value, including
        // null, takes the else branch, which also logs SignUp1_SOLDOUT with id as loginId and
        // loginId as email.
        if (provider == "SYRALOR") {
            logEvent(null, "completed_Signup_M")
        } else if (provider == "KAKAO") {
            logEvent(null, "completed_Signup_K")
        } else if (provider == "TOSS") {
            logEvent(null, "completed_Signup_T")
        } else if (provider == "APPLE") {
            logEvent(null, "completed_Signup_A")
        } else {
            logEvent(null, "completed_Signup")
            logEventWithParams("SignUp1_SOLDOUT", hashMapOf("loginId" to id, "email" to loginId))
        }

        // The Facebook registration event is sent for every provider, with the user id and a fixed
        // KRW currency.
        val params = Bundle()
        params.putString("userId", id)
        params.putString("currency", "KRW")
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("Complete Registration", params)

        AppsFlyerLib.getInstance().setCustomerUserId(id)
        val eventValue: MutableMap<String, Any?> = HashMap()
        // userId is sent only when non-empty, and login_type only for a non-empty provider,
        // lowercased; for example, KAKAO becomes kakao.
        if (!id.isNullOrEmpty()) {
            eventValue["userId"] = id
        }
        when {
            provider.isNullOrEmpty() -> {

            }
            else -> {
                eventValue["login_type"] = provider.lowercase()
            }
        }
        AppsFlyerLib.getInstance().logEvent(context, "af_sign_up", eventValue)
        ChannelIO.track("af_sign_up")
    }


    /**
     * These properties are static, so values set through one instance or screen stay visible to
     * every other until the process ends.
     */
    companion object {
        var isEventSent = false
        var isEventLogged = false
        var isEventTracked = false
        var isEventReported = false
        var isEventRecorded = false
        var isEventHandled = false
        var isEventQueued = false
        var isKeywordSwipeTracked = false

        var preownedFlowData: TrackingPreownedFlowData? = null


        var lastScreenName: String? = null
        var lastScreenClass: String? = null

        var isTrackingEnabled = true

        /** The search screen's keyword, search-button name and whether it is on screen, sent with its events. */
        var searchKeyword: String? = null
        var searchButtonName: String? = null
        var isSearchPage = false
        var areaName: String? = null

        fun storePreownedFlowData(
            code: String?,
            data: HashMap<String, String?>?
        ) {

            // Each call replaces any earlier flow data rather than merging into it.
            val flowData = TrackingPreownedFlowData().apply {
                this.code = code
                this.data = data
            }
            preownedFlowData = flowData
        }

    }
}
