package com.syralor.soldout.ui.screen.changeprice.immediate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class ConfirmImmediateDealViewModel(
    application: Application
) : BaseViewModel(application) {

    val sellPriceData = MutableLiveData<Long>()
    val buyPriceData = MutableLiveData<Long>()

    val sellStatus = MutableLiveData<ImmediatelySellOrderInfoResponse>()
    val buyStatus = MutableLiveData<ImmediatelyBuyOrderInfoResponse>()

    /**
     * One-shot events for toast text; the observers below post an empty string when their order
     * info response is null.
     */
    val sellMessage = SingleLiveEvent<String>()
    val buyMessage = SingleLiveEvent<String>()
}
