/*
 * Callback that receives the current advertising id after a join. It builds a SaveAppInfoBody from
 * the device id, the stored FCM token, the ad id, the app version and the device model, marks it
 * with type "join", and sends it through saveAppInfo. The result is observed on the main thread by
 * SaveAppInfoObserver, which completes the join.
 */
package com.syralor.soldout.ui.screen.login.join

import android.os.Build
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SaveAppInfoAction(
    private val viewModel: JoinViewModel,
    private val deviceInfo: DeviceInfo,
) : Function1<String, Unit> {

    /**
     * currentAdId comes from CommonUtils.getAdvertisingIdInfo, which RequestJoinObserver calls
     * with this action.
     */
    override fun invoke(currentAdId: String) {
        val body = SaveAppInfoBody().apply {
            this.deviceUuid = PreferenceUtils.getAndroidId(viewModel.appContext)
            this.registrationId = PreferenceUtils.getStringPreference(viewModel.appContext, "FCM_TOKEN")
            this.adId = currentAdId
            this.appVersion = deviceInfo.getAppVersionName()
            this.deviceModel = Build.MODEL
            // activate() runs before type is assigned, so type is "join" when the body is sent.
            this.activate()
            this.type = "join"
        }

        (ApiService.getRetrofit().create(LoginApi::class.java) as LoginApi)
            .saveAppInfo(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveAppInfoObserver(viewModel))
    }
}
