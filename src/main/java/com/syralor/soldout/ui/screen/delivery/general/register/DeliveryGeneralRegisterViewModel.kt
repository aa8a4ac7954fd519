/*
 * Holds a submit-enabled flag that changes only when updateSubmitEnabled is called, using receiver
 * fields from the base view model.
 */
package com.syralor.soldout.ui.screen.delivery.general.register

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.screen.delivery.base.DeliveryBaseViewModel

class DeliveryGeneralRegisterViewModel(application: Application) : DeliveryBaseViewModel(application) {
    val submitEnabled = MutableLiveData<Boolean>()

    fun updateSubmitEnabled() {
        // A null emptyState counts as false, so the flag stays off until that state is true.
        submitEnabled.value = !receiverPhone.value.isNullOrEmpty() && emptyState.value == true && !receiverName.value.isNullOrEmpty()
    }
}
