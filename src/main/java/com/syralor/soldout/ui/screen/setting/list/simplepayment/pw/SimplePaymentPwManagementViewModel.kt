package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.domain.body.account.CheckCurrentPwBody
import com.syralor.soldout.domain.body.account.IsSnsMeDataBody
import com.syralor.soldout.ui.screen.login.data.SignInType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * State for the payment password screen, filled by the observers in this package.
 */
class SimplePaymentPwManagementViewModel(application: Application) : BaseViewModel(application) {

    val isPwRegistered = MutableLiveData<Boolean>()                          // 로그인 계정 타입이 SOLDOUT이 아닌지 여부
    val remainingAttempts = MutableLiveData<Int>()
    val pwMessage = MutableLiveData<String>()                                // 현재 로그인 계정의 ID
    val loginType = MutableLiveData<String?>()                               // 현재 로그인 계정의 타입
    val snsLoginUrl = MutableLiveData<String>()                              // sns 로그인 URL
    val isSnsLinked = MutableLiveData<Boolean>()                             // sns 로그인 연동 여부
    val pwCheckResult = MutableLiveData<String>()
    val moveToNextEvent = SingleLiveEvent<Any>()
    val checkPwResultEvent = SingleLiveEvent<Any>(0)

    /**
     * Defaults until a response arrives: no password registered, zero attempts, unknown login
     * type, SNS not linked.
     */
    init {
        isPwRegistered.value = false
        remainingAttempts.value = 0
        loginType.value = null
        isSnsLinked.value = false
    }

    /** Whether a payment password exists and how this account signs in (ExistPaymentPwObserver). */
    fun existPaymentPw() {
        addDisposable("existPaymentPw", ApiService.getRetrofit().create(MyPageApi::class.java).getExistPaymentPassword()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ExistPaymentPwObserver(this)))
    }

    /** The partner sign-in page that re-authenticates a SYRALOR account. */
    fun requestSnsLoginUrl() {
        addDisposable("requestSnsLoginUrl", ApiService.getRetrofit().create(LoginApi::class.java).getSnsLoginUrl(SignInType.SYRALOR.value)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestSnsLoginUrlObserver(this)))
    }

    /**
     * Re-authentication of an SNS account: the tokens its sign-in gave go the way the sign-in check sends them
     * (id token, access token, authorization code, redirect url).
     */
    fun isSnsMe(socialPlatformName: String?, snsAccessToken: String?, snsEmail: String?, idToken: String?, name: String?) {
        val body = IsSnsMeDataBody(socialPlatformName, snsAccessToken, snsEmail, idToken, name)
        addDisposable("isSnsMe", ApiService.getRetrofit().create(AccountApi::class.java).isSnsMe(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(IsSnsMeObserver(this)))
    }

    /** The account's sign-in password (CheckLoginPwObserver). */
    fun checkLoginPw(currentPassword: String) {
        addDisposable("checkLoginPw", ApiService.getRetrofit().create(AccountApi::class.java).checkCurrentPassword(CheckCurrentPwBody(currentPassword))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(CheckLoginPwObserver(this)))
    }
}
