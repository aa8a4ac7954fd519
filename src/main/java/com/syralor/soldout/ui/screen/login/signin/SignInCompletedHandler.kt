/*
 * Completes a successful sign-in from the customer held in the sign-in view model. It reports the
 * login to AppsFlyer, Firebase and TrackingManager, broadcasts a logged-in LoginStateEvent, and
 * copies the customer's fields into UserInfoManager. It then updates Braze and Amplitude and boots
 * ChannelIO with a profile read back from UserInfoManager. Finally, it saves the sign-in type,
 * returns RESULT_OK with webDialog and finishes; unlike JoinCompletedHandler, it does not call
 * dismissLoading.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.app.Activity
import android.content.Intent
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.LoginStateEvent
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.model.Profile
import org.greenrobot.eventbus.EventBus

class SignInCompletedHandler(val activity: SignInActivity):
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The type is lowercased for the login_type parameter, so a signInType of "APPLE" is sent
        // as "apple".
        val loginType = activity.viewModel.signInType.lowercase()

        AppsFlyerLib.getInstance().setCustomerUserId(activity.viewModel.customer?.loginId)
        // userId is added only for a non-empty loginId, so a null customer or an empty ID sends
        // the LOGIN event with an empty map.
        val eventValues: MutableMap<String, Any> = HashMap()
        activity.viewModel.customer?.let { user ->
            if (user.loginId?.isNotEmpty() == true) {
                eventValues["userId"] = user.loginId!!
            }
        }
        TrackingManager(activity).let {
            AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.LOGIN, eventValues)
        }

        FirebaseAnalytics.getInstance(activity).let {
            it.setUserId(activity.viewModel.customer?.loginId)
            TrackingManager(activity).logEventWithParams("login_completed", hashMapOf<String, String?>("login_type" to loginType))
        }

        EventBus.getDefault().post(LoginStateEvent(true))

        // Each field is overwritten from the customer, so a null customer sets all of them to
        // null.
        UserInfoManager.loginId = activity.viewModel.customer?.loginId
        UserInfoManager.name = activity.viewModel.customer?.name
        UserInfoManager.nickname = activity.viewModel.customer?.nick
        UserInfoManager.phone = activity.viewModel.customer?.phone
        UserInfoManager.email = activity.viewModel.customer?.email

        // These flags use == true, so a null customer or a null flag is stored as false, never
        // null.
        UserInfoManager.snapTermsAgreement = activity.viewModel.customer?.isSnapTermsAgreement == true
        UserInfoManager.privateMarketingAgree = activity.viewModel.customer?.isPrivacyMarketingAgree == true

        UserInfoManager.adAgree = activity.viewModel.customer?.isAdAgree == true
        UserInfoManager.customerId = activity.viewModel.customer?.customerId
        UserInfoManager.gender = activity.viewModel.customer?.genderCode
        UserInfoManager.age = activity.viewModel.customer?.age
        UserInfoManager.joinDate = activity.viewModel.customer?.joinDate
        UserInfoManager.lastVisitDate = activity.viewModel.customer?.lastVisitDate
        UserInfoManager.birthDate = activity.viewModel.customer?.birthDate

        UserInfoManager.maskingName = activity.viewModel.customer?.maskingName

        BrazeUtils.updateLoggedInUser(activity)

        AmplitudeManager.setUserId(activity.viewModel.customer?.loginId)

        // The ChannelIO profile reads the values just copied into UserInfoManager, so these lines
        // must stay after those assignments.
        val profile =
            Profile.create().setName(UserInfoManager.name)
                .setMobileNumber(UserInfoManager.phone)
                .setEmail(UserInfoManager.email)
        // The boot config key comes from the plugin_key string resource, and the member ID is the
        // same login ID.
        activity.getString(R.string.plugin_key).let { pluginKey ->
            BootConfig.create(pluginKey)
                .setProfile(profile)
                .setMemberId(UserInfoManager.loginId)
                .let {
                    ChannelIO.boot(it)
                }
        }

        // The raw signInType is saved here, not the lowercased copy used for tracking.
        CommonUtils.saveSignInType(activity, activity.viewModel.signInType)
        // webDialog goes back under KEY_LOGIN_WITH_CALLBACK_DATA, the same key
        // JoinCompletedHandler uses, so the caller reads both paths alike.
        val resultIntent = Intent()
        resultIntent.putExtra("KEY_LOGIN_WITH_CALLBACK_DATA", activity.viewModel.webDialog)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
