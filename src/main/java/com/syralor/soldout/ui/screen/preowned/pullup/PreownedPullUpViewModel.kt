package com.syralor.soldout.ui.screen.preowned.pullup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceData
import com.syralor.soldout.ui.screen.preowned.pullup.base.PreownedPullUpKeyPadStatus

/**
 * minPrice and maxPrice stay 0 until the info response sets them.
 */
class PreownedPullUpViewModel constructor(application: Application) : BaseViewModel(application) {

    var minPrice = 0
    var maxPrice = 0
    /**
     * Both start at -1, which is outside any list index.
     */
    var selectedPosition = -1
    var selectedIndex = -1

    val keyPadStatus = MutableLiveData<PreownedPullUpKeyPadStatus>()
    val infoStatus = MutableLiveData<String?>()
    val infoDescription = MutableLiveData<String?>()
    val selectedPrices = MutableLiveData<ArrayList<Int?>?>()
    val priceChangeItems = MutableLiveData<ArrayList<ChangePriceData>?>()

    val inputPrice = MutableLiveData<Any?>()
    val inputPriceMessage = MutableLiveData<Any?>()
    val pullUpRate = MutableLiveData<Int?>()
    val infoLoaded = SingleLiveEvent<Any?>()
    val closeEvent = SingleLiveEvent<Any?>()
    val confirmEvent = SingleLiveEvent<Any?>()
    val keyPadShowEvent = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val pullUpResult = SingleLiveEvent<String?>()

    init {
        // Starts hidden so the first observer gets a defined keypad state.
        keyPadStatus.value = PreownedPullUpKeyPadStatus.HIDDEN
    }
}
