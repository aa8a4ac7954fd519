/*
 * Acts as the callback that receives the advertising id, then builds and sends the device
 * registration. It fills a SaveAppInfoBody from the Android id, the push token, the ad id, the app
 * version and the device model. It posts the body on an IO thread and handles the reply on the
 * main thread. A reply marks appInfoSaved, stores the token, saves login info, and then either
 * fires navigation or calls requestInit, depending on whether init has already answered. Errors go
 * to the view model's handler.
 */
package com.syralor.soldout.ui.screen.splash

import android.os.Build
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.SaveAppInfoResponse
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SaveAppInfoAction(private val viewModel: SplashViewModel, private val fcmToken: String, private val deviceInfo: DeviceInfo) : (String) -> Unit {

    override fun invoke(currentAdId: String) {
        val saveAppInfoBody = SaveAppInfoBody().apply {
            deviceUuid = PreferenceUtils.getAndroidId(viewModel.appContext)
            registrationId = fcmToken
            adId = currentAdId
            appVersion = deviceInfo.getAppVersionName()
            deviceModel = Build.MODEL

            // activate() runs before type is cleared, so type is null after this block even if
            // activate() assigns it.
            activate()
            type = null
        }
        ApiService.getRetrofit().create(LoginApi::class.java)
            .saveAppInfo(saveAppInfoBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseResponse<SaveAppInfoResponse>>() {
                // Completion does nothing; all follow-up happens in onNext.
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    viewModel.handleError(e)
                }

                override fun onNext(response: BaseResponse<SaveAppInfoResponse>) {
                    viewModel.appInfoSaved = true
                    // This is the value FcmTokenCompleteListener compares the next token against.
                    PreferenceUtils.putStringPreference(viewModel.appContext, "FCM_TOKEN", fcmToken)
                    ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

                    // 초기화 응답이 이미 있으면 스플래시 완료, 없으면 초기화 요청
                    if (viewModel.initResult.value != null) {
                        viewModel.navigateEvent.refreshAsync()
                    } else {
                        viewModel.requestInit()
                    }
                }
            })
    }

}
