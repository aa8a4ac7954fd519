/*
 * Holds the LiveData state for the payment-password setup screen and sends the chosen password to
 * the server. requestSetPaymentPw builds a MyPageApi call from ApiService's Retrofit instance and
 * runs it on the io scheduler. It delivers the result on the main thread to
 * RequestSetPaymentPwObserver and hands the subscription to addDisposable under a fixed key.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.MyPageApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SetPaymentPwViewModel(
    application: Application
) :
    BaseViewModel(application) {

    val pwStatus = MutableLiveData<ArrayList<String>>()

    val pwInputState = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String?>()

    val isLoading = MutableLiveData<Boolean>()

    val navigateEvent = SingleLiveEvent<Any>()

    val toastEvent = SingleLiveEvent<Any>()

    val finishEvent = SingleLiveEvent<Any>()

    init {
        // Observers read an empty list and false before any input arrives.
        pwStatus.value = arrayListOf()
        isLoading.value = false
    }

    /** Saves the six-digit payment password (RequestSetPaymentPwObserver). */
    fun requestSetPaymentPw(pin: String?) {
        addDisposable("requestSetPaymentPw", ApiService.getRetrofit().create(MyPageApi::class.java).savePaymentPassword(pin)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestSetPaymentPwObserver(this)))
    }
}
