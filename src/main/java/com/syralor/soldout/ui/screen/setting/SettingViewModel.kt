package com.syralor.soldout.ui.screen.setting

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.domain.model.common.SettingOptionSection
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class SettingViewModel(application: Application) : BaseViewModel(application) {

    /** What the settings screen shows while it waits: the first load's shimmer, a pull-to-refresh or a spinner. */
    enum class LoadingState { None, Shimmer, Pull, Circle }

    val items = MutableLiveData<ArrayList<Any>>()

    /** The login state the rows were last loaded for; SettingActivity reloads when it changes. */
    var isLoggedIn: Boolean = false

    val guideUrl = MutableLiveData<String?>()

    // 새로고침 응답 후 처리
    val refreshEvent = SingleLiveEvent<Boolean>()

    // 브랜드페이 동기화 서버 응답 후 처리
    val syncCompleteEvent = SingleLiveEvent<Unit>()

    /** A failed call without a server answer ends the loading state. */
    val dismissLoadingEvent get() = dialogEvent

    private val _loadingState = MutableStateFlow(LoadingState.Shimmer)
    val loadingState: StateFlow<LoadingState> = _loadingState

    /** The server's sections (RequestUrlsObserver). */
    private val _settingList = MutableStateFlow(arrayListOf<SettingOptionSection>())
    val settingList: StateFlow<ArrayList<SettingOptionSection>> = _settingList

    /** Pull-to-refresh asks the screen to reload the rows. */
    val reloadFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** true: go on with the brand-pay sync that waited for a sign-in. */
    val syncFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The brand-pay sync finished: the screen opens [deepLinkUrl]. */
    val accountTransferFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** A tapped row as (type, link); type 2 is the brand-pay sync, every other type opens its link. */
    private val _resultFlow = MutableSharedFlow<Pair<Int, String?>>(extraBufferCapacity = 1)
    val resultFlow: SharedFlow<Pair<Int, String?>> = _resultFlow

    /** The link of the last tapped row. */
    var deepLinkUrl: String? = null

    /** A sync row tapped while signed out: after the sign-in the next load goes on with the sync. */
    private var syncAfterSignIn = false

    init {
        // Starts as an empty list because the observers clear and refill it in place.
        items.value = arrayListOf()
        loadLoginState()
    }

    fun loadLoginState() {
        // Call again after login or logout, since this is only read once in init.
        isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")
    }

    fun setLoadingState(state: LoadingState) {
        _loadingState.value = state
    }

    fun eventRequestUrls() {
        reloadFlow.tryEmit(Unit)
    }

    fun eventListClick(click: Pair<Int, String?>) {
        deepLinkUrl = click.second
        if (click.first == 2 && !isLoggedIn) syncAfterSignIn = true
        _resultFlow.tryEmit(click)
    }

    /** The rows; [forceRefresh] is set when the list reloads after a sign-in (RequestUrlsObserver). */
    fun requestUrls(forceRefresh: Boolean) {
        addDisposable("requestUrls", ApiService.getRetrofit().create(SettingApi::class.java).getOptionUrls()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestUrlsObserver(this, forceRefresh)))
    }

    /** Called by RequestUrlsObserver with the server's sections. */
    fun onUrlsLoaded(sections: ArrayList<SettingOptionSection>, forceRefresh: Boolean) {
        _settingList.value = sections
        setLoadingState(LoadingState.None)
        if (forceRefresh && syncAfterSignIn && isLoggedIn) {
            syncAfterSignIn = false
            syncFlow.tryEmit(true)
        }
    }

    fun requestSyncBrandPay() {
        addDisposable("requestSyncBrandPay", ApiService.getRetrofit().create(SettingApi::class.java).syncBrandpayFlag()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SyncBrandPayObserver(this)))
    }
}
