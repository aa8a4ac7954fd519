/*
 * Callback that receives the advertising ID after a join with a stored push choice. It builds the
 * app-info body from the device ID, the stored FCM token, the ad ID, the app version, the device
 * model and both push consent values. It then posts the body with type "join". The reply goes to
 * SaveAppInfoObserver, which stores the returned consent values and marks the join complete.
 */
package com.syralor.soldout.ui.screen.login.join.syralor

import android.os.Build
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SaveAppInfoAction(
    private val viewModel: JoinSyralorViewModel,
    private val deviceInfo: DeviceInfo,
    private val pushAgreement: Int,
    private val nightPushAgreement: Int
) : Function1<String, Unit> {
    override fun invoke(currentAdId: String) {
        SaveAppInfoBody().apply {
            deviceUuid = PreferenceUtils.getAndroidId(viewModel.appContext)
            registrationId = PreferenceUtils.getStringPreference(viewModel.appContext, "FCM_TOKEN")
            adId = currentAdId
            appVersion = deviceInfo.getAppVersionName()
            deviceModel = Build.MODEL
            activate()
            pushAgree = pushAgreement
            nightPushAgree = nightPushAgreement
            type = "join"
        }.run {
            ApiService.getRetrofit().create(LoginApi::class.java).saveAppInfo(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveAppInfoObserver(viewModel))
        }
    }
}
