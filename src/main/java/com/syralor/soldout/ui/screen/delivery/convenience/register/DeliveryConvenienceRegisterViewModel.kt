package com.syralor.soldout.ui.screen.delivery.convenience.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.screen.delivery.base.DeliveryBaseViewModel

class DeliveryConvenienceRegisterViewModel(application: Application) : DeliveryBaseViewModel(application) {
    val submitEnabled = MutableLiveData<Boolean>()

    /**
     * Enabled once an invoice number is entered and the agreement is given (emptyState true; null counts as false).
     */
    fun updateSubmitEnabled() {
        submitEnabled.value = receiverPhone.value.isNullOrEmpty().not() && emptyState.value == true
    }
}
