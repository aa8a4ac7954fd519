/*
 * Holds the push-settings screen state and starts its two network calls. requestList runs the
 * fetch on the io scheduler and hands the result to RequestListObserver on the main thread, which
 * rebuilds items and fires listUpdated. requestPushChange sends one switch and lets
 * RequestPushChangeObserver either mirror it locally or report it back.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingBaseData

class PushSettingViewModel(application : Application) : BaseViewModel(application) {
    /**
     * Flat row list for the adapter; RequestListObserver clears and refills it on each successful
     * fetch, so read it after listUpdated fires.
     */
    val items = ArrayList<PushSettingBaseData>()
    val listUpdated = SingleLiveEvent<Unit>()

    val pushChangeMessage = SingleLiveEvent<String>()
    /**
     * Posted with the key and the requested value when a change request fails or errors.
     */
    val pushChangeResult = SingleLiveEvent<Pair<String, Boolean>>()

    /**
     * Local copy of the night-marketing switch, set from the fetched list and after a successful
     * change.
     */
    var marketingNightEnabled = false

    /** The device's push settings (RequestListObserver). */
    fun requestList(deviceUuid: String) {
        addDisposable("requestList", ApiService.getRetrofit().create(SettingApi::class.java).getPushSettings(deviceUuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestListObserver(this)))
    }

    /** One switch; turning the marketing switch off takes the night switch with it on the server. */
    fun requestPushChange(key: String, enabled: Boolean) {
        // The body carries only this one setting, with the flag sent as 1 for on and 0 for off.
        val body = PushChangeSettingBody(null, arrayListOf(PushChangeSettingItem(key, if (enabled) 1 else 0)))
        addDisposable("requestPushChange", ApiService.getRetrofit().create(SettingApi::class.java).changePushSettings(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestPushChangeObserver(this, key, enabled)))
    }
}
