package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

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
    val pwCheckResult = MutableLiveData<Any>()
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


}
