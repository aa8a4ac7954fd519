/*
 * Holds the splash screen's two server calls and the state that decides when splash may finish.
 * requestInit fetches app init on an IO thread, replaces the shared UrlValidator allow-list with
 * the lowercased domains from the reply, and posts the reply to initResult. requestSaveAppInfo
 * starts the advertising-id lookup with a SaveAppInfoAction. That action reads initResult to
 * choose between navigating and calling requestInit itself.
 */
package com.syralor.soldout.ui.screen.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.domain.model.common.InitResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.manager.UrlValidator
import io.reactivex.schedulers.Schedulers

class SplashViewModel(application: Application) : BaseViewModel(application) {
    val initResult = MutableLiveData<InitResponse>()
    val navigateEvent = SingleLiveEvent<Any>()
    var appInfoSaved = false

    fun requestInit() {
        ApiService.getRetrofit().create(InitApi::class.java).getAppInit()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : BaseDisposableObserver<InitResponse>(this) {
                override fun onSuccess(response: InitResponse?) {
                    // A null reply or a missing domain list leaves the allow-list empty, because
                    // the list is cleared before anything is added.
                    val allowDomains = response?.allowWebViewDomain ?: emptyList()
                    UrlValidator.allowedHosts.clear()
                    UrlValidator.allowedHosts.addAll(allowDomains.map { it.lowercase() })
                    // postValue is used because this observer runs on an IO thread, not the main
                    // thread.
                    initResult.postValue(response)
                }
            })
    }

    /**
     * Saves this device (uuid, push token, ad id, app version) with the server; SaveAppInfoAction runs
     * once the ad id is known and goes on to the main screen.
     */
    fun requestSaveAppInfo(fcmToken: String, deviceInfo: DeviceInfo) {
        CommonUtils.getAdvertisingIdInfo(appContext, SaveAppInfoAction(this, fcmToken, deviceInfo))
    }
}
