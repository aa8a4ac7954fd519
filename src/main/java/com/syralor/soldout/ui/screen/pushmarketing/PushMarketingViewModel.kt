/*
 * Sends the marketing-consent choice to the settings API and loads popup banners, both through
 * RxJava calls on the io scheduler. The banner observer publishes any returned banner data and
 * triggers bannerEvent, which the activity uses to reveal its content. The push-setting observer
 * saves the choice locally and posts the server's message to messageEvent, which the activity
 * treats as completion. Failed banner requests go to handleError.
 */
package com.syralor.soldout.ui.screen.pushmarketing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PushMarketingViewModel(application: Application) : BaseViewModel(application) {

    val bannerEvent = SingleLiveEvent<Unit>()
    val bannerLiveData = MutableLiveData<InitPushBannerResponse>()

    fun requestPushSetting(isAgree: Boolean) {
        // The first argument is null, and the list holds one item. For example, confirm sends
        // accept_marketing_msg with value 1, and cancel sends it with value 0.
        val reqBody = PushChangeSettingBody(
            null,
            arrayListOf(
                PushChangeSettingItem("accept_marketing_msg", if (isAgree) 1 else 0)
            )
        )
        // observeOn(io) keeps the callbacks off the main thread, so the observer must use
        // postValue rather than setting LiveData directly.
        ApiService.getRetrofit().create(SettingApi::class.java).changePushSettings(reqBody)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(PushSettingObserver(this, isAgree))
    }

    fun requestBannerPopup(type: String) {
        ApiService.getRetrofit().create(InitApi::class.java).getPopupBanners(type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(BannerObserver(this))
    }

    class BannerObserver(private val viewModel: PushMarketingViewModel)
        : DisposableObserver<BaseResponse<InitPushBannerResponse?>>() {

        /**
         * The banner data is posted only when present, but bannerEvent is triggered either way, so
         * the popup still appears when data is null.
         */
        override fun onNext(response: BaseResponse<InitPushBannerResponse?>) {
            response.data?.apply { viewModel.bannerLiveData.postValue(this) }
            viewModel.bannerEvent.refresh()
        }

        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }

        override fun onComplete() {}
    }

    class PushSettingObserver(private val viewModel: PushMarketingViewModel, private val pushAgreed: Boolean)
        : BaseDisposableObserver<OneMsgResponse?>(viewModel) {

        /**
         * The preference is written only after the server call succeeds, storing 1 for agreed and
         * 0 otherwise.
         */
        override fun onSuccess(response: OneMsgResponse?) {
            PreferenceUtils.putIntPreference(
                viewModel.appContext,
                "PUSH_AGREEMENT_SELECTED_VALUE",
                if (pushAgreed) 1 else 0
            )
            // A null response or null msg becomes an empty string, which the activity handles by
            // closing without a toast.
            viewModel.messageEvent.postValue(response?.msg.orEmpty())
        }
    }
}
