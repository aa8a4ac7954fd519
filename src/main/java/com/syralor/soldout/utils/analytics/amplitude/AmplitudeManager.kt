package com.syralor.soldout.utils.analytics.amplitude

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.Identify
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.ProductGrade
import com.syralor.soldout.utils.UserInfoManager
import java.util.UUID

/**
 * The app's Amplitude events over the Amplitude Android SDK.
 *
 * Every event goes through [trackEvent]: it adds the common properties (login state, and the
 * campaign UTM while it is fresh) and the deal session id. A deal session is started by an event
 * sent with [Session.Started], carried by every later event ([Session.Add]) and closed after the
 * event sent with [Session.Ended]. Screen views and clicks are events named "screen_view" and
 * "click" whose properties say which screen, area and item.
 */
object AmplitudeManager {

    enum class Session { Started, Add, Ended }

    /** UTM values remain attached to events until this time (ms); MainActivity sets it 24 h ahead. */
    var utm: AmplitudeUTM? = null
    var utmExpireTime: Long = 0L

    /** The link and push that opened the app, sent with the next screen view. */
    var deepLink: String? = null
    var pushLinkId: Long = 0L

    var sessionId: String? = null
    var sessionStartTime: Long = 0L

    var amplitude: Amplitude? = null
        private set

    val deviceId: String?
        get() = amplitude?.getDeviceId()

    /**
     * Starts the SDK. Opted out: the SDK runs (ids, user properties, the event pipeline up to
     * the upload) but sends nothing off the device.
     */
    fun init(context: Context, apiKey: String) {
        if (amplitude != null) return
        amplitude = Amplitude(Configuration(apiKey, context.applicationContext).apply { optOut = true })
    }

    fun setUserId(userId: String?) {
        amplitude?.setUserId(userId)
    }

    fun resetUser() {
        amplitude?.setUserId(null)
        sessionId = null
        sessionStartTime = 0L
    }

    fun resetDeviceID() {
        amplitude?.reset()
    }

    /** Sends the member's agreements and profile as user properties. */
    fun identify() {
        amplitude?.identify(
            Identify()
                .set("is_login", if (UserInfoManager.loginId.isNullOrEmpty()) "N" else "Y")
                .set("ad_agree", formatFlag(UserInfoManager.adAgree))
                .set("privacy_marketing_agree", formatFlag(UserInfoManager.privateMarketingAgree))
                .set("gender", UserInfoManager.gender ?: "")
                .set("age", UserInfoManager.age ?: "")
        )
    }

    fun putProperty(key: String, value: Any?, properties: MutableMap<String, Any?>) {
        properties[key] = value
    }

    fun addCommonProperties(properties: MutableMap<String, Any?>) {
        properties["is_login"] = if (UserInfoManager.loginId.isNullOrEmpty()) "N" else "Y"
        val utm = utm
        if (utm != null && System.currentTimeMillis() < utmExpireTime) {
            properties["utm_source"] = utm.utmSource
            properties["utm_medium"] = utm.utmMedium
            properties["utm_campaign"] = utm.utmCampaign
            properties["utm_content"] = utm.utmContent
            properties["utm_term"] = utm.utmTerm
        }
    }

    /**
     * @param withSession whether the event belongs to the deal session (clicks don't).
     */
    fun trackEvent(
        eventName: String,
        properties: Map<String, Any?>?,
        session: Session = Session.Add,
        withSession: Boolean = true
    ) {
        val eventProperties = LinkedHashMap<String, Any?>()
        properties?.let { eventProperties.putAll(it) }
        addCommonProperties(eventProperties)
        if (withSession) {
            if (session == Session.Started || sessionId == null) {
                sessionId = UUID.randomUUID().toString()
                sessionStartTime = System.currentTimeMillis()
            }
            eventProperties["session_id"] = sessionId
        }
        amplitude?.track(eventName, eventProperties)
        if (withSession && session == Session.Ended) {
            sessionId = null
            sessionStartTime = 0L
        }
    }

    fun logScreenView(screenName: String, beforeScreenName: String?, properties: Map<String, Any?>? = null) {
        val eventProperties = LinkedHashMap<String, Any?>()
        eventProperties["screen_name"] = screenName
        eventProperties["before_screen_name"] = beforeScreenName
        deepLink?.let { eventProperties["deep_link"] = it }
        properties?.let { eventProperties.putAll(it) }
        trackEvent("screen_view", eventProperties, Session.Add, true)
        deepLink = null
    }

    /** properties name the screen ("screen_name"), the area and the item that was clicked. */
    fun logClickEvent(properties: Map<String, Any?>) {
        trackEvent("click", properties, Session.Add, false)
    }

    /** A click on a product of a home section: [eventName] is the screen, [label] the area. */
    fun sendEvent(eventName: String, label: String, item: HomeSectionDataItem, properties: Map<String, Any?>?) {
        val eventProperties = LinkedHashMap<String, Any?>()
        eventProperties["screen_name"] = eventName
        eventProperties["area_name"] = label
        eventProperties["item"] = "product"
        eventProperties["product_id"] = item.productId ?: item.id
        eventProperties["product_name"] = item.itemName
        eventProperties["brand_name"] = item.displayBrandName
        eventProperties["category_name"] = item.categoryName
        properties?.let { eventProperties.putAll(it) }
        logClickEvent(eventProperties)
    }

    /** ProductGrade code to the product_type property. */
    fun getProductType(productGrade: Int): String = when (productGrade) {
        ProductGrade.GRADE_AMINUS.ordinal -> "a_minus"
        ProductGrade.GRADE_PREOWNED.ordinal -> "preowned"
        else -> "new"
    }

    /** A tap on an empty search's report button ([buttonName]) on [screenName], with the searched [keyword]. */
    fun logSearchReport(context: Context?, screenName: String, buttonName: String?, itemName: String?, keyword: String?) {
        logClickEvent(mapOf("screen_name" to screenName, "item" to "report", "button_name" to buttonName, "item_name" to itemName, "keyword" to keyword))
    }

    /** A yes/no property the way the server sends them: "Y" or "N". */
    fun formatFlag(value: Boolean?): String = if (value == true) "Y" else "N"
}
