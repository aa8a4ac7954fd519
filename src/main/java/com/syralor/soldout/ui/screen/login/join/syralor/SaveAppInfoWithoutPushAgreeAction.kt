package com.syralor.soldout.ui.screen.login.join.syralor

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SaveAppInfoWithoutPushAgreeBody
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SaveAppInfoWithoutPushAgreeAction(
    private val model: JoinSyralorViewModel,
    private val deviceInfo: DeviceInfo,
) : Function1<String, Unit> {
    /**
     * Receives the ad id from CommonUtils.getAdId. The body is sent with type join and no push
     * fields.
     */
    override fun invoke(currentAdId: String) {
        SaveAppInfoWithoutPushAgreeBody().apply {
            setDeviceId(PreferenceUtils.getDeviceId(model.context))
            setFcmToken(PreferenceUtils.getString(model.context, "FCM_TOKEN"))
            setAdId(currentAdId)
            setAppVersion(deviceInfo.getAppVersion())
            setDeviceModel(DeviceInfo.getDeviceModel())
            setOsType()
            setType("join")
        }.run {
            // The request runs on the io scheduler, and SaveAppInfoWithoutPushAgreeObserver
            // receives the result on the main thread.
            ApiService.getRetrofit().create(LoginApi::class.java).saveAppInfoWithoutPushAgree(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveAppInfoWithoutPushAgreeObserver(model))
        }
    }
}
