/*
 * Once the sale call succeeds, posts the toast text of the sell-order info it was built with to
 * sellMessage, or an empty string without one.
 */
package com.syralor.soldout.ui.screen.changeprice.immediate

import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ImmediatelySellObserver(val model: ConfirmImmediateDealViewModel, val response: ImmediatelySellOrderInfoResponse?) : BaseDisposableObserver<Any>(model) {

    override fun onSuccess(data: Any?) {
        model.sellMessage.postValue(response?.immediatelyOrderToastMessage ?: "")
    }
}
