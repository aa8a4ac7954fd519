/*
 * Row holding one nullable payment info object; viewType is not set here.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryOrderPaymentInfo

class HistoryBuyDetailedOrderPaymentData : HistoryBuyDetailedBaseData() {
    var paymentInfo: HistoryOrderPaymentInfo? = null // 결제정보
}
