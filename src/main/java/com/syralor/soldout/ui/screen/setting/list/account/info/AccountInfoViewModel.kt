/*
 * Holds the account info screen's state and loads it from the my-page endpoint. fetchUserInfo
 * subscribes on the IO scheduler and observes on the main thread. It hands the response to
 * FetchUserInfoObserver, which fills the flows below and clears loading. The underscore-prefixed
 * flows are public and mutable, so that observer and AccountInfoResultHandler write to them
 * directly. The read-only getters expose the same objects to the UI.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info

import android.app.Application

import androidx.compose.runtime.mutableStateOf

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.domain.model.account.AccountUserSaleStopMsg
import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoViewType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccountInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set to null until the first successful fetch.
     */
    val _customerDefault = MutableStateFlow<AccountCustomerDefault?>(null)
    val customerDefault: StateFlow<AccountCustomerDefault?> get() = _customerDefault

    /**
     * Receives the response's certificationUrl.
     */
    val _userInfo = MutableStateFlow<String?>(null)
    val userInfoState: StateFlow<String?> get() = _userInfo

    /**
     * Receives the response's userWithdrawUrl.
     */
    val _memberLevel = MutableStateFlow<String?>(null)
    val memberLevelState: StateFlow<String?> get() = _memberLevel

    val _benefit = MutableStateFlow<AccountUserSaleStopMsg?>(null)
    val benefitState: StateFlow<AccountUserSaleStopMsg?> get() = _benefit

    val _message = MutableStateFlow<String?>(null)
    val messageState: StateFlow<String?> get() = _message

    /**
     * Starts true, so the screen begins in a loading state until the observer sets it false after
     * a success.
     */
    val loading = mutableStateOf(true)
    val busy = mutableStateOf(false)

    val navigationEvent = SingleLiveEvent<Unit>()
    val viewTypeEvent = SingleLiveEvent<AccountInfoViewType>()

    // 마이페이지 정보 (계정 정보)
    fun fetchUserInfo() {
        // Each call opens a new subscription, so calling it repeatedly issues repeated requests.
        ApiService.getRetrofit().create(AccountApi::class.java).getMyPage(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FetchUserInfoObserver(this))
    }
}
