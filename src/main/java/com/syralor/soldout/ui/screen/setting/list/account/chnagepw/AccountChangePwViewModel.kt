/*
 * Holds a password-change form as LiveData fields and sends two requests through the AccountApi
 * interface built from ApiService. checkCurrentPW asks the server to verify the current password
 * and passes the reply to CheckCurrentPwObserver, which sets currentPwVerified and currentPw and
 * then calls updateSubmitEnabled. changePW sends the current and new passwords and passes the
 * reply to ChangePwObserver. Both requests run on the io scheduler and deliver results on the main
 * thread, so the observers can set LiveData values directly.
 */
package com.syralor.soldout.ui.screen.setting.list.account.chnagepw

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountApi
import com.syralor.soldout.domain.body.account.ChangePwBody
import com.syralor.soldout.domain.body.account.CheckCurrentPwBody
import com.syralor.soldout.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.ui.base.SingleLiveEvent

class AccountChangePwViewModel(application: Application) : BaseViewModel(application) {

    val loadingState = MutableLiveData<String>()

    val currentPw = MutableLiveData<String>()
    val currentPwVerified = MutableLiveData<Boolean>()
    val pwErrorAlert = MutableLiveData<String>()
    val newPw = MutableLiveData<String>()
    val newPwMatches = MutableLiveData<Boolean>()
    val newPwHint = MutableLiveData<String>()
    val confirmPw = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()
    val confirmPwHint = MutableLiveData<String>()

    val changeSuccessEvent = SingleLiveEvent<Any>()

    init {
        // Starts the flags at false so that observers read false before any check runs.
        currentPwVerified.value = false
        newPwMatches.value = false
        submitEnabled.value = false
    }

    fun updateSubmitEnabled() {
        // True only when both flags are true and currentPw, newPw and confirmPw are each null or
        // empty. For example, a successful check clears currentPw to "", so the outcome then
        // depends on the flags and the other two fields.
        val valid = (
                currentPwVerified.value == true &&
                        currentPw.value.isNullOrEmpty() &&
                        newPw.value.isNullOrEmpty() &&
                        confirmPw.value.isNullOrEmpty() &&
                        newPwMatches.value == true
                )
        submitEnabled.value = valid
    }

    // The binding keeps the three fields' texts: current password in newPwHint, new password in
    // loadingState, confirmation in pwErrorAlert.

    // 현재 비밀번호 확인
    fun checkCurrentPW() {
        // A null field is sent as "".
        ApiService.getRetrofit().create(AccountApi::class.java)
            .checkCurrentPassword(CheckCurrentPwBody(newPwHint.value ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckCurrentPwObserver(this))
    }

    // 비밀번호 변경
    fun changePW() {
        // Does not read currentPwVerified, so the request goes out whenever this method is called.
        ApiService.getRetrofit().create(AccountApi::class.java)
            .changePassword(ChangePwBody(newPwHint.value ?: "", loadingState.value ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChangePwObserver(this))
    }
}
