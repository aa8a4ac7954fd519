package com.syralor.soldout.ui.screen.history.detailed.buy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData

class HistoryBuyDetailedViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Stays null until a detail response has been loaded.
     */
    var amplitudeInfo: AmplitudeInfo? = null

    val loadingState = MutableLiveData<Any>()
    val itemCount = MutableLiveData<Int>()
    val orderId = MutableLiveData<Any>()
    val orderName = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<HistoryBuyDetailedBaseData>>()
    val primaryWebViewUrl = MutableLiveData<String>()
    val secondaryWebViewUrl = MutableLiveData<String>()
    val headerMessage = MutableLiveData<String>()
    val orderDate = MutableLiveData<Any>()
    val totalPrice = MutableLiveData<Any>()
    val orderStatusCode = MutableLiveData<Any>()

    /**
     * Fired after a bid delete succeeds, so the screen can react once the server has confirmed it.
     */
    val deleteCompletedEvent = SingleLiveEvent<Any?>()
}
