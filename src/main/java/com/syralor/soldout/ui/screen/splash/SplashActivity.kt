/*
 * Runs the launch sequence: it captures an incoming deep link, asks once for notification
 * permission, waits for the push token, then asks the view model to initialise. Control passes
 * from onCreated through the permission handlers to requestPushToken and requestInit. The
 * initResult observer applies the customer data and either navigates or saves app info first.
 * navigateToMain then packs banners and flags from initResult into the main screen intent. State
 * is shared through preferences and the global holders CommonUtils, UserInfoManager and
 * AmplitudeManager, which later screens read.
 */
package com.syralor.soldout.ui.screen.splash

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySplashBinding
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.model.Profile
import com.dordavel.channel.plugin.android.util.lang.StringUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * PermissionsDispatcher generates notificationPermissionsWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from the annotated methods below.
 */
@RuntimePermissions
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(
    layoutId = R.layout.activity_splash,
    viewModelClass = SplashViewModel::class
) {
    override fun onPreCreateView() {
        TrackingManager(this)
        AppsFlyerLib.getInstance().logEvent(this, "af_app_open", hashMapOf<String, Any>())

        val intent = intent

        // The "link" extra is checked first and the intent data URI is used only when it is absent
        // or empty.
        var deepLink = intent.extras?.getString("link")
        if (deepLink.isNullOrEmpty()) {
            deepLink = intent?.data?.toString()
        }

        // Clears deep-link values kept from an earlier launch, because these holders outlive the
        // activity.
        AmplitudeManager.deepLink = null
        AmplitudeManager.pushLinkId = 0L

        // Any deep link marks the device as launched, which later keeps navigateToMain from adding
        // the join banner.
        if (!deepLink.isNullOrEmpty()) {
            val isDeviceAlreadyLaunched = PreferenceUtils.getBooleanPreference(this, "IS_DEVICE_ALREADY_LAUNCHED")
            if (!isDeviceAlreadyLaunched) {
                PreferenceUtils.putBooleanPreference(this, "IS_DEVICE_ALREADY_LAUNCHED", true)
            }
        }
        // Assigned even when null, so a launch without a link also clears any earlier pending
        // link.
        CommonUtils.pendingDeepLink = deepLink
    }

    /**
     * 1) push 여부 저장
     */
    override fun onCreated() {
        val deviceInfo = DeviceInfo(this)
        // Joins platform, OS release, app version name and device model with pipes.
        val appInfo = "android|${Build.VERSION.RELEASE}|${deviceInfo.getAppVersionName()}|${Build.MODEL}"
        PreferenceUtils.putStringPreference(this, "APP_INFO", appInfo)

        // Set User ID for crashlytics
        val deviceId = PreferenceUtils.getAndroidId(this)
        FirebaseCrashlytics.getInstance().setUserId(deviceId)

        // Request Notification Permissions
        // 1. Check if Notifications are enabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(this).areNotificationsEnabled() && !PreferenceUtils.getBooleanPreference(this, "IS_NOTIFICATION_PERMISSION_CHECKED")) {
            notificationPermissionsWithPermissionCheck()
        } else {
            PreferenceUtils.putBooleanPreference(this, "IS_NOTIFICATION_PERMISSION_CHECKED", true)
            requestPushToken()
        }
    }

    /**
     * All three permission outcomes go on to requestPushToken, so a refusal never blocks start-up.
     */
    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    fun notificationPermissions() {
        requestPushToken()
    }

    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    fun onNotificationPermissionDenied() {
        requestPushToken()
    }

    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    fun onNotificationPermissionNeverAskAgain() {
        requestPushToken()
    }

    private fun requestPushToken() {
        // 토큰 조회 완료 후 초기화 요청
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            requestInit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEnterTransition(0, 0)
        addBackKeyCallback(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Sends the result to the generated dispatcher, which calls one of the three annotated
        // handlers.
        onRequestPermissionsResult(requestCode, grantResults)
        // Set after any permission result, so onCreated does not prompt again on the next launch.
        PreferenceUtils.putBooleanPreference(this, "IS_NOTIFICATION_PERMISSION_CHECKED", true)
    }

    override fun onResume() {
        super.onResume()
        TrackingManager(this@SplashActivity).trackScreenView("splash", "SplashActivity")
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            // The finish callback closes the splash, so launch stops after an error dialog.
            NetworkManager.showErrorDialog(NetworkManager(this)) {
                finish()
            }
        }

        viewModel.errorEvent
            .observe(this) { errorInfo ->
                (errorInfo.first as? Int)?.let {
                    ResultCodeManager.handleResultCode(it, errorInfo.second as? ErrorData, this@SplashActivity)
                }
            }

        viewModel.initResult
            .observe(this) { response ->
                // Firebase 유저 ID 설정
                FirebaseAnalytics.getInstance(this@SplashActivity).setUserId(response?.customer?.loginId)

                // Clears all of this app's shown notifications once init has answered.
                NotificationManagerCompat.from(this@SplashActivity).cancelAll()
                TrackingManager(this@SplashActivity).logEventWithParams("open_app", hashMapOf<String, String?>("login" to if (response?.customer != null) "T" else "F"))

                response?.customer?.let { customer ->
                    PreferenceUtils.putBooleanPreference(this, "IS_NOTIFICATION_BADGE_ENABLED", (customer.lastAlarmNo != 0 && PreferenceUtils.getIntPreference(this, "LAST_READ_ALARM_NO") != customer.lastAlarmNo))

                    if (!PreferenceUtils.getBooleanPreference(this, "IS_DEVICE_ALREADY_LAUNCHED")) {
                        PreferenceUtils.putBooleanPreference(this, "IS_DEVICE_ALREADY_LAUNCHED", true)
                    }

                    // user info
                    UserInfoManager.loginId = customer.loginId
                    UserInfoManager.name = customer.name
                    UserInfoManager.nickname = customer.nick
                    UserInfoManager.phone = customer.phone
                    UserInfoManager.email = customer.email
                    UserInfoManager.auth = customer.isCertificated
                    UserInfoManager.snapTermsAgreement = customer.isSnapTermsAgreement
                    UserInfoManager.privateMarketingAgree = customer.isPrivacyMarketingAgree
                    UserInfoManager.adAgree = customer.isAdAgree
                    UserInfoManager.customerId = customer.customerId
                    UserInfoManager.gender = customer.genderCode
                    UserInfoManager.age = customer.age
                    UserInfoManager.joinDate = customer.joinDate
                    UserInfoManager.lastVisitDate = customer.lastVisitDate
                    UserInfoManager.birthDate = customer.birthDate
                    UserInfoManager.maskingName = customer.maskingName

                    // Channel.io 초기화
                    val profile: Profile = Profile.create()
                        .setName(customer.name)
                        .setMobileNumber(customer.phone)
                        .setEmail(customer.email)

                    // Boots the in-app chat SDK with the customer's profile and uses loginId as
                    // the member id.
                    ChannelIO.boot(
                        BootConfig.create(getString(R.string.channel_plugin_key))
                            .setProfile(profile)
                            .setMemberId(customer.loginId)
                    )

                    BrazeUtils.updateLoggedInUser(this)
                    AmplitudeManager.setUserId(customer.loginId)

                    // The server's redirect link is used only when the launch itself brought no
                    // deep link.
                    if (!customer.redirectDeepLink.isNullOrEmpty() && CommonUtils.pendingDeepLink.isNullOrEmpty()) {
                        CommonUtils.pendingDeepLink = customer.redirectDeepLink
                    }
                } ?: run {
                    // For a non-member, marks the analytics user as not signed up and flushes so
                    // the attribute is sent right away.
                    Braze.getInstance(this).currentUser?.setCustomUserAttribute("signup_yn", "N")
                    Braze.getInstance(this).requestImmediateDataFlush()

                    // Amplitude
                    if (!AmplitudeManager.deviceId.isNullOrEmpty()) {
                        AmplitudeManager.resetDeviceID()
                    }
                }

                // EVENT: 푸시 클릭 진입
                intent.extras?.let {
                    val pushParams = hashMapOf<String, String?>()
                    it.getString("title")?.let { value -> pushParams["push_title"] = value }
                    it.getString("code")?.let { value -> pushParams["push_code"] = value }
                    it.getString("send_date")?.let { value -> pushParams["send_date"] = value }
                    // A send_type containing AUTO (any case) maps to the auto label, otherwise one
                    // containing MANUAL maps to the manual label, and any other value is left out.
                    it.getString("send_type")?.let { value -> if (StringUtils.containsIgnoreCase(value, "AUTO")) {
                        pushParams["send_type"] = getString(R.string.header_app_push_type_auto)
                    } else {
                        if (StringUtils.containsIgnoreCase(value, "MANUAL")) pushParams["send_type"] = getString(R.string.header_app_push_type_manual)
                    } }
                    if (pushParams.isNotEmpty()) {
                        TrackingManager(this@SplashActivity.applicationContext).logEventWithParams("CLICK_Push", pushParams)
                        TrackingManager(this)
                        AppsFlyerLib.getInstance().logEvent(this, "af_opened_from_push_notification", hashMapOf<String, Any>())
                        TrackingManager.storePreownedFlowData("push_message", null)
                    }
                }

                // Stores 1 when the response or its field is null.
                PreferenceUtils.putIntPreference(this, "IS_CALL_LAST_ALARM", response?.is_call_last_alarm ?: 1)

                // 앱 정보가 저장된 경우 메인으로 이동, 아니면 푸시 토큰 조회 후 앱 정보 저장
                if(viewModel.appInfoSaved)
                    navigateToMain()
                else
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        requestSaveAppInfo(if (task.isSuccessful) task.result.orEmpty() else "")
                    }
            }

        // Navigate to MainActivity
        viewModel.navigateEvent
            .observe(this) {
                // Reached after requestSaveAppInfo, so both init paths end in navigateToMain.
                navigateToMain()
            }
    }

    /**
     * 2) Application Init (프로모션정보, 로그인 정보 조회)
     */
    internal fun requestInit() {
        // Passes itself as the retry action and finish as the other outcome; the view model is
        // called only when the check returns true.
        if (NetworkManager(this).checkNetworkWithRetry(
                { requestInit() },
                { finish() }
            )) {
            viewModel.requestInit()
        }
    }

    /**
     * app 정보 저장
     */
    internal fun requestSaveAppInfo(pushToken: String) {
        // Captures pushToken in the retry lambda, so a retry resends the same token.
        if (NetworkManager(this).checkNetworkWithRetry(
                { requestSaveAppInfo(pushToken) },
                { finish() }
            )) {
            viewModel.requestSaveAppInfo(pushToken, DeviceInfo(this))
        }
    }

    companion object {
        private const val NONE = 0
    }

    internal fun navigateToMain() {
        // by name, as the base layer opens it: the splash builds before the main screen's tabs do
        val intent = Intent().setClassName(this@SplashActivity, "com.syralor.soldout.ui.screen.main.MainActivity").apply {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing main screen in the task and clears the
            // activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Reads the flag that both onPreCreateView (with a deep link) and the initResult observer
        // (with a customer) set to true.
        val isFirstRun = PreferenceUtils.getBooleanPreference(this, "IS_DEVICE_ALREADY_LAUNCHED")
        // 비회원 최초실행 시에만 노출되는 조인배너
        if (!isFirstRun) {
            // The join banner is attached only for a non-member response whose banner image path
            // is non-empty.
            if (viewModel.initResult.value?.customer == null &&
                viewModel.initResult.value?.joinBanner?.imagePath.isNullOrEmpty().not()) {
                intent.putExtra("KEY_JOIN_BANNER_RESPONSE", viewModel.initResult.value?.joinBanner)
            }
        }

        // 설정 시간이 경과되었을 때만 노출되는 팝업배너
        val isSetTime = PreferenceUtils.getLongPreference(this, "TIME_SET_POPUP_BANNER")
        // A zero or negative stored time means no limit was set, so the popup is allowed.
        var isPopUpAble = if(isSetTime > 0L){
            val calendar = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The stored millis are reduced to a yyyy-MM-dd string, parsed and formatted again, so
            // only the calendar day counts.
            val datea = simpleDateFormat.format(PreferenceUtils.getLongPreference(this, "TIME_SET_POPUP_BANNER"))
            var explodedDate: Date? = try {
                simpleDateFormat.parse(datea)
            } catch (e: ParseException) {
                null
            }

            var result = false
            explodedDate?.let { date ->
                calendar.time = date
                val compareStartDate = simpleDateFormat.format(calendar.time)
                val compareNowDate = simpleDateFormat.format(Date(System.currentTimeMillis())) // 현재 날짜 및 시간을 가져온다.
                // Zero-padded yyyy-MM-dd strings sort in date order, so any later day gives true
                // while a time stored earlier today gives equal strings and false.
                result = compareNowDate > compareStartDate
            }
            result
        } else
            true
        if(isPopUpAble)
            // Set whenever the popup is allowed, even if the response carries no usable banner.
            PreferenceUtils.putBooleanPreference(this, "SHOW_POPUP_BANNER", true)

        // The popup banner is attached only if some entry has a non-empty image fullPath.
        if (isPopUpAble && viewModel.initResult.value?.popupBanner?.list?.firstOrNull { it.image?.fullPath?.isNotEmpty() == true } != null)
            intent.putExtra("KEY_POPUP_BANNER_RESPONSE", viewModel.initResult.value?.popupBanner)

        viewModel.initResult.value?.customer?.let { customer ->
            val isAdCheck = customer != null && !customer.isAdAgree
            val isPrivacyCheck = customer != null && !customer.isPrivacyMarketingAgree
            // The sign-up push banner needs the first-run-after-sign-up flag, a missing ad or
            // privacy-marketing consent, and a pushBanner in the response.
            if (isAdCheck || isPrivacyCheck) {
                if (PreferenceUtils.getBooleanPreference(this, "IS_FIRST_RUN_AFTER_SIGN_UP")) {
                    // 신규회원 이벤트 설정 된 경우 노출
                    if (viewModel.initResult.value?.pushBanner != null) {
                        intent.putExtra("KEY_PUSH_POPUP_RESPONSE", viewModel.initResult.value?.pushBanner)
                    }
                }
            }
        }

        // Outside the first run after sign-up, a customer with isPushMarketing true gets the
        // 30-day flag.
        if (viewModel.initResult.value?.customer != null && !PreferenceUtils.getBooleanPreference(this, "IS_FIRST_RUN_AFTER_SIGN_UP")) {
            val isPushMarketingDaysSet = viewModel.initResult.value?.customer?.isPushMarketing == true
            if (isPushMarketingDaysSet)
                intent.putExtra("KEY_IS_PUSH_30DAYS_REQUIRED", true)
        }

        startActivity(intent)
        // Finishing removes the splash, so Back from the main screen does not return to it.
        finish()
    }
}
