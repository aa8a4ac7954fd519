package com.syralor.soldout.ui.screen.setting.list.account.chnagepw

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class AccountChangePwViewModel(application: Application) : BaseViewModel(application) {

    val loadingState = MutableLiveData<Boolean>()

    val currentPw = MutableLiveData<String>()
    val currentPwVerified = MutableLiveData<Boolean>()
    val pwErrorAlert = MutableLiveData<Boolean>()
    val newPw = MutableLiveData<String>()
    val newPwMatches = MutableLiveData<Boolean>()
    val newPwHint = MutableLiveData<Boolean>()
    val confirmPw = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()
    val confirmPwHint = MutableLiveData<Boolean>()

    val changeSuccessEvent = SingleLiveEvent<Any>()

    /**
     * Start the flags at false rather than unset, so observers see a real value before any check
     * runs.
     */
    init {
        currentPwVerified.value = false
        newPwMatches.value = false
        submitEnabled.value = false
    }

    /**
     * Recomputes submitEnabled from the current field values; call it after any of these fields
     * change.
     */
    fun updateSubmitEnabled() {
        val valid = (
                currentPwVerified.value == true &&
                        currentPw.value.isNullOrEmpty() &&
                        newPw.value.isNullOrEmpty() &&
                        confirmPw.value.isNullOrEmpty() &&
                        newPwMatches.value == true
                )
        submitEnabled.value = valid
    }
}
