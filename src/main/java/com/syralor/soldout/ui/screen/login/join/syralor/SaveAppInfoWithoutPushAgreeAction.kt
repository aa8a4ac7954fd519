/*
 * Callback that receives the advertising ID when no push choice is stored. It builds the same
 * app-info body as SaveAppInfoAction, with the device ID, FCM token, ad ID, app version, device
 * model and type "join". It does not set either push consent field. The reply goes to
 * SaveAppInfoWithoutPushAgreeObserver.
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

class SaveAppInfoWithoutPushAgreeAction(
    private val model: JoinSyralorViewModel,
    private val deviceInfo: DeviceInfo,
) : Function1<String, Unit> {
    override fun invoke(currentAdId: String) {
        SaveAppInfoBody().apply {
            deviceUuid = PreferenceUtils.getAndroidId(model.appContext)
            registrationId = PreferenceUtils.getStringPreference(model.appContext, "FCM_TOKEN")
            adId = currentAdId
            appVersion = deviceInfo.getAppVersionName()
            deviceModel = Build.MODEL
            activate()
            // pushAgree and nightPushAgree keep whatever values SaveAppInfoBody starts with.
            type = "join"
        }.run {
            ApiService.getRetrofit().create(LoginApi::class.java).saveAppInfo(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveAppInfoWithoutPushAgreeObserver(model))
        }
    }
}
