package com.syralor.soldout.ui.screen.setting.list.simplepayment.items

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class SimplePaymentManagementViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Typed Any; RequestPayMethodObserver posts the payment method list, or an empty ArrayList.
     */
    val cardList  = MutableLiveData<Any>()
    val representation  = MutableLiveData<String>()
    /**
     * Both events fire only after a successful response.
     */
    val representationEvent = SingleLiveEvent<Any>()
    val cardDeletedEvent = SingleLiveEvent<Any>()
}
