/*
 * Holds the find-password form as LiveData and starts its two network calls. existsAccount sends
 * the ID, plus the name when one is given, and ExistsAccountObserver writes the result back into
 * userIdError or phoneError. findPw sends all three inputs, and FindPwObserver posts either
 * foundResult or an error. updateSubmitEnabled derives submitEnabled from the inputs and error
 * fields, so it reflects only the state at the moment it is called.
 */
package com.syralor.soldout.ui.screen.login.findpw

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.ExistsAccountBody
import com.syralor.soldout.domain.body.account.FindPwBody
import com.syralor.soldout.domain.model.ErrorData
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class FindPWViewModel(application: Application) : BaseViewModel(application) {

    /** 아이디 */
    val userIdInput: MutableLiveData<String> = MutableLiveData()
    /**
     * A null or empty value means no error; the observers post "" to clear it.
     */
    val userIdError: MutableLiveData<String> = MutableLiveData()

    /** 이름 */
    val userNameInput: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled by the existence check when a name was passed to it.
     */
    val phoneError: MutableLiveData<String> = MutableLiveData()

    /** 휴대폰 번호 */
    val phoneNumberInput: MutableLiveData<String> = MutableLiveData()
    /**
     * Set only by handleFindPwError, and only for code 510.
     */
    val codeError: MutableLiveData<String> = MutableLiveData()

    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 찾기 결과 이벤트 */
    val foundResult: SingleLiveEvent<Pair<String?, String?>> = SingleLiveEvent()

    companion object {
        // Both FindPwObserver paths call this: a body code other than 200, and a parsed HTTP
        // failure. The same 510 rule therefore applies whichever way the error arrives.
        fun handleFindPwError(viewModel: FindPWViewModel, code: Int, errorData: ErrorData?) {
            when (code) {
                510 -> viewModel.codeError.postValue(errorData?.msg ?: "")
                else -> viewModel.errorEvent.postValue(Pair(code, errorData))
            }
        }
    }


    fun updateSubmitEnabled() {
        // Example: ID and name filled, no errors, and a 10-digit phone number gives false because
        // the length must be exactly 11. A null phone number also gives false.
        val enabled = !userIdInput.value.isNullOrEmpty()
                && !userNameInput.value.isNullOrEmpty()
                && !phoneNumberInput.value.isNullOrEmpty()
                && userIdError.value.isNullOrEmpty()
                && phoneError.value.isNullOrEmpty()
                && codeError.value.isNullOrEmpty()
                && phoneNumberInput.value?.length == 11
        // postValue applies the value later on the main thread, so reading submitEnabled.value
        // right after this call can still return the old value.
        submitEnabled.postValue(enabled)
    }


    // 계정 존재 여부 (이름 없이 보내면 아이디만 확인)
    fun existsAccount(userId: String, userName: String?) {
        // Both subscription and delivery run on the io scheduler, so the observers run off the
        // main thread, which is why they use postValue.
        ApiService.getRetrofit().create(LoginApi::class.java).existsAccount(ExistsAccountBody(userId, userName))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(ExistsAccountObserver(this, userName))
    }

    // 비밀번호 찾기
    fun findPw() {
        // Takes whatever the inputs hold now, and any of them may be null.
        val body = FindPwBody(userIdInput.value, userNameInput.value, phoneNumberInput.value)
        ApiService.getRetrofit().create(LoginApi::class.java).findPassword(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(FindPwObserver(this))
    }
}
