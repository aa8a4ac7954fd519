/*
 * Holds the find-ID form state as LiveData: the name, phone and code inputs, their error texts,
 * and the one-shot events that the request observers post results to. refreshSubmitEnabled derives
 * submitEnabled from the three inputs.
 */
package com.syralor.soldout.ui.screen.login.findid

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.domain.model.account.FindIdResponse

class FindIDViewModel(application: Application): BaseViewModel(application) {

    val submitEnabled = MutableLiveData<Boolean>(false)
    val nameInput = MutableLiveData<String>()
    val nameError = MutableLiveData<String>()
    val phoneInput = MutableLiveData<String>()
    val phoneError = MutableLiveData<String>()
    val codeInput = MutableLiveData<String>()
    val certifyEnabled = MutableLiveData<String>()
    val certifyRequested = MutableLiveData<Boolean>(false)
    val certifyNumberEvent = SingleLiveEvent<String>()
    val certifyErrorEvent = SingleLiveEvent<String>()
    val findIdSuccessEvent = SingleLiveEvent<FindIdResponse>()
    val findIdErrorEvent = SingleLiveEvent<String>()

    /**
     * codeInput is not seeded here, so it stays null and submit stays disabled until a code is
     * entered.
     */
    init {
        nameError.value = ""
        phoneError.value = ""
        nameInput.value = ""
        phoneInput.value = ""
        submitEnabled.value = false
    }

    /**
     * Posts true only when all three inputs are non-null and non-empty. For example, name "a",
     * phone "123" and code "" posts false.
     */
    fun refreshSubmitEnabled() {
        ((!nameInput.value.isNullOrEmpty() && !phoneInput.value.isNullOrEmpty()
                && !codeInput.value.isNullOrEmpty())).let {
            submitEnabled.postValue(it)
        }
    }

}
