package com.syralor.soldout.ui.screen.setting.list.address.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class AddressAddViewModel(
    application: Application
) : BaseViewModel(application) {
    val recipientName = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val duplicateWarning = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val invalidWarning = MutableLiveData<String>()
    val baseAddress = MutableLiveData<String>()
    val deliveryMemo = MutableLiveData<String>()
    val entranceCode = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()

    val addSuccess = SingleLiveEvent<Unit>()

    init {
        // Starts disabled, so submit stays off until updateSubmitEnabled finds every required
        // field filled.
        submitEnabled.value = false
    }

    /**
     * Needs name, phone, zip code and base address non-empty and both warnings empty; call again
     * after any of them changes.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value = !recipientName.value.isNullOrEmpty() &&
                !phoneNumber.value.isNullOrEmpty() &&
                !zipCode.value.isNullOrEmpty() &&
                !baseAddress.value.isNullOrEmpty() &&
                duplicateWarning.value.isNullOrEmpty() &&
                invalidWarning.value.isNullOrEmpty()
    }
}
