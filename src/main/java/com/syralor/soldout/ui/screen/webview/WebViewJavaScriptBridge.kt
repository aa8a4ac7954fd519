/*
 * Turns messages from a web page's JavaScript into native actions for the WebViewActivity that
 * hosts it. Each handler takes the page's payload as a JSON string, parses it with Gson models or
 * org.json, and then does one of these things: updates preferences or shared singletons, opens a
 * screen through one of the activity's result launchers, sets the activity result and finishes, or
 * forwards an event to an analytics SDK. Replies go back to the page through evaluateJavascript,
 * which calls named global JavaScript callbacks. Handlers that open screens first check that the
 * activity is RESUMED. Flow data written by onUpdateInFlowPath is read back later by
 * onCallInFlowPath through TrackingManager.
 */
package com.syralor.soldout.ui.screen.webview

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.facebook.appevents.AppEventsLogger
import com.braze.models.outgoing.BrazeProperties
import com.google.gson.Gson
import com.syralor.soldout.domain.model.common.webview.AddressWVResponse
import com.syralor.soldout.domain.model.common.webview.AmplitudeEventWVResponse
import com.syralor.soldout.domain.model.common.webview.AuthWVResponse
import com.syralor.soldout.domain.model.common.webview.CertificationWVResponse
import com.syralor.soldout.domain.model.common.webview.ChangePriceWVResponse
import com.syralor.soldout.domain.model.common.webview.CurrentScreenWVResponse
import com.syralor.soldout.domain.model.common.webview.FavoriteUpdateWVResponse
import com.syralor.soldout.domain.model.common.webview.MarketPolicyAgreeWVResponse
import com.syralor.soldout.domain.model.common.webview.OpenSnapWVResponse
import com.syralor.soldout.domain.model.common.webview.OpenWebViewWVResponse
import com.syralor.soldout.domain.model.common.webview.OpenedModalWVResponse
import com.syralor.soldout.domain.model.common.webview.ProductPullUpWVResponse
import com.syralor.soldout.domain.model.common.webview.PushInformationWVResponse
import com.syralor.soldout.domain.model.common.webview.RunDeepLinkWVResponse
import com.syralor.soldout.domain.model.common.webview.SearchKeywordFlowWVResponse
import com.syralor.soldout.domain.model.common.webview.ShareTextWVResponse
import com.syralor.soldout.domain.model.common.webview.SnapRegisterWVResponse
import com.syralor.soldout.domain.model.common.webview.SnsLoginWVResponse
import com.syralor.soldout.domain.model.common.webview.ToastWVResponse
import com.syralor.soldout.domain.model.common.webview.WebViewJWTResponse
import com.syralor.soldout.domain.model.common.webview.WithdrawWVResponse
import com.syralor.soldout.domain.model.common.webview.isShowWebViewWVResponse
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.domain.body.snap.SnapUserBlockBody
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.ui.base.MarketProductPullUpEvent
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.isTrue
import com.dordavel.channel.plugin.android.ChannelIO
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.net.URLDecoder
import kotlin.system.exitProcess

/**
 * Holds the page's WebView and the activity that owns it, and acts only through the activity's
 * launchers, view model and result.
 */
class WebViewJavaScriptBridge(
    private val webView: WebView,
    private val activity: WebViewActivity
) : WebViewActivity.JavaScriptListener {

    /**
     * The token is stored only while the IS_LOGIN preference is true, so a token sent to a guest
     * session is dropped; a null or empty jwt changes nothing.
     */
    override fun onSendJwt(param: String?) {
        val response = Gson().fromJson(param, WebViewJWTResponse::class.java)
        if (!response.jwt.isNullOrEmpty()) {
            if (PreferenceUtils.getBooleanPreference(webView.context, "IS_LOGIN")) {
                PreferenceUtils.putStringPreference(
                    webView.context,
                    "JWT",
                    response.jwt.toString()
                )
            }
        }
    }

    override fun onPerformHaptic() {
        activity.webView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * The RESUMED check drops any request that arrives while the activity is not in the
     * foreground, so a background page cannot open a screen. The same guard appears in every
     * handler below that starts an activity.
     */
    override fun onSnapRegister(param: String?) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val response = Gson().fromJson(param, SnapRegisterWVResponse::class.java)

            val intent = Intent().setClassName(activity, "com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("KEY_SNAP_REGISTER_ITEM_ID", response.itemId)
            activity.snapRegisterLauncher.launch(intent)
        }
    }

    /**
     * This matches onOpenLogin except for the launcher: sign-in goes through loginCheckLauncher,
     * so the activity handles the sign-in result separately. A user who is already signed in gets
     * the confirm dialog instead.
     */
    override fun onOpenLoginWithCallback() {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (PreferenceUtils.getBooleanPreference(activity, "IS_LOGIN")) {
                activity.showConfirmDialog()
            } else {
                val intent = Intent().setClassName(activity, SIGN_IN_ACTIVITY)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.loginCheckLauncher.launch(intent)
            }
        }
    }

    /**
     * The payload carries SDKName (a number), eventName and a parameter array of flat objects,
     * which are merged into one map. Code 0 goes to TrackingManager, 1 to the Facebook
     * AppEventsLogger, 2 to AppsFlyer, 3 to ChannelIO and 4 to Braze; any other code, or an empty
     * eventName, logs nothing.
     */
    override fun onSendAnalyticsEvent(param: String?) {
        if (!param.isNullOrEmpty()) {
            val jsonObj = JSONObject(param)
            val SDKName = jsonObj.get("SDKName") as Int
            val eventName = jsonObj.get("eventName") as String
            val paramObj = jsonObj.getJSONArray("parameter")

            val dataMap = HashMap<String, Any>()
            // Every key of every object is merged, and a later duplicate key overwrites an earlier
            // one. Example: [{"a":"1","b":""},{"c":"2"}] gives {a=1, c=2}, because empty values
            // are skipped.
            for (i in 0..<paramObj.length()) {
                val tempObj = paramObj.getJSONObject(i)
                for (j in 0..<tempObj.length()) {
                    val key = tempObj.names()?.getString(j)
                    key?.let {
                        val value = tempObj.getString(it)
                        if (!value.isNullOrEmpty()) {
                            // Values come from getString, so each one is a String; that is why the
                            // casts to String below hold.
                            dataMap[it] = value
                        }
                    }
                }
            }

            if (eventName.isNotEmpty()) {
                when (SDKName) {
                    0 -> {
                        // When no parameters survived, a null Bundle is passed, so the event is
                        // logged without parameters.
                        var tempBundle: Bundle? = null
                        if (dataMap.isNotEmpty()) {
                            tempBundle = Bundle()
                            for ((key, value) in dataMap) {
                                tempBundle.putString(key, value as String)
                            }
                        }
                        TrackingManager(activity).logEvent(tempBundle, eventName)
                    }
                    1 -> {
                        var tempBundle: Bundle? = null
                        if (dataMap.isNotEmpty()) {
                            tempBundle = Bundle()
                            for ((key, value) in dataMap) {
                                tempBundle.putString(key, value as String)
                            }
                        }
                        AppEventsLogger.newLogger(activity).logEvent(eventName, tempBundle)
                    }
                    2 -> {
                        AppsFlyerLib.getInstance().logEvent(activity, eventName, dataMap)
                    }
                    3 -> {
                        ChannelIO.track(eventName, dataMap)
                    }
                    4 -> {
                        var braze: JSONObject? = null
                        if (dataMap.isNotEmpty()) {
                            braze = JSONObject()
                            for ((key, value) in dataMap) {
                                braze.put(key, value)
                            }
                        }
                        Braze.getInstance(activity).logCustomEvent(
                            eventName,
                            if (braze != null) BrazeProperties(braze) else null
                        )
                    }
                }
            }
        }
    }

    /**
     * Only isAgree == 1 sets RESULT_OK. The activity is not finished here, so the result reaches
     * the caller only when the screen closes later.
     */
    override fun onSendPolicyAgree(param: String?) {
        val response = Gson().fromJson(param, MarketPolicyAgreeWVResponse::class.java)
        if (response.isAgree == 1) {
            activity.setResult(RESULT_OK)
        }
    }

    /**
     * Delegates to the activity; closeKeyboard, dismissKeyboard and hideKeypad do exactly the
     * same.
     */
    fun hideKeyboard() {
        activity.hideKeyboard()
    }

    override fun onIsShowWebview(param: String?) {
        val response = Gson().fromJson(param, isShowWebViewWVResponse::class.java)
        // Only the page name preInventoryNewbie with isShow == 1 has an effect: it records that
        // the first pre-inventory search screen has been seen. Other page names are ignored.
        if (!response.pageName.isNullOrEmpty() && response.isShow == 1) {
            when (response.pageName) {
                "preInventoryNewbie" -> {
                    PreferenceUtils.putBooleanPreference(
                        activity,
                        "IS_PRE_INVENTORY_FIRST_SEARCH",
                        true
                    )
                }
            }
        }
    }

    /**
     * The pending sign-in dialog is serialized, sent to callbackGetDialog, and then cleared, so
     * each dialog value reaches the page at most once. A null value is sent as the JSON text null.
     */
    override fun onGetWebDialogInfo() {
        val gson = Gson()
        val viewModel = activity.viewModel
        val param = gson.toJson(viewModel.signInDialog.value)
        val jsCode = "callbackGetDialog('$param')"
        activity.webView.evaluateJavascript(jsCode, null)
        viewModel.signInDialog.value = null
    }

    /**
     * Only the first key of each object in data is kept, unlike the analytics handler above.
     * Example: code "X" with data [{"k":"v","z":"w"},{}] stores {k=v}, because the empty object
     * has no names and is skipped. The stored flow is what onCallInFlowPath later sends back.
     */
    override fun onUpdateInFlowPath(param: String?) {
        if (!param.isNullOrEmpty()) {
            val jsonObj = JSONObject(param)
            val itemCode = jsonObj.get("code") as String
            if (itemCode.isNotEmpty()) {
                val paramObj = jsonObj.getJSONArray("data")

                val dataMap = HashMap<String, String?>()
                for (i in 0..<paramObj.length()) {
                    val tempObj = paramObj.getJSONObject(i)
                    val key = tempObj.names()?.getString(0)
                    key?.let {
                        val value = tempObj.getString(it)
                        if (!value.isNullOrEmpty()) {
                            dataMap[it] = value
                        }
                    }
                }
                TrackingManager.storePreownedFlowData(itemCode, dataMap)
            }
        }
    }

    /**
     * The parsed address becomes the caller's result, and the screen closes immediately after.
     */
    override fun onFindAddress(param: String?) {
        val response = Gson().fromJson(param, AddressWVResponse::class.java)
        val intent = Intent()
        intent.putExtra("KEY_ADDRESS_RESPONSE", response)
        activity.setResult(RESULT_OK, intent)
        activity.finish()
    }

    fun closeKeyboard() {
        activity.hideKeyboard()
    }

    override fun onSaveAmplitudeEvent(param: String?) {
        // A parse failure yields null, and so does an empty eventName; in both cases nothing is
        // tracked.
        val response = runCatching { Gson().fromJson(param, AmplitudeEventWVResponse::class.java) }.getOrNull()
        response?.takeIf { it.eventName.isNullOrEmpty().not() }?.also { event ->
            val dataMap = event.data?.flatMap { it.entries }?.associate { it.key to it.value }?.toMutableMap()
            // isDealCompleted takes priority over isSessionInitialized: when both are true, the
            // session is Ended rather than Started.
            val session = when {
                event.isDealCompleted -> AmplitudeManager.Session.Ended
                event.isSessionInitialized -> AmplitudeManager.Session.Started
                else -> AmplitudeManager.Session.Add
            }
            // The last argument is true for every event name except "click".
            AmplitudeManager.trackEvent(event.eventName.orEmpty(), dataMap, session, event.eventName != "click")
            // The reset runs after the event is tracked, so that event still carries the old
            // session; the next one starts with no session id and a zero start time.
            if (event.isUTMReset) {
                AmplitudeManager.sessionId = null
                AmplitudeManager.sessionStartTime = 0L
            }
        }
    }

    /**
     * Ends the whole process, not just this screen, and only while the activity is in the
     * foreground.
     */
    override fun onTerminateApp() {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            exitProcess(0)
        }
    }

    /**
     * isAuth 1 sets auth to true, any other positive value sets it to false, and zero or a
     * negative value leaves it unchanged.
     */
    override fun onSendAuth(param: String?) {
        val response = Gson().fromJson(param, AuthWVResponse::class.java)
        if (response.isAuth > 0) {
            UserInfoManager.auth = response.isAuth == 1
        }
    }

    override fun onLogout() {
        activity.requestLogout()
    }

    override fun onOpenChangePriceModal(param: String?) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val response = Gson().fromJson(param, ChangePriceWVResponse::class.java)
            // A missing or non-positive productId opens nothing.
            if (response.productId != null && response.productId!! > 0) {
                val intent = Intent().setClassName(activity, "com.syralor.soldout.ui.screen.changeprice.change.ChangePriceActivity")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("KEY_CHANGE_PRICE_PRODUCT_ID", response.productId)
                intent.putExtra("KEY_CHANGE_PRICE_FROM_WEBVIEW", true)

                // Pre-owned products go through their own launcher, so the activity can handle
                // that result apart from the regular price change.
                if (response.isPreowned == true) {
                    activity.preownedChangePriceLauncher.launch(intent)
                } else {
                    activity.changePriceLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Logs a purchase of quantity 1 in KRW. A price that is missing or not numeric becomes zero;
     * for example, "12,000" fails to parse and is logged as 0.
     */
    override fun onSaveBrazeComplete(param: String?) {
        if (!param.isNullOrEmpty()) {
            try {
                val jsonObj = JSONObject(param)

                // Braze
                val productId = jsonObj.optString("product_id", "")
                val price = jsonObj.optString("price", "0").toBigDecimalOrNull() ?: BigDecimal.ZERO
                var paramObj = jsonObj.optJSONArray("data") ?: JSONArray()
                var braze: JSONObject? = null
                if (paramObj.length() > 0) {
                    braze = JSONObject()
                    for (i in 0 ..< paramObj.length()) {
                        val tempObj = paramObj.optJSONObject(i)
                        if (tempObj != null) {
                            // Only each object's first key is used. An empty object makes next()
                            // throw, and the catch below swallows it, so no purchase is logged.
                            val key = tempObj.keys().next()
                            braze.put(key, tempObj.get(key)) // 첫 번째 키에 해당하는 값을 추가
                        }
                    }
                }
                // Without a product_id, the purchase is not logged at all, even when data was
                // parsed.
                if (productId.isNotEmpty()) {
                    Braze.getInstance(activity).logPurchase(
                        productId,
                        "KRW",
                        price,
                        1,
                        if (braze != null) BrazeProperties(braze) else null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClose() {
        activity.finish()
    }

    /**
     * Parse failures are swallowed, and nothing is broadcast.
     */
    override fun onUpdateFavoriteList(param: String?) {
        val response = runCatching {
            Gson().fromJson(param, FavoriteUpdateWVResponse::class.java)
        }.getOrNull()

        response?.let { wvResponse ->
            val isPreowned = wvResponse.type.equals("secondhand", ignoreCase = true)
            val booleanFavorite = if (isPreowned) {
                val data = wvResponse.data
                if (data != null && data.isFavorite.isTrue()) {
                    FavoriteUpdateManager.FavoriteMode.Added
                } else {
                    FavoriteUpdateManager.FavoriteMode.Delete
                }
            } else {
                FavoriteUpdateManager.FavoriteMode.Added
            }

            val data = wvResponse.data
            // Pre-owned items are identified by productId and others by itemId. A missing or
            // non-numeric id becomes 0; for example, "abc" gives 0.
            val id = (if (isPreowned) data?.productId else data?.itemId) ?: "0"
            val categoryId = data?.topCategoryId ?: "0"
            val sizeList = data?.sizeItems

            FavoriteUpdateManager.sendFavoriteBroadcast(
                context = activity,
                data = FavoriteUpdateManager.FavoriteBroadcastData(
                    mode = booleanFavorite,
                    isPreOwned = isPreowned,
                    itemId = id.toIntOrNull() ?: 0,
                    topCategoryId = categoryId,
                    favoriteItems = sizeList
                ),
                refresh = true
            )
        }
    }

    /**
     * The action is chosen by the URL currently loaded in the WebView rather than by the message
     * itself.
     */
    override fun onPostMessage(param: String?) {
        if (webView.url?.contains("/api/user/user/return-from-certification-with-save") == true
            || webView.url?.contains("/api/user/user/return-from-certification") == true
        ) {
            val response = Gson().fromJson(param, CertificationWVResponse::class.java)
            // Auth is set only on the with-save return URL with result_code "Y". The plain return
            // URL still passes the response back but leaves auth unchanged.
            if (webView.url?.contains("/api/user/user/return-from-certification-with-save") == true && response.result_code == "Y") {
                UserInfoManager.auth = true
            }
            val intent = Intent()
            // A callback WebView also receives the raw message, so its opener can parse it itself.
            if (activity.isCallbackWebView) {
                intent.putExtra("msg", param)
            }
            intent.putExtra("KEY_CERT_RESPONSE", response)
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        } else if (webView.url?.contains("/api/order/payment/return-from-pg") == true) {
            // A callback WebView always returns the raw message. Otherwise RESULT_OK is set only
            // when the message contains "complete" in any case. For example, "PAY_COMPLETE" sets
            // it, while "fail" finishes without changing the result.
            if (activity.isCallbackWebView) {
                val intent = Intent()
                intent.putExtra("msg", param)
                activity.setResult(RESULT_OK, intent)
            } else if (!param.isNullOrEmpty() && param.contains("complete", ignoreCase = true)) {
                activity.setResult(RESULT_OK)
            }
            activity.finish()
        } else {
            val intent = Intent()
            intent.putExtra("msg", param)
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * Malformed JSON or a null or empty screenName pushes nothing onto the screen-name history.
     */
    override fun onSetCurrentScreen(param: String?) {
        runCatching {
            Gson().fromJson(param, CurrentScreenWVResponse::class.java)
        }.getOrNull()?.let { response ->
            response.screenName?.let { screenName ->
                if (screenName.isNotEmpty()) {
                    ScreenNameManager.pushScreenName(
                        ScreenNameManager.ScreenName(
                            screenName = screenName,
                            tabName = null,
                        )
                    )
                }
            }
        }
    }

    fun dismissKeyboard() {
        activity.hideKeyboard()
    }

    override fun onCallOsPushAgreeDialog() {
        activity.showOSNotificationSettingSheet()
    }

    /**
     * An empty or missing text shows no toast.
     */
    override fun onShowToast(param: String?) {
        val response = Gson().fromJson(param, ToastWVResponse::class.java)
        if (!response.text.isNullOrEmpty()) {
            activity.showCustomToast(response.text.toString())
        }
    }

    /**
     * A user who is already signed in gets the confirm dialog; a guest goes to sign-in through
     * loginLauncher.
     */
    override fun onOpenLogin() {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (PreferenceUtils.getBooleanPreference(activity, "IS_LOGIN")) {
                activity.showConfirmDialog()
            } else {
                val intent = Intent().setClassName(activity, SIGN_IN_ACTIVITY)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.loginLauncher.launch(intent)
            }
        }
    }

    override fun onOpenSnap(param: String?) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val response = Gson().fromJson(param, OpenSnapWVResponse::class.java)
            val intent = Intent().setClassName(activity, "com.syralor.soldout.ui.screen.snap.list.target.SnapTargetListActivity")
            // ordinal of the first snap list type
            intent.putExtra("SNAP_LIST_TYPE", 0)
            intent.putExtra("KEY_SNAP_LIST_PRODUCT_INFO", response.data)
            // A negative index selects screen mode 0, and any index from 0 up selects mode 1. The
            // raw index is passed on unchanged either way.
            intent.putExtra("KEY_SNAP_LIST_SCREEN_MODE", if (response.index < 0) 0 else 1)
            intent.putExtra("KEY_SNAP_LIST_SELECTED_POSITION", response.index)
            activity.snapListLauncher.launch(intent)
        }
    }

    /**
     * The modal id is stored so the activity's system back handling can target that modal.
     */
    override fun onOpenedModal(param: String?) {
        val response = Gson().fromJson(param, OpenedModalWVResponse::class.java)
        activity.pushSystemBackTarget = response.id
    }

    /**
     * Unknown snsCode values are ignored. One code is handled directly by the activity; the other
     * three run as coroutines in the view model's scope, so they are cancelled when the view model
     * is cleared.
     */
    override fun onOpenSnsLogin(param: String?) {
        val response = Gson().fromJson(param, SnsLoginWVResponse::class.java)
        when (response.snsCode) {
            "SYRALOR" -> {
                activity.requestSnsLoginUrl()
            }
            "KAKAO" -> {
                activity.viewModel.viewModelScope.launch { openKakaoSnsLogin(activity, response) }
            }
            "APPLE" -> {
                activity.viewModel.viewModelScope.launch { openAppleSnsLogin(activity, response) }
            }
            "TOSS" -> {
                activity.viewModel.viewModelScope.launch { openTossSnsLogin(activity, response) }
            }
        }
    }

    override fun onAddAddress() {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val intent = Intent(activity, AddressAddActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP reuses an existing address screen instead of
            // stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.addressAddLauncher.launch(intent)
        }
    }

    /**
     * Sends the full screen-name history as one comma-separated string. It also sends the screen
     * before a product detail screen when the most recent previous screen contains "pdp".
     */
    override fun onGetPreviousScreen() {
        val responseList = ScreenNameManager.recentScreenNames.toList().map { it.screenName }

        val jsonObj = JSONObject()
        jsonObj.put("previousScreen", responseList.joinToString(separator = ", "))
        // Example: history [home, pdp_1, cart] has previousScreen pdp_1, so beforePdpScreen is
        // home. With fewer than two entries, getOrNull returns null, and beforePdpScreen stays
        // null.
        val previousScreen = responseList.getOrNull(responseList.size - 2)
        val beforePdpScreen = if (previousScreen != null && previousScreen.contains("pdp")) {
            responseList.getOrNull(responseList.size - 3)
        } else {
            null
        }
        jsonObj.put("beforePdpScreen", beforePdpScreen)

        // "callbackGetPreviousScreen" js 콜백 이름 하드 코딩박아서 추후 js 단에서 바꾸면 오류 발생 할 수 있으니 확인 바람
        activity.webView.evaluateJavascript("callbackGetPreviousScreen(${JSONObject.quote(jsonObj.toString())})", null)
    }

    /**
     * Marks the result as OK without finishing, so the caller sees it when this screen later
     * closes.
     */
    override fun onCloseBeforeScreen() {
        activity.setResult(RESULT_OK)
    }

    override fun onRunDeeplink(param: String?) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val response = Gson().fromJson(param, RunDeepLinkWVResponse::class.java)
            // With isRefresh, the deep link is opened through deepLinkLauncher, so its result
            // comes back to this activity.
            if (response.isRefresh) {
                DeepLinkManager.handleDeepLink(activity, response.link, activity.deepLinkLauncher)
            } else {
                DeepLinkManager.handleDeepLink(activity, response.link)
            }
            // The result is set before any finish below, so the caller knows to close its own
            // screen as well.
            if (response.closePrevNativeScreen) {
                val intent = Intent().apply {
                    putExtra("KEY_RESULT_FOR_SCREEN_CLOSE", true)
                }
                activity.setResult(RESULT_OK, intent)
            }
            if (response.maintainBackView.not()) activity.finish()
        }
    }

    override fun onProductPullUp(param: String?) {
        val response = Gson().fromJson(param, ProductPullUpWVResponse::class.java)
        if (response.categoryId > 0) {
            val event = MarketProductPullUpEvent()
            event.categoryID = response.categoryId
            EventBus.getDefault().post(event)
        }
    }

    /**
     * A type of "get" sends both consent flags to the page as 1 or 0. Any other type writes the
     * flags, where only a value of 1 counts as agreement.
     */
    override fun onIsAgreePushNoti(param: String?) {
        val response = runCatching {
            Gson().fromJson(param, PushInformationWVResponse::class.java)
        }.getOrNull()

        response?.let { wvResponse ->

            if (wvResponse.type == "get") {
                val array = JSONArray()
                array.put(JSONObject().put("key", "accept_privacy_marketing_msg").put("value", if (UserInfoManager.privateMarketingAgree) 1 else 0))
                array.put(JSONObject().put("key", "accept_marketing_msg").put("value", if (UserInfoManager.adAgree) 1 else 0))
                activity.webView.evaluateJavascript("callbackAgreePushNoti('$array')", null)
            }
            else {
                wvResponse.data?.let {
                    for (item in it) {
                        // Only the two known keys are applied. A flag absent from data keeps its
                        // current value.
                        if (item.key == "accept_marketing_msg") {
                            UserInfoManager.adAgree = item.value == 1
                        }
                        if (item.key == "accept_privacy_marketing_msg") {
                            UserInfoManager.privateMarketingAgree = item.value == 1
                        }
                    }
                }
            }
        }
    }

    fun hideKeypad() {
        activity.hideKeyboard()
    }

    /**
     * Sets RESULT_OK without finishing, like onCloseBeforeScreen.
     */
    fun setResultConfirmed() {
        activity.setResult(RESULT_OK)
    }

    override fun onOpenWebView(param: String?) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val response = Gson().fromJson(param, OpenWebViewWVResponse::class.java)

            // Nothing opens without a callback name. The callback name is kept in pendingTitle so
            // the activity can use it once the child WebView returns.
            if (!response.callback.isNullOrEmpty()) {
                activity.pendingTitle = response.callback
                val intent = Intent(activity, WebViewActivity::class.java)
                // The URL arrives URL-encoded and is decoded as UTF-8 before the child screen
                // loads it.
                intent.putExtra("KEY_URL", URLDecoder.decode(response.url, "UTF-8"))
                // A header of "0" maps to 2, and anything else, including missing or non-numeric
                // values, maps to 1. The style maps "2" to 2 and everything else to 1.
                intent.putExtra("KEY_NATIVE_HEADER_SUPPORTED", if (response.header?.toIntOrNull() == 0) 2 else 1)
                intent.putExtra("KEY_OPEN_STYLE", if (response.style?.toIntOrNull() == 2) 2 else 1)
                intent.putExtra("KEY_IS_CALLBACK_WEBVIEW", true)
                activity.callbackWebViewLauncher.launch(intent)
            }
        }
    }

    /**
     * Only asks for confirmation here; the encoded customer id is passed to the dialog unchanged.
     */
    override fun onGoWithdraw(param: String?) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val response = Gson().fromJson(param, WithdrawWVResponse::class.java)
            val customerId = response.encoded_customer_id

            activity.showWithdrawConfirmDialog(customerId)
        }
    }

    override fun onShareText(param: String?) {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val response = Gson().fromJson(param, ShareTextWVResponse::class.java)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }
            // Title and message are joined with a newline. When only one of them is set, that one
            // is shared alone; when both are empty, nothing is shared.
            val data = when {
                response.title.isNullOrEmpty().not() && response.msg.isNullOrEmpty().not() -> "${response.title}\n${response.msg}"
                response.title.isNullOrEmpty().not() -> response.title
                else -> response.msg.orEmpty()
            }

            if (!data.isNullOrEmpty()) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, data)
                // When no app can receive plain text, the common dialog is shown instead of the
                // chooser.
                if (shareIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(shareIntent, null))
                }
                else {
                    CommonUtils.showCommonDialog(activity)
                }
            }
        }
    }

    /**
     * Sends the flow stored by onUpdateInFlowPath back to the page as {"code":…,
     * "data":[{key:value},…]}. When no flow is stored, putting a null code removes the key, so the
     * page receives {}.
     */
    override fun onCallInFlowPath() {
        val jsonObj = JSONObject()
        jsonObj.put("code", TrackingManager.preownedFlowData?.code)
        val dataMap = TrackingManager.preownedFlowData?.data
        // With no stored data, the data key is left out entirely rather than sent as an empty
        // array.
        if (!dataMap.isNullOrEmpty()) {
            val paramObj = JSONArray()
            TrackingManager.preownedFlowData?.data?.forEach { (key, value) ->
                paramObj.put(JSONObject().put(key.toString(), value))
            }
            jsonObj.put("data", paramObj)
        }

        // "callbackInFlowPath" js 콜백 이름 하드 코딩박아서 추후 js 단에서 바꾸면 오류 발생 할 수 있으니 확인 바람
        activity.webView.evaluateJavascript("callbackInFlowPath(${JSONObject.quote(jsonObj.toString())})", null)
    }

    /**
     * When parsing fails, response is null and execution falls into the reply branch, so the page
     * still gets a callback.
     */
    override fun onGetInFlowSearchKeyword(param: String?) {
        val response = runCatching {
            Gson().fromJson(param, SearchKeywordFlowWVResponse::class.java)
        }.getOrNull()

        // isDelete turns tracking off. After that, the reply branch sends empty keyword and
        // areaName until something turns tracking back on.
        if (response?.isDelete == true) {
            TrackingManager(activity)
            TrackingManager.isTrackingEnabled = false
        }
        else {
            val jsonObj = JSONObject()
            jsonObj.put("keyword", if (TrackingManager.isTrackingEnabled) TrackingManager.lastScreenName else "")
            jsonObj.put("areaName", if (TrackingManager.isTrackingEnabled) TrackingManager.lastScreenClass else "")
            // "callbackInFlowSearchKeyword" js 콜백 이름 하드 코딩박아서 추후 js 단에서 바꾸면 오류 발생 할 수 있으니 확인 바람
            // the payload is passed as a quoted JS string literal so that quotes in the keyword cannot break out of it
            activity.webView.evaluateJavascript("callbackInFlowSearchKeyword(${JSONObject.quote(jsonObj.toString())})", null)
        }
    }

    /** Listings are neither copied nor edited from a page in this program: nothing to do. */
    override fun onCopyMarketProduct() {}

    override fun onEditMarketProduct() {}

    /** The page asks to be reloaded with the app's headers (a changed login goes with it). */
    override fun onRunRefresh() {
        // The loading indicator is shown before the URL is checked. If the WebView has no URL yet,
        // the activity's original URL is reloaded instead.
        activity.showLoading()
        val url = webView.url?.takeIf { it.isNotEmpty() } ?: activity.url
        if (!url.isNullOrEmpty()) webView.loadUrl(url, activity.buildHeaders())
    }

    /**
     * Print.callReport({"type": "SNAP"|"PREOWNED", "id": n, "source_type": s}): the report screen for that snap or
     * listing; a guest signs in first.
     */
    override fun onCallReport(json: String?) {
        // Requests that arrive when the activity is not in the foreground, or that carry malformed
        // or null JSON, are dropped.
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        val data = runCatching { JSONObject(json ?: "") }.getOrNull() ?: return
        // A guest is sent to sign-in only. The report is not opened afterwards, so the page must
        // call again once signed in.
        if (!PreferenceUtils.getBooleanPreference(activity, "IS_LOGIN")) {
            activity.loginLauncher.launch(Intent().setClassName(activity, SIGN_IN_ACTIVITY).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            return
        }
        val intent = Intent().setClassName(activity, "com.syralor.soldout.ui.screen.report.ReportActivity")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // A missing id becomes -1, a missing source_type becomes SOLDOUT, and a missing type
        // becomes an empty string.
        intent.putExtra("KEY_REPORT_ITEM_ID", data.optInt("id", -1))
        intent.putExtra("KEY_REPORT_ITEM_SOURCE_TYPE", data.optString("source_type", "SOLDOUT"))
        intent.putExtra("KEY_REPORT_TYPE", data.optString("type"))
        // Started without a launcher, so no result comes back to this screen.
        activity.startActivity(intent)
    }

    /**
     * Print.callBlock({"customer_id_str", "snap_id_str", "source_type"}): the snap author is blocked; the page hears
     * back through callbackBlock('{"result":"success"}') and the server's message shows as a toast.
     */
    override fun onCallBlock(json: String?) {
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // A payload that cannot be parsed into the block request body is dropped without a reply.
        val body = runCatching { Gson().fromJson(json, SnapUserBlockBody::class.java) }.getOrNull() ?: return
        if (!PreferenceUtils.getBooleanPreference(activity, "IS_LOGIN")) {
            activity.loginLauncher.launch(Intent().setClassName(activity, SIGN_IN_ACTIVITY).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            return
        }
        val viewModel = activity.viewModel
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // subscription is registered with the view model under the key "callBlock" so it can be
        // disposed along with it.
        viewModel.addDisposable("callBlock", ApiService.getRetrofit().create(SnapListApi::class.java).blockSnapCustomer(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseDisposableObserver<OneMsgResponse>(viewModel) {
                // In this code, callbackBlock is sent only from onSuccess. The toast is skipped
                // when the server message is empty.
                override fun onSuccess(data: OneMsgResponse?) {
                    data?.msg?.takeIf { it.isNotEmpty() }?.let { activity.showCustomToast(it) }
                    activity.webView.evaluateJavascript("callbackBlock('${JSONObject().put("result", "success")}')", null)
                }
            }))
    }

    companion object {
        /**
         * The sign-in screen is addressed by class name and shared by onOpenLogin,
         * onOpenLoginWithCallback, onCallReport and onCallBlock.
         */
        private const val SIGN_IN_ACTIVITY = "com.syralor.soldout.ui.screen.login.signin.SignInActivity"
    }
}
