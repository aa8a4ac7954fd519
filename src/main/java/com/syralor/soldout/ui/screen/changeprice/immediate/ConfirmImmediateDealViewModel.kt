package com.syralor.soldout.ui.screen.changeprice.immediate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.base.SingleLiveEvent

class ConfirmImmediateDealViewModel(
    application: Application
) : BaseViewModel(application) {

    // the deal: IMMEDIATE_BUY or IMMEDIATE_SELL (KEY_CONFIRM_IMMEDIATE_DEAL_TYPE)
    val sellPriceData = MutableLiveData<ChangePriceBidType>()
    // the lowest ask to buy (KEY_CONFIRM_IMMEDIATE_BUY_INFO)
    val buyPriceData = MutableLiveData<ImmediatelyBuyOrderInfoResponse?>()

    // the highest bid to sell to (KEY_CONFIRM_IMMEDIATE_SELL_INFO)
    val sellStatus = MutableLiveData<ImmediatelySellOrderInfoResponse?>()
    // the seller's own listing the sale replaces (KEY_CONFIRM_IMMEDIATE_SELL_MY_PRODUCT_ID)
    val buyStatus = MutableLiveData<Int>()

    /**
     * One-shot events for toast text; the observers below post an empty string when their order
     * info response is null.
     */
    val sellMessage = SingleLiveEvent<String>()
    val buyMessage = SingleLiveEvent<String>()
}
