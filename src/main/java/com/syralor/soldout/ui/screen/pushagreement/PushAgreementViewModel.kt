/*
 * Sends the push-consent choice to the server and reports back to the screen. It first waits for
 * the advertising id, then builds the app-info body. The body is posted on an IO thread, and the
 * reply is handled on the main thread. On success it stores the chosen flags and the current app
 * version in preferences, then posts the server message through agreementResult; errors go to
 * handleError.
 */
package com.syralor.soldout.ui.screen.pushagreement

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.account.SaveAppInfoBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.SaveAppInfoResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PushAgreementViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Carries the server's pushMsg, or an empty string when there is none; the activity navigates
     * to MainActivity on each value.
     */
    val agreementResult: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Starts as true and is then set by the activity from the night-push widget default.
     */
    val showPopup = MutableLiveData<Boolean>(true)

    /**
     * 푸시 수신동의 API 호출
     */
    fun requestPushAgreed(
        deviceInfo: DeviceInfo,
        receiveInfoAgreedBlocked: Boolean,
        receiveAdInfoAgreedBlocked: Boolean
    ) {
        // The whole request is built inside this callback, so nothing is sent until the ad id is
        // delivered.
        CommonUtils.getAdvertisingIdInfo(appContext) { currentAdId ->
            val body = SaveAppInfoBody().apply {
                deviceUuid = PreferenceUtils.getAndroidId(appContext)
                registrationId = PreferenceUtils.getStringPreference(appContext, "FCM_TOKEN")
                adId = currentAdId
                appVersion = deviceInfo.getAppVersionName()
                osVersion = deviceInfo.getOsVersion()
                activate()
                // true maps to 1 and false to 0; for example, the cancel path sends 0 for both
                // this flag and nightPushAgree.
                pushAgree = if (receiveInfoAgreedBlocked) 1 else 0
                nightPushAgree = if (receiveAdInfoAgreedBlocked) 1 else 0
                optionalInfo = null
            }
            // A service instance is created from the Retrofit client on every call.
            ApiService.getRetrofit().create(LoginApi::class.java).saveAppInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<BaseResponse<SaveAppInfoResponse>>() {
                    override fun onComplete() {}

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }

                    override fun onNext(t: BaseResponse<SaveAppInfoResponse>) {
                        // 팝업에서 선택한 값을 저장한다.
                        PreferenceUtils.putIntPreference(appContext, "PUSH_AGREEMENT_SELECTED_VALUE", if (receiveInfoAgreedBlocked) 1 else 0)
                        // These values are written only in onNext, so a failed request leaves the
                        // previously stored choices in place.
                        PreferenceUtils.putIntPreference(appContext, "PUSH_AGREEMENT_NIGHT_SELECTED_VALUE", if (receiveAdInfoAgreedBlocked) 1 else 0)

                        // 이 시점의 app 버전을 저장한다.
                        PreferenceUtils.putStringPreference(appContext, "APP_VERSION_FOR_PUSH_POPUP", DeviceInfo(appContext).getAppVersionName())

                        // The result code is handled before the value is posted, so the screen
                        // navigates only after that handling.
                        ResultCodeManager.handleResultCode(appContext, t)
                        // postValue is used, and a null data or null pushMsg becomes an empty
                        // string.
                        agreementResult.postValue(t.data?.pushMsg ?: "")
                    }
                })
        }
    }
}
