/*
 * Adds a submit flag to DeliveryBaseViewModel that is recomputed only when updateSubmitEnabled is
 * called.
 */
package com.syralor.soldout.ui.screen.delivery.convenience.change

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.screen.delivery.base.DeliveryBaseViewModel

class DeliveryConvenienceChangeViewModel(application: Application) : DeliveryBaseViewModel(application) {
    val submitEnabled = MutableLiveData<Boolean>()

    fun updateSubmitEnabled() {
        // True only for a non-empty receiverPhone and an emptyState of exactly true; a null
        // emptyState counts as false.
        submitEnabled.value = receiverPhone.value.isNullOrEmpty().not() && emptyState.value == true
    }
}
