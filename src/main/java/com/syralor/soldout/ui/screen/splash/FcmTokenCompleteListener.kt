/*
 * Handles the result of the push-token lookup for the splash screen. When the lookup succeeds with
 * a non-empty token, it re-registers the AppsFlyer uninstall token only if the stored FCM_TOKEN
 * preference is empty or different. It then gives the token to Braze and asks the activity to save
 * app info with it. On failure or an empty token, mode NONE sends the activity to the main screen
 * and every other mode asks it to request init instead.
 */
package com.syralor.soldout.ui.screen.splash

import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.syralor.soldout.utils.PreferenceUtils

class FcmTokenCompleteListener(private val activity: SplashActivity, private val mode: Int) : OnCompleteListener<String> {
    companion object {
        /**
         * The only mode the listener checks for; any other integer takes the requestInit path.
         */
        const val NONE = 0x0
    }

    override fun onComplete(task: Task<String>) {
        // 토큰 조회 실패 시 NONE 은 navigateToMain, 그 외에는 requestInit
        when (mode) {
            NONE -> {
                if (!task.isSuccessful) {
                    activity.navigateToMain()
                    return
                }

                val token = task.result
                if (token.isNullOrEmpty()) {
                    activity.navigateToMain()
                    return
                }


                // FCM_TOKEN is not written here. SaveAppInfoAction stores it only after the server
                // accepts the save, so until then this comparison stays true.
                if (PreferenceUtils.getStringPreference(activity, "FCM_TOKEN").isEmpty() ||
                    PreferenceUtils.getStringPreference(activity, "FCM_TOKEN") != token
                ) {
                    AppsFlyerLib.getInstance().updateServerUninstallToken(activity, token)
                }

                Braze.getInstance(activity).registeredPushToken = token
                activity.requestSaveAppInfo(token)
            }

            else -> {
                if (!task.isSuccessful) {
                    activity.requestInit()
                    return
                }

                val token = task.result
                if (token.isNullOrEmpty()) {
                    activity.requestInit()
                    return
                }

                if (PreferenceUtils.getStringPreference(activity, "FCM_TOKEN").isEmpty() ||
                    PreferenceUtils.getStringPreference(activity, "FCM_TOKEN") != token
                ) {
                    AppsFlyerLib.getInstance().updateServerUninstallToken(activity, token)
                }

                Braze.getInstance(activity).registeredPushToken = token
                activity.requestSaveAppInfo(token)
            }
        }
    }
}
