package com.syralor.soldout.ui.screen.delivery.general.change

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.screen.delivery.base.DeliveryBaseViewModel

/**
 * The courier change screen's view model: the base holds the order (companyId, regionId), the courier (receiverName
 * = kcp, pendingState = name), the invoice (receiverPhone) and the agreement (emptyState).
 */
class DeliveryGeneralChangeViewModel(application: Application) : DeliveryBaseViewModel(application) {
    val submitEnabled = MutableLiveData<Boolean>()

    /** Enabled with an invoice, a courier and the agreement checked. */
    fun refreshSubmitEnabled() {
        submitEnabled.value = !receiverPhone.value.isNullOrEmpty() && emptyState.value == true && !receiverName.value.isNullOrEmpty()
    }
}
