/*
 * Holds the main screen's state and starts its network requests, and each request hands its
 * results to a separate observer that writes back into these LiveData and SingleLiveEvent fields.
 * Requests observed on the io scheduler publish with postValue, while getLastAlarmId observes on
 * the main thread. Push consent is sent from the current UserInfoManager flags, and those flags
 * are updated only after the server succeeds.
 */
package com.syralor.soldout.ui.screen.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InitApi
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.BrazeUtils
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainViewModel(application: Application) : BaseViewModel(application) {
    val lastAlarmId = MutableLiveData<Int>()
    val recentItem = MutableLiveData<ProductResponse?>()
    val showPushModalEvent = SingleLiveEvent<Boolean>()
    val pushBannerEvent = SingleLiveEvent<InitPushBannerResponse>() // 30일 뒤 푸시 배너
    val progressEvent = SingleLiveEvent<Any>() // 30일 배너 요청 실패 및 에러시 호출
    val pushSettingResult = SingleLiveEvent<String>() // 푸시 설정 결과 메시지

    val scrollEvent = MutableLiveData<ListScrollEvent?>()
    val isScrollDownState = MutableLiveData(false) // 스크롤 다운시 true, 스크롤 업시 false로

    val isPushBannerVisible = MutableLiveData(true)

    val backEvent = SingleLiveEvent<Int>()
    val toastEvent = SingleLiveEvent<String>()
    val popupBannerResponse = MutableLiveData<Boolean>()

    val recentItemVisible = MutableLiveData<Boolean>()

    // activity_main binds the recent item card and the push banner under these names.
    val itemRecentlyViewed: LiveData<ProductResponse?> = recentItem
    val showPushBanner: LiveData<Boolean> = isPushBannerVisible

    // 최근 본 상품 (플로팅 카드)
    fun requestRecentItem() {
        // RecentItemObserver keeps only the first listed product and posts null for an empty list.
        ApiService.getRetrofit().create(FavoriteApi::class.java).getRecentlyViewed(1, 1)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(RecentItemObserver(this))
    }

    // 알림 뱃지: 마지막 알림 번호
    fun getLastAlarmId() {
        // Observed on the main thread because LastAlarmIdObserver assigns lastAlarmId.value, which
        // LiveData allows only there.
        ApiService.getRetrofit().create(MyPageApi::class.java).getLastAlarmId()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(LastAlarmIdObserver(this))
    }

    // 30일 뒤 푸시 배너
    fun requestPush30daysBanner() {
        // Observed on io, so Push30DaysBannerObserver publishes with postValue.
        ApiService.getRetrofit().create(InitApi::class.java).getPopupBanners("push")
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(Push30DaysBannerObserver(this))
    }

    // 아직 동의하지 않은 마케팅 수신 항목에 대해 푸시 설정 요청
    fun requestPushSetting(agreed: Boolean, isAfter30Days: Boolean) {
        // Only consents not yet given are sent. For example, adAgree=false and
        // privateMarketingAgree=true with agreed=true sends just accept_marketing_msg=1. When both
        // flags are already true the list is empty and the request is still made.
        val list = ArrayList<PushChangeSettingItem>()
        if (!UserInfoManager.adAgree) {
            list.add(
                PushChangeSettingItem(
                    "accept_marketing_msg", if (agreed) 1 else 0
                )
            )
        }
        if (!UserInfoManager.privateMarketingAgree) {
            list.add(
                PushChangeSettingItem(
                    "accept_privacy_marketing_msg", if (agreed) 1 else 0
                )
            )
        }

        val body = PushChangeSettingBody(null, list)
        val call = ApiService.getRetrofit().create(SettingApi::class.java).changePushSettings(body)
        call.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(object : BaseDisposableObserver<OneMsgResponse>(this@MainViewModel) {
                override fun onSuccess(response: OneMsgResponse?) {
                    if(agreed) {
                        // info is read from the flags before they are rewritten below, so this
                        // must run first. In the example above it gives ad_info; with both flags
                        // already true it is null and nothing is logged.
                        val info = when {
                            !UserInfoManager.adAgree && !UserInfoManager.privateMarketingAgree -> "ad_personal_info"
                            !UserInfoManager.adAgree -> "ad_info"
                            !UserInfoManager.privateMarketingAgree -> "personal_info"
                            else -> null
                        }
                        if(!info.isNullOrEmpty()) {
                            TrackingManager(appContext).logEventWithParams(
                                if (isAfter30Days) "click_push_modal_after30_agree" else "click_push_modal_agree",
                                hashMapOf<String, String?>("info_type" to info)
                            )
                        }
                    }

                    // 30일 뒤 배너 요청이 아니면 IS_FIRST_RUN_AFTER_SIGN_UP 값을 해제
                    if (!isAfter30Days) {
                        PreferenceUtils.putBooleanPreference(
                            appContext, "IS_FIRST_RUN_AFTER_SIGN_UP",false)
                    }

                    // 전역 동의 상태 업데이트
                    if(!UserInfoManager.adAgree) {
                        UserInfoManager.adAgree = agreed
                    }
                    if(!UserInfoManager.privateMarketingAgree) {
                        UserInfoManager.privateMarketingAgree = agreed
                    }
                    BrazeUtils.updateMarketingConsent(appContext)
                    AmplitudeManager.identify()

                    // postValue is needed because this observer runs on an io thread; a null
                    // response posts a null message.
                    pushSettingResult.postValue(response?.msg)
                }
            })
    }

    /**
     * Derives isScrollDownState. DOWN sets it true. NONE keeps it true only if the previous event
     * was DOWN and the top is not reached. Any other status clears it. For example, DOWN then NONE
     * away from the top stays true, and NONE at the top gives false.
     */
    fun onListScroll(event: ListScrollEvent) {
        val old = scrollEvent.value
        // An event equal to the previous one skips the derivation but is still stored below.
        if (old != event) {
            val newValue =
                event.status == ListScrollStatus.DOWN || (event.status == ListScrollStatus.NONE && old?.status == ListScrollStatus.DOWN && !event.isTopArrived)

            // Writing only on change means observers are notified only when the value actually
            // differs.
            if (isScrollDownState.value != newValue) {
                isScrollDownState.value = newValue
            }
        }
        // This uses value, so onListScroll must be called on the main thread.
        scrollEvent.value = event
    }
}
