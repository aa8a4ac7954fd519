/*
 * Holds the state of a screen with three inputs: the current password, a new one and its
 * confirmation. Each request builds an AccountApi call on the io scheduler and delivers it on the
 * main thread. One observer class receives each call and writes errors, check flags and events
 * back here. updateSubmitEnabled combines inputs, error texts and both check flags into
 * submitEnabled, and must be re-run after any of them changes.
 */
package com.syralor.soldout.ui.screen.login.unchangedpw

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

class UnchangedPwViewModel(application: Application) : BaseViewModel(application) {

    val submitEnabled = MutableLiveData(false)

    val currentPwHint = MutableLiveData<String>()
    val loginPwInput = MutableLiveData<String>() //현재 비밀번호 입력창
    val loginPwError = MutableLiveData<String>() //현재 비밀번호 검사 에러

    val newPwInput = MutableLiveData<String>() //새 비밀번호 입력창
    val newPwSameError = MutableLiveData<String>() //현재 비밀번호와 새 비밀번호 일치 에러

    val newPwConfirmInput = MutableLiveData<String>() //새 비밀번호 확인
    val newPwConfirmError = MutableLiveData<String>() //새 비밀번호 확인 에러

    /**
     * Both flags start false, so submit stays disabled until each server check has answered,
     * whether it succeeded or failed.
     */
    var loginPwChecked = false //기존비밀번호 검증 유무
    var newPwSameChecked = false //기존비밀번호와 새 비밀번호 검증 유무

    val moveToMainEvent = SingleLiveEvent<Unit>()
    val changePwMessageEvent = SingleLiveEvent<String>()

    fun updateSubmitEnabled() {
        // Submit is enabled only when three things hold: all inputs are non-empty and all error
        // texts empty, both checks have run, and the new password equals its confirmation. For
        // example, new "a1" with confirmation "a2" disables it.
        val enabled =
            !((loginPwInput.value.isNullOrEmpty() || newPwInput.value.isNullOrEmpty() || newPwConfirmInput.value.isNullOrEmpty())
                    || !loginPwError.value.isNullOrEmpty()
                    || !newPwSameError.value.isNullOrEmpty()
                    || !newPwConfirmError.value.isNullOrEmpty()
                    || (loginPwChecked.not() || newPwSameChecked.not())
                    || newPwInput.value != newPwConfirmInput.value)
        // postValue applies the value later on the main thread, so this may be called from any
        // thread.
        submitEnabled.postValue(enabled)
    }

    /**
     * A getter, so create runs on every access rather than once.
     */
    private val accountApi: AccountApi get() = ApiService.getRetrofit().create(AccountApi::class.java)

    // 현재 비밀번호 확인
    fun requestCheckLoginPw() {
        accountApi.checkCurrentPassword(CheckCurrentPwBody(loginPwInput.value ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestCheckLoginPwObserver(this))
    }

    // 새 비밀번호가 현재 비밀번호와 같은지 확인 (같으면 성공 응답)
    fun requestCheckLoginPwSame() {
        accountApi.checkCurrentPassword(CheckCurrentPwBody(newPwInput.value ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestCheckLoginPwSameObserver(this))
    }

    // 비밀번호 변경
    fun requestChangePW() {
        accountApi.changePassword(ChangePwBody(loginPwInput.value ?: "", newPwInput.value ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestChangePwObserver(this))
    }

    // 다음에 변경하기
    fun requestChangePwLater() {
        accountApi.passwordLater()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestChangePwLaterObserver(this))
    }
}
